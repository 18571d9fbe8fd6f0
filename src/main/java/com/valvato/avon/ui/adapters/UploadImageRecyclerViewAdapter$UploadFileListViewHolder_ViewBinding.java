/*
 * Binds the uploaded-file holder to its layout with Butter Knife. The constructor looks up the
 * required thumbnail and remove-button image views in the item view and stores them on the holder.
 * unbind clears both fields and the stored target, and it may succeed only once per binding.
 */
package com.valvato.avon.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class UploadImageRecyclerViewAdapter$UploadFileListViewHolder_ViewBinding implements Unbinder {
  private UploadImageRecyclerViewAdapter.UploadFileListViewHolder target;

  @UiThread
  public UploadImageRecyclerViewAdapter$UploadFileListViewHolder_ViewBinding(
      UploadImageRecyclerViewAdapter.UploadFileListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not an
    // AppCompatImageView. The quoted field name appears in the error message.
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnailImageView, "field 'thumbnailImageView'", AppCompatImageView.class);
    target.removeAddedFileButton = Utils.findRequiredViewAsType(source, R.id.removeAddedFileButton, "field 'removeAddedFileButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageRecyclerViewAdapter.UploadFileListViewHolder target = this.target;
    // A repeated unbind throws instead of clearing twice. The target reference is dropped first,
    // then each bound field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImageView = null;
    target.removeAddedFileButton = null;
  }
}
