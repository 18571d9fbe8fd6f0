/*
 * Binds an OptionDialog's label and its options RecyclerView by id in the constructor, throwing if
 * either is absent or of another type. unbind nulls both fields, and calling it twice throws.
 */
package com.valvato.avon.ui.dialog.option;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class OptionDialog_ViewBinding implements Unbinder {
  private OptionDialog target;

  @UiThread
  public OptionDialog_ViewBinding(OptionDialog target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mMyOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.myOptionsRecyclerView, "field 'mMyOptionsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionDialog target = this.target;
    // target doubles as the bound flag, and null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mMyOptionsRecyclerView = null;
  }
}
