/*
 * Fills the six view fields of a feed row holder from the given row view and nulls them on unbind.
 * Each lookup is required, so the item layout must hold every id with a matching view type or
 * construction throws.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class FeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.ViewHolder target;

  @UiThread
  public FeedAdapter$ViewHolder_ViewBinding(FeedAdapter.ViewHolder target, View source) {
    // Keeping the target lets unbind reach the holder's fields later; setting it to null there
    // marks the binding as used up.
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.image_feed = Utils.findRequiredViewAsType(source, R.id.image_feed, "field 'image_feed'", ImageView.class);
    target.web_video = Utils.findRequiredViewAsType(source, R.id.web_video, "field 'web_video'", WebView.class);
    target.view_share = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'view_share'", ConstraintLayout.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_date = null;
    target.image_feed = null;
    target.web_video = null;
    target.view_share = null;
    target.text_content = null;
  }
}
