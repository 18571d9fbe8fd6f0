/*
 * Looks up the three brochure row views in a given view, stores them in a BrochureAdapter's
 * fields, and clears those fields again on unbind.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

/**
 * This binds into the adapter itself, so each ButterKnife.bind call repoints these fields at the
 * row it is given.
 */
public class BrochureAdapter_ViewBinding implements Unbinder {
  private BrochureAdapter target;

  @UiThread
  public BrochureAdapter_ViewBinding(BrochureAdapter target, View source) {
    this.target = target;

    // Each lookup is required: a row layout that lacks one of these ids, or holds a different view
    // type there, makes the constructor throw.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_brochure = Utils.findRequiredViewAsType(source, R.id.image_brochure, "field 'image_brochure'", ImageView.class);
    target.view_share = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'view_share'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrochureAdapter target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_brochure = null;
    target.view_share = null;
  }
}
