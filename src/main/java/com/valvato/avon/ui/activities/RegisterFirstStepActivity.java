/*
 * First registration screen. It reads optional Facebook data from the launching intent and shows
 * either the email or the Facebook form. On Next it validates the input and asks RegisterPresenter
 * to check the account number. The presenter's onValidateSuccess callback bundles the entered
 * fields into JSON and opens RegisterSecondStepActivity. onRegisterSuccess stores the returned
 * token and ids in Preferences. Whether mFbId is null picks the flow everywhere, so getExtras must
 * run before initViews and before any click.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.presenters.RegisterPresenter;
import com.valvato.avon.ui.views.RegisterContract;
import com.valvato.avon.utility.ModelUtil;
import com.valvato.avon.utility.ViewUtils;

import javax.inject.Inject;

public class RegisterFirstStepActivity extends BaseActivity implements RegisterContract.View {

    /**
     * Key of the JSON string extra; startActivity below is the place that sets it.
     */
    public static final String EXTRA_JSON_STRING = "EXTRA_JSON_STRING";

    /**
     * Stays null unless the launching JSON parses. Null selects the email flow; non-null selects
     * the Facebook flow, which hides the password field.
     */
    private String mFbId;
    private String mEmail;

    @BindView(R.id.emailAvonEditText)
    AvonEditText mEmailAvonEditText;

    @BindView(R.id.passwordAvonEditText)
    AvonEditText mPasswordAvonEditText;

    @BindView(R.id.mobileAvonEditText)
    AvonEditText mMobileAvonEditText;

    @BindView( R.id.accountNumberAvonEditText )
    AvonEditText mAccountNumberAvonEditText;

    @BindView( R.id.labelTextView )
    AppCompatTextView mLabelTextView;

    @Inject
    RegisterPresenter mRegisterPresenter;

    /**
     * Passing a JSON object with fb_id and email keys starts the Facebook variant with the email
     * prefilled.
     */
    public static void startActivity(Context context, String jsonString) {
        Intent intent = new Intent(context, RegisterFirstStepActivity.class);
        intent.putExtra(EXTRA_JSON_STRING, jsonString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is required: extras are read before initViews, which uses mFbId to choose the
        // label and password visibility, and the presenter is bound only after the views are
        // configured.
        setToolbar(false);
        getExtras();
        initViews();
        mRegisterPresenter.bindView(this);
    }

    private void initViews() {
        mLabelTextView.setText( mFbId != null ? "Register with facebook" : "Register with email" );
        mEmailAvonEditText.setText( mEmail );
        // The Facebook flow needs no password; GONE hides the field and also frees its layout
        // space.
        mPasswordAvonEditText.setVisibility( mFbId != null ? View.GONE : View.VISIBLE );
    }

    private void getExtras() {
        // With no extras, mFbId and mEmail stay null, which gives the email flow.
        if ( getIntent().getExtras() == null ) {
            return;
        }

        String jsonString = getIntent().getStringExtra(EXTRA_JSON_STRING);
        JsonObject jsonObject = ModelUtil.fromJson(JsonObject.class, jsonString);
        // A null parse result likewise leaves both fields null.
        if (jsonObject == null) {
            return;
        }
        // Once the object exists, both keys are read without checks, so launchers are expected to
        // supply both fb_id and email.
        mFbId = jsonObject.get("fb_id").getAsString();
        mEmail = jsonObject.get("email").getAsString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRegisterPresenter.unBindView();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_register_first_step;
    }

    /**
     * Next does not register directly. It validates the fields, asks the presenter to check the
     * account number, and the second step only opens from onValidateSuccess.
     */
    @OnClick(R.id.nextButton)
    void onClick(View view) {
        if (view.getId() == R.id.nextButton) {

            // The Facebook flow validates three fields; the email flow below also requires the
            // password.
            if ( mFbId != null ) {
                if (ViewUtils.isEditTextsValidated(mEmailAvonEditText, mMobileAvonEditText, mAccountNumberAvonEditText)) {
                    // A separate account-number check; only its failure shows a snackbar from this
                    // method.
                    if ( ViewUtils.isValidAccountNumber( mAccountNumberAvonEditText ) ) {
                        JsonObject json = new JsonObject( );
                        json.addProperty( "account_number", mAccountNumberAvonEditText.getText( ) );
                        // Only the account number is sent. The other fields are read from the
                        // views again when onValidateSuccess fires, so edits made while waiting
                        // are included.
                        mRegisterPresenter.validateAccountNumber( json );
                    } else {
                        showSnackBarError( "Enter a valid account number", "Okay", null );
                    }
                }
            }
            else {
                if (ViewUtils.isEditTextsValidated(mEmailAvonEditText, mPasswordAvonEditText, mMobileAvonEditText, mAccountNumberAvonEditText)) {
                    if ( ViewUtils.isValidAccountNumber( mAccountNumberAvonEditText ) ) {
                        JsonObject json = new JsonObject( );
                        json.addProperty( "account_number", mAccountNumberAvonEditText.getText( ) );
                        mRegisterPresenter.validateAccountNumber( json );
                    } else {
                        showSnackBarError( "Enter a valid account number", "Okay", null );
                    }
                }
            }
        }
    }

    /**
     * These keys form the JSON extra that RegisterSecondStepActivity receives; the email flow
     * carries the password and no fb_id.
     */
    private void prepareDataForEmailRegistration() {
        String email = mEmailAvonEditText.getText();
        String password = mPasswordAvonEditText.getText();
        String mobile = mMobileAvonEditText.getText();
        String accountNumber = mAccountNumberAvonEditText.getText();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("account_number", accountNumber);

        RegisterSecondStepActivity.startActivity(this, jsonObject.toString());
    }

    /**
     * Same payload as email registration, but with fb_id in place of the password.
     */
    private void prepareDataForFbRegistration() {
        String email = mEmailAvonEditText.getText();
        String mobile = mMobileAvonEditText.getText();
        String accountNumber = mAccountNumberAvonEditText.getText();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("account_number", accountNumber);
        jsonObject.addProperty("fb_id", mFbId);

        RegisterSecondStepActivity.startActivity(this, jsonObject.toString());
    }

    @Override
    public void onRegisterSuccess(SalesRepresentative salesRepresentative) {
        // Stored as token type, a space, then the access token: for example, type "Bearer" and
        // token "abc" give "Bearer abc".
        Preferences.setString(mContext, Preferences.API_TOKEN, salesRepresentative.getToken_Type() + " " + salesRepresentative.getAccessToken());
        Preferences.setInt(mContext, Preferences.SALES_REP_ID, salesRepresentative.getSalesRepId() );
        Preferences.setString( mContext, Preferences.SALES_REP_ACCOUNT_NUMBER, salesRepresentative.getAccountNumber( ) );
        showSnackBarSuccess("Succesfully Registered", "Okay", null);
        RegisterFirstStepActivity.this.initializeOnboardingForIntroPages( "MainActivity" );
    }

    @Override
    public void onValidateSuccess() {
        // Uses the same mFbId test as onClick to choose which payload is built and forwarded.
        if ( mFbId != null ) {
            prepareDataForFbRegistration();
        }
        else {
            prepareDataForEmailRegistration( );
        }
    }

    @Override
    public void showError(@NonNull String header, String message) {
        super.showError(header, message);
    }
}
