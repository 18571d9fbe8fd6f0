/*
 * Looks up the forgot-password screen's views with ButterKnife, stores them in the activity's
 * fields, and routes clicks on the two tabs and the proceed button to the activity's onClick
 * methods. The constructor does all the binding. unbind undoes it and may run only once, since it
 * nulls target and throws on a second call.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

/**
 * Binds the two reset tabs, both identifier fields and the proceed button with their clicks.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * This field and the next two keep the clicked views so unbind can detach their listeners, each
   * of which holds the activity.
   */
  private View viewResetViaEmail;

  private View viewResetViaOTP;

  private View viewProceed;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Lookups start at the window's decor view, so the activity's content must already be set or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description names the field in the exception thrown when the id is missing or
    // the view is not of the given type.
    target.mResetViaEmailTextView = Utils.findRequiredViewAsType(source, R.id.resetViaEmailTextView, "field 'mResetViaEmailTextView'", AppCompatTextView.class);
    target.mResetViaOTPTextView = Utils.findRequiredViewAsType(source, R.id.resetViaOTPTextView, "field 'mResetViaOTPTextView'", AppCompatTextView.class);
    target.mEmailAvonEditText = Utils.findRequiredViewAsType(source, R.id.emailAvonEditText, "field 'mEmailAvonEditText'", AvonEditText.class);
    target.mAccountNumberAvonEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberAvonEditText, "field 'mAccountNumberAvonEditText'", AvonEditText.class);
    target.mProceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'mProceedButton'", AppCompatButton.class);
    // The tab is looked up again by the same id for its click binding, and this returns the view
    // already stored in the field above.
    view = Utils.findRequiredView(source, R.id.resetViaEmailTextView, "method 'onClick'");
    viewResetViaEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs pass the tapped view to the one-argument onClick, so the activity tells them
        // apart by it; the proceed button below calls the no-argument overload instead.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetViaOTPTextView, "method 'onClick'");
    viewResetViaOTP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onClick'");
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // The check comes before anything is cleared, so a second unbind fails here rather than on the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetViaEmailTextView = null;
    target.mResetViaOTPTextView = null;
    target.mEmailAvonEditText = null;
    target.mAccountNumberAvonEditText = null;
    target.mProceedButton = null;

    viewResetViaEmail.setOnClickListener(null);
    viewResetViaEmail = null;
    viewResetViaOTP.setOnClickListener(null);
    viewResetViaOTP = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
