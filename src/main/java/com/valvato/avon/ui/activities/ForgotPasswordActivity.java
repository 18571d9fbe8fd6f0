/*
 * Runs the forgot-password screen with two modes toggled by two tabs: reset by email, or by
 * account number through OTP. The mode flag picks which input is shown and which presenter call
 * the proceed button makes once ViewUtils validates that input; email sends a JSON body with an
 * "identifier" property, while the account path sends the trimmed text. Both success callbacks
 * open ResetPasswordActivity, passing true for the email path and false for the OTP path.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valvato.avon.R;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.presenters.ForgotPasswordPresenter;
import com.valvato.avon.ui.views.ForgotPasswordContract;
import com.valvato.avon.utility.ViewUtils;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.View {

    /**
     * Starts true, so the proceed button uses the email path until the OTP tab is tapped.
     */
    private boolean mResetViaEmail = true;

    @BindView(R.id.resetViaEmailTextView)
    AppCompatTextView mResetViaEmailTextView;
    @BindView(R.id.resetViaOTPTextView)
    AppCompatTextView mResetViaOTPTextView;
    @BindView(R.id.emailAvonEditText)
    AvonEditText mEmailAvonEditText;
    @BindView(R.id.accountNumberAvonEditText)
    AvonEditText mAccountNumberAvonEditText;
    @BindView(R.id.proceedButton)
    AppCompatButton mProceedButton;

    @Inject
    ForgotPasswordPresenter mForgotPasswordPresenter;

    /**
     * No extras are put on the intent; this screen reads none.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(false);
        initPresenters();
    }

    private void initPresenters() {
        mForgotPasswordPresenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mForgotPasswordPresenter.unBindView();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    /**
     * Shared handler for both tabs: the tapped tab gets colorPrimary and the other colorGray, the
     * matching input is shown while the other becomes GONE, and the flag is updated; the button
     * text is set to submit in either case.
     */
    @OnClick({R.id.resetViaEmailTextView, R.id.resetViaOTPTextView})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.resetViaEmailTextView:
                mResetViaEmailTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                mResetViaOTPTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));

                mEmailAvonEditText.setVisibility(View.VISIBLE);
                mAccountNumberAvonEditText.setVisibility(View.GONE);
                mProceedButton.setText(R.string.submit);
                mResetViaEmail = true;
                break;
            case R.id.resetViaOTPTextView:
                mResetViaEmailTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
                mResetViaOTPTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                mEmailAvonEditText.setVisibility(View.GONE);
                mAccountNumberAvonEditText.setVisibility(View.VISIBLE);
                mProceedButton.setText(R.string.submit);
                mResetViaEmail = false;
                break;
        }
    }

    @OnClick(R.id.proceedButton)
    void onClick() {
        // Only the input for the current mode is validated and read; text left in the hidden input
        // is ignored.
        if (mResetViaEmail) {
            if (ViewUtils.isEditTextsValidated(mEmailAvonEditText)) {
                JsonObject body = new JsonObject();
                body.addProperty("identifier", mEmailAvonEditText.getText().trim());
                mForgotPasswordPresenter.forgotPasswordViaEmail(body);
            }
        } else {
            if (ViewUtils.isEditTextsValidated(mAccountNumberAvonEditText)) {
                // The OTP path passes the trimmed account number as a plain string instead of a
                // JSON body.
                mForgotPasswordPresenter.forgotPasswordViaOTP(mAccountNumberAvonEditText.getText().trim());
            }
        }
    }

    @Override
    public void onForgotPasswordViaOtpSuccess() {
        // The boolean records which path succeeded: false here for OTP, true below for email.
        ResetPasswordActivity.startActivity(mContext, false);
    }

    @Override
    public void onForgotPasswordViaEmailSuccess() {
        ResetPasswordActivity.startActivity(mContext, true);
    }

    /**
     * Required by the contract; this screen takes no action on a reset result.
     */
    @Override
    public void onResetPasswordSuccess(SalesRepresentative salesRepresentative) {

    }
}
