/*
 * Binds the three reset form fields and the two click targets of ResetPasswordActivity, and clears
 * all of them in unbind. The proceed button calls onClick with no argument. The toggle passes the
 * clicked view to onClickPasswordToggle, which casts it to AppCompatImageView. view2131362050 and
 * view2131362046 keep those two views so unbind can remove their listeners.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view2131362050;

  private View view2131362046;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    target.mEmailAvonEditText = Utils.findRequiredViewAsType(source, R.id.emailAvonEditText, "field 'mEmailAvonEditText'", AvonEditText.class);
    target.mNewPasswordAvonEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordAvonEditText, "field 'mNewPasswordAvonEditText'", AvonEditText.class);
    target.mOtpAvonEditText = Utils.findRequiredViewAsType(source, R.id.otpAvonEditText, "field 'mOtpAvonEditText'", AvonEditText.class);
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onClick'");
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordToggleImageview, "method 'onClickPasswordToggle'");
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordToggle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailAvonEditText = null;
    target.mNewPasswordAvonEditText = null;
    target.mOtpAvonEditText = null;

    view2131362050.setOnClickListener(null);
    view2131362050 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
  }
}
