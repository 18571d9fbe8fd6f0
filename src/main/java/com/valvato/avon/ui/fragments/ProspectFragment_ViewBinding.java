/*
 * Binds ProspectFragment's layout through ButterKnife. The search field gets a text watcher and a
 * touch listener that forward to onEditTextChange and onEditTouch. The list, message, progress and
 * empty-state views fill fragment fields, and the add-prospect view gets a debounced click.
 * Listener objects and their views are kept here so unbind can remove them, and unbind may run
 * only once.
 */
package com.valvato.avon.ui.fragments;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class ProspectFragment_ViewBinding implements Unbinder {
  private ProspectFragment target;

  private View editSearchView;
  /**
   * The watcher is kept so unbind can pass this same instance to removeTextChangedListener, since
   * a new instance would not match.
   */
  private TextWatcher editSearchTextWatcher;

  private View addProspectView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ProspectFragment_ViewBinding(final ProspectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'edit_search', method 'onEditTextChange', and method 'onEditTouch'");
    target.edit_search = Utils.castView(view, R.id.edit_search, "field 'edit_search'", EditText.class);
    editSearchView = view;
    // Only onTextChanged forwards, once per edit. The before and after callbacks do nothing.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed. onEditTouch returns
        // false, so normal EditText handling continues.
        return target.onEditTouch(p1);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_lead, "field 'recyclerView'", RecyclerView.class);
    target.text_error = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'text_error'", TextView.class);
    target.progress_list = Utils.findRequiredViewAsType(source, R.id.progress_list, "field 'progress_list'", ProgressBar.class);
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", Group.class);
    // text_add_prospect has no fragment field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.text_add_prospect, "method 'onAddProspect'");
    addProspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProspect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectFragment target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.recyclerView = null;
    target.text_error = null;
    target.progress_list = null;
    target.empty_list = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    // Both listeners on the search field are removed before its reference is dropped.
    editSearchView.setOnTouchListener(null);
    editSearchView = null;

    addProspectView.setOnClickListener(null);
    addProspectView = null;
  }
}
