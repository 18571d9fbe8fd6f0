/*
 * Fills a lead row holder's label, add-new, delete and edit views from a row view and nulls them
 * on unbind. Because each lookup is required, header and lead layouts alike must hold all four
 * ids, or the constructor throws.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class ProspectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProspectAdapter.ViewHolder target;

  @UiThread
  public ProspectAdapter$ViewHolder_ViewBinding(ProspectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_lead = Utils.findRequiredViewAsType(source, R.id.text_lead, "field 'text_lead'", TextView.class);
    target.text_add_new = Utils.findRequiredViewAsType(source, R.id.text_add_new, "field 'text_add_new'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectAdapter.ViewHolder target = this.target;
    // The null target check makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_lead = null;
    target.text_add_new = null;
    target.image_delete = null;
    target.image_edit = null;
  }
}
