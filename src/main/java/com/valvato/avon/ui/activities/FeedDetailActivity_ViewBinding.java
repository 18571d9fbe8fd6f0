/*
 * Looks up FeedDetailActivity's five view fields and the share button under a root view, wires the
 * share click to onViewShare, and in unbind clears those fields and the listener. The one-argument
 * constructor searches the window's decor view, so the content view has to be set first; a missing
 * or mistyped view id fails at lookup.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class FeedDetailActivity_ViewBinding implements Unbinder {
  private FeedDetailActivity target;

  /**
   * Retained only so unbind can remove the share click listener.
   */
  private View view2131362174;

  @UiThread
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedDetailActivity_ViewBinding(final FeedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills; that description appears in the exception if the view
    // is missing or has another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ImageView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.web_video = Utils.findRequiredViewAsType(source, R.id.web_video, "field 'web_video'", WebView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewShare'");
    view2131362174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.text_date = null;
    target.text_title = null;
    target.web_video = null;
    target.text_content = null;

    view2131362174.setOnClickListener(null);
    view2131362174 = null;
  }
}
