/*
 * Fills a search result holder's label, delete and edit views from a row view and nulls them on
 * unbind; each lookup is required, so a layout lacking one of these ids, or with a different view
 * type there, makes the constructor throw.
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

public class SearchProspectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchProspectAdapter.ViewHolder target;

  @UiThread
  public SearchProspectAdapter$ViewHolder_ViewBinding(SearchProspectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text_lead = Utils.findRequiredViewAsType(source, R.id.text_lead, "field 'text_lead'", TextView.class);
    target.image_delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'image_delete'", ImageView.class);
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProspectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_lead = null;
    target.image_delete = null;
    target.image_edit = null;
  }
}
