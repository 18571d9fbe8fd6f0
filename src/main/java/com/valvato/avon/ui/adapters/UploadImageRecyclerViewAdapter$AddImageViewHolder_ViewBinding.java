/*
 * Binds the add-photo holder to its layout with Butter Knife. The constructor looks up the
 * required image view in the item view and stores it on the holder. unbind clears that field and
 * the stored target, and it may succeed only once per binding.
 */
package com.valvato.avon.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class UploadImageRecyclerViewAdapter$AddImageViewHolder_ViewBinding implements Unbinder {
  private UploadImageRecyclerViewAdapter.AddImageViewHolder target;

  @UiThread
  public UploadImageRecyclerViewAdapter$AddImageViewHolder_ViewBinding(
      UploadImageRecyclerViewAdapter.AddImageViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an AppCompatImageView; the
    // quoted field name goes into the message.
    target.addPhotoImageView = Utils.findRequiredViewAsType(source, R.id.addPhotoImageView, "field 'addPhotoImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageRecyclerViewAdapter.AddImageViewHolder target = this.target;
    // A second call fails here. The target is cleared before its field so the holder is no longer
    // reachable through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPhotoImageView = null;
  }
}
