/*
 * Lets a user finish a password reset by entering an email, a new password and a one-time code,
 * sends them to ForgotPasswordPresenter, and opens the login screen on success. startActivity
 * passes a flag saying whether the code went by email, which only picks the snackbar text shown on
 * open. onCreate reads that flag, binds the presenter to this view and then shows the message, and
 * onDestroy unbinds the presenter again.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvato.avon.R;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.presenters.ForgotPasswordPresenter;
import com.valvato.avon.ui.views.ForgotPasswordContract;
import com.valvato.avon.utility.ModelUtil;
import com.valvato.avon.utility.ViewUtils;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements ForgotPasswordContract.View {

  public static final String TAG = ResetPasswordActivity.class.getSimpleName();
  public static final String EXTRA_FLAG = "EXTRA_FLAG";

  @Inject
  ForgotPasswordPresenter mForgotPasswordPresenter;
  @BindView(R.id.emailAvonEditText)
  AvonEditText mEmailAvonEditText;
  @BindView(R.id.newPasswordAvonEditText)
  AvonEditText mNewPasswordAvonEditText;
  @BindView(R.id.otpAvonEditText)
  AvonEditText mOtpAvonEditText;

  private boolean mIsResetViaEmail;
  private boolean isEyeOff;

  public static void startActivity(Context context, boolean resetViaEmail) {
    Intent intent = new Intent(context, ResetPasswordActivity.class);
    intent.putExtra(EXTRA_FLAG, resetViaEmail);
    context.startActivity(intent);
  }

  @Override
  protected int setLayoutResourceId() {
    return R.layout.activity_reset_password;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbar(false);
    // getExtras must run before init, because init reads mIsResetViaEmail to choose the message.
    getExtras();
    initPresenter();
    init();
  }

  private void init() {
    isEyeOff = true;

    showSnackBarSuccess(
        mIsResetViaEmail ? getString(R.string.otp_sent_to_email) : getString(R.string.otp_sent_to_phone),
        "Okay", null);
  }

  private void getExtras() {
    // With no extras the flag keeps its default of false, so the phone message is shown.
    if (getIntent().getExtras() == null) return;
    mIsResetViaEmail = getIntent().getBooleanExtra(EXTRA_FLAG, false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mForgotPasswordPresenter.unBindView();
  }

  private void initPresenter() {
    mForgotPasswordPresenter.bindView(this);
  }

  @OnClick(R.id.proceedButton)
  void onClick() {
    // Nothing is sent unless all three fields pass validation, and each value is trimmed, so
    // surrounding spaces never reach the presenter.
    if (ViewUtils.isEditTextsValidated(mEmailAvonEditText, mNewPasswordAvonEditText, mOtpAvonEditText)) {

      String email = mEmailAvonEditText.getText().trim();
      String password = mNewPasswordAvonEditText.getText().trim();
      String otp = mOtpAvonEditText.getText().trim();

      // The new password doubles as its own confirmation
      mForgotPasswordPresenter.resetPassword(email, password, password, otp);
    }
  }

  /**
   * These two contract callbacks do nothing here; only the reset result changes this screen.
   */
  @Override
  public void onForgotPasswordViaEmailSuccess() {}

  @Override
  public void onForgotPasswordViaOtpSuccess() {}

  @Override
  public void onResetPasswordSuccess(SalesRepresentative salesRep) {

    Log.i(TAG, "onResetPasswordSuccess SalesRep: " + ModelUtil.toJsonString(salesRep));

    startActivity(new Intent(this, LoginActivity.class));
    // finishAffinity closes this activity and those below it in the task with the same affinity,
    // so pressing back on the login screen does not return to the reset flow.
    finishAffinity();
  }

  @OnClick(R.id.passwordToggleImageview)
  void onClickPasswordToggle(View view) {
    ((AppCompatImageView) view).setImageResource(isEyeOff ? R.drawable.ic_eye_open : R.drawable.ic_eye_off);
    mNewPasswordAvonEditText.setInputType(isEyeOff ? InputType.TYPE_CLASS_TEXT
        : InputType.TYPE_TEXT_VARIATION_PASSWORD);
    isEyeOff = !isEyeOff;
  }
}
