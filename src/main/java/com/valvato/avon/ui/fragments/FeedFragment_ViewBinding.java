/*
 * Wires the four view fields of a FeedFragment to the views of an inflated layout and clears them
 * on unbind.
 */
package com.valvato.avon.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  @UiThread
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails with a message
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_feed, "field 'recyclerView'", RecyclerView.class);
    target.text_error = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'text_error'", TextView.class);
    target.progress_list = Utils.findRequiredViewAsType(source, R.id.progress_list, "field 'progress_list'", ProgressBar.class);
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    // Setting the fields to null releases the fragment's hold on the old view tree.
    target.recyclerView = null;
    target.text_error = null;
    target.progress_list = null;
    target.empty_list = null;
  }
}
