package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.presenters.LoginPresenter;
import com.valvato.avon.ui.views.LoginContract;
import com.valvato.avon.utility.ViewUtils;

import javax.inject.Inject;

/**
 * The launcher: logs a representative in by email and password. A stored session goes straight to
 * the main screen.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject
    LoginPresenter mLoginPresenter;

    @BindView(R.id.emailAvonEditText)
    AvonEditText mEmailAvonEditText;
    @BindView(R.id.passwordAvonEditText)
    AvonEditText mPasswordAvonEditText;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginPresenter.bindView(this);
        if (Preferences.getInt(this, Preferences.SALES_REP_ID) != 0) {
            openMainScreen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginPresenter.unBindView();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.loginButton)
    void onClickLogin() {
        if (!ViewUtils.isEditTextsValidated(mEmailAvonEditText, mPasswordAvonEditText)) return;

        JsonObject body = new JsonObject();
        body.addProperty("email", mEmailAvonEditText.getText());
        body.addProperty("password", mPasswordAvonEditText.getText());
        mLoginPresenter.login(body);
    }

    @OnClick(R.id.registerTextView)
    void onClickRegister() {
        RegisterFirstStepActivity.startActivity(this, null);
    }

    @OnClick(R.id.forgotPasswordTextView)
    void onClickForgotPassword() {
        ForgotPasswordActivity.startActivity(this);
    }

    /**
     * Stores the session as the register screens do, plus the Facebook id the profile reads.
     * Onboarding shows until it has been finished once.
     */
    @Override
    public void onLoginSuccess(SalesRepresentative representative) {
        Preferences.setString(mContext, Preferences.API_TOKEN, representative.getToken_Type() + " " + representative.getAccessToken());
        Preferences.setInt(mContext, Preferences.SALES_REP_ID, representative.getSalesRepId());
        Preferences.setString(mContext, Preferences.SALES_REP_ACCOUNT_NUMBER, representative.getAccountNumber());
        Preferences.setString(mContext, Preferences.SALES_REP_FB_ID, representative.getFbId() == null ? "" : representative.getFbId());
        if (!Preferences.getBoolean(mContext, "isNotFirstTime")) {
            initializeOnboardingForIntroPages("MainActivity");
            finish();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
