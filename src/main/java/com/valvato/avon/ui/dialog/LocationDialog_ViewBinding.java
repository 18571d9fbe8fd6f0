/*
 * Connects a LocationDialog to its inflated layout. The constructor looks up the three
 * AvonEditText fields and the four clickable views by id. It stores the fields on the dialog and
 * attaches click listeners that forward to onClickPositive, onClickNegative and onClickViews.
 * unbind reverses this by nulling the dialog's view fields and removing each listener, and it may
 * run only once.
 */
package com.valvato.avon.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class LocationDialog_ViewBinding implements Unbinder {
  private LocationDialog target;

  /**
   * The clicked views are kept here so unbind can detach their listeners.
   */
  private View view2131361887;

  private View view2131361886;

  private View view2131362057;

  private View view2131361851;

  @UiThread
  public LocationDialog_ViewBinding(final LocationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // AvonEditText, so a layout mismatch fails at binding time.
    target.mProvinceAvonEditText = Utils.findRequiredViewAsType(source, R.id.provinceAvonEditText, "field 'mProvinceAvonEditText'", AvonEditText.class);
    target.mCityAvonEditText = Utils.findRequiredViewAsType(source, R.id.cityAvonEditText, "field 'mCityAvonEditText'", AvonEditText.class);
    target.mAddressAvonEditText = Utils.findRequiredViewAsType(source, R.id.addressAvonEditText, "field 'mAddressAvonEditText'", AvonEditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickPositive'");
    view2131361887 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickNegative'");
    view2131361886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceView, "method 'onClickViews'");
    view2131362057 = view;
    // Both provinceView and cityView feed the same handler with the clicked view, and the handler
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityView, "method 'onClickViews'");
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViews(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationDialog target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceAvonEditText = null;
    target.mCityAvonEditText = null;
    target.mAddressAvonEditText = null;

    // Removing the listeners drops the views' hold on the dialog that the listeners capture.
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361886.setOnClickListener(null);
    view2131361886 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131361851.setOnClickListener(null);
    view2131361851 = null;
  }
}
