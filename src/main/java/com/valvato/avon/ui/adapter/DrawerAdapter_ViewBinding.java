/*
 * Finds the drawer label view in a given view, stores it in a DrawerAdapter's field and clears it
 * on unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class DrawerAdapter_ViewBinding implements Unbinder {
  private DrawerAdapter target;

  @UiThread
  public DrawerAdapter_ViewBinding(DrawerAdapter target, View source) {
    this.target = target;

    target.text_drawer_menu = Utils.findRequiredViewAsType(source, R.id.text_drawer_menu, "field 'text_drawer_menu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_drawer_menu = null;
  }
}
