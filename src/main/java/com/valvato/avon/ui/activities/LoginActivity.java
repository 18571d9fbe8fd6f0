/*
 * Logs a sales representative in with email and password or with Facebook, both through
 * LoginPresenter, which answers with onLoginSuccess or showError. A Facebook login sets mFbId.
 * showError uses it to send an unknown Facebook user (a 404) to registration instead of showing
 * the error. On success the token, id, account number and Facebook id go into Preferences, and a
 * stored nonzero representative id later skips this screen. The presenter is bound in onCreate and
 * unbound in onDestroy.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.presenters.LoginPresenter;
import com.valvato.avon.ui.views.LoginContract;
import com.valvato.avon.utility.ViewUtils;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The launcher: logs a representative in by email and password, or with Facebook. A stored
 * session goes straight to the main screen.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject
    LoginPresenter mLoginPresenter;

    @BindView(R.id.emailAvonEditText)
    AvonEditText mEmailAvonEditText;
    @BindView(R.id.passwordAvonEditText)
    AvonEditText mPasswordAvonEditText;

    private CallbackManager mCallbackManager;

    /**
     * The Facebook user id of a login in progress; when the server knows no representative with
     * it, registration starts with it.
     */
    private String mFbId;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is bound before the Facebook callback is registered and before any login
        // can be sent, since its replies come back through this view.
        mLoginPresenter.bindView(this);
        initializeFacebook();
        // Zero means no stored session; any other id goes straight to the main screen and finishes
        // this one.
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
        // Returns here when either field fails validation, so no request goes out.
        if (!ViewUtils.isEditTextsValidated(mEmailAvonEditText, mPasswordAvonEditText)) return;

        JsonObject body = new JsonObject();
        body.addProperty("email", mEmailAvonEditText.getText());
        body.addProperty("password", mPasswordAvonEditText.getText());
        mLoginPresenter.login(body);
    }

    @OnClick(R.id.facebookLoginButton)
    void onClickFacebookLogin() {
        // The result comes back through onActivityResult and the callback registered in
        // initializeFacebook.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void initializeFacebook() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The id is remembered so showError can tell a Facebook login's 404 from other
                // errors.
                mFbId = loginResult.getAccessToken().getUserId();
                JsonObject body = new JsonObject();
                body.addProperty("fb_id", mFbId);
                mLoginPresenter.login(body);
            }

            @Override
            public void onCancel() {
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException exception) {
                LoginManager.getInstance().logOut();
                showSnackBarError("Facebook login failed.", "Okay", null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without this forwarding the Facebook callback never runs.
        mCallbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * A Facebook login that the server doesn't know (404) goes on to registration with the
     * Facebook id; the sign-in gives no email, so it is left empty to fill in.
     */
    @Override
    public void showError(@NonNull String header, @Nullable String message) {
        if (mFbId != null && header.equals("404")) {
            JsonObject json = new JsonObject();
            json.addProperty("fb_id", mFbId);
            json.addProperty("email", "");
            // The id is cleared in both branches, so a later email-login error isn't mistaken for
            // an unknown Facebook user. Example: Facebook id 123 with a 404 opens registration
            // with {"fb_id":"123","email":""}.
            mFbId = null;
            RegisterFirstStepActivity.startActivity(this, json.toString());
            return;
        }
        mFbId = null;
        super.showError(header, message);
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
        // The stored header is the token type, a space, then the token: type Bearer and token abc
        // give "Bearer abc".
        Preferences.setString(mContext, Preferences.API_TOKEN, representative.getToken_Type() + " " + representative.getAccessToken());
        Preferences.setInt(mContext, Preferences.SALES_REP_ID, representative.getSalesRepId());
        Preferences.setString(mContext, Preferences.SALES_REP_ACCOUNT_NUMBER, representative.getAccountNumber());
        // A missing Facebook id is stored as an empty string, not null.
        Preferences.setString(mContext, Preferences.SALES_REP_FB_ID, representative.getFbId() == null ? "" : representative.getFbId());
        // Until the isNotFirstTime flag is set, onboarding opens with MainActivity as its target;
        // either way this screen finishes.
        if (!Preferences.getBoolean(mContext, "isNotFirstTime")) {
            initializeOnboardingForIntroPages("MainActivity");
            finish();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        // Finishing keeps login off the back stack, so Back from the main screen does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
