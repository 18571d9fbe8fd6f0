/*
 * Runs the second registration step: it takes a JSON request string from the launching intent and
 * fills it with names, address, a province and city picked from option dialogs, a birthday from a
 * date picker, the toggled messaging apps, a biography and an optional Facebook user id. When Next
 * passes validation, prepareData adds these fields and hands the object to
 * RegisterPresenter.register, and onRegisterSuccess stores the returned credentials in
 * Preferences. Photos follow a separate path: the add callback opens a chooser, permissions are
 * checked, then the camera presenter or file chooser runs, and onActivityResult or loadImage adds
 * the file to the grid adapter. Both @Inject presenters are bound in onCreate and unbound in
 * onDestroy, and the Facebook CallbackManager created in onCreate receives every activity result.
 */
package com.valvato.avon.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.ui.adapters.UploadImageRecyclerViewAdapter;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.option.OptionDialog;
import com.valvato.avon.ui.model.City;
import com.valvato.avon.ui.model.Province;
import com.valvato.avon.ui.presenters.CameraPresenter;
import com.valvato.avon.ui.presenters.RegisterPresenter;
import com.valvato.avon.ui.tools.GridSpacingItemDecoration;
import com.valvato.avon.ui.views.CameraView;
import com.valvato.avon.ui.views.OnClickView;
import com.valvato.avon.ui.views.RegisterContract;
import com.valvato.avon.utility.GeneralUtils;
import com.valvato.avon.utility.ModelUtil;
import com.valvato.avon.utility.NavigationUtils;
import com.valvato.avon.utility.ViewUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import javax.inject.Inject;

public class RegisterSecondStepActivity extends BaseActivity implements OnClickView, CameraView, DatePickerDialog.OnDateSetListener, RegisterContract.View {

    public static final String EXTRA_REQUEST = "EXTRA_REQUEST";

    public static final String TAG = "RegisterSecondStepActivity";
    private static final String EMAIL = "email";

    /**
     * The data string is stored under EXTRA_REQUEST, and getExtras later parses it into a
     * JsonObject, so callers must pass a serialized JSON object.
     */
    public static void startActivity(Context context, String data){
        Intent intent = new Intent(context, RegisterSecondStepActivity.class);
        intent.putExtra(EXTRA_REQUEST, data);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_register_second_step;
    }

    @BindView(R.id.uploadImageRecyclerView)
    RecyclerView mUploadImageRecyclerView;

    @BindView(R.id.firstNameAvonEditText)
    AvonEditText mFirstNameAvonEditText;

    @BindView(R.id.middleNameAvonEditText)
    AvonEditText mMiddleNameAvonEditText;

    @BindView(R.id.lastNameAvonEditText)
    AvonEditText mLastNameAvonEditText;

    @BindView(R.id.nickNameAvonEditText)
    AvonEditText mNickNameAvonEditText;

    @BindView(R.id.addressAvonEditText)
    AvonEditText mAddressAvonEditText;

    @BindView(R.id.provinceAvonEditText)
    AvonEditText mProvinceAvonEditText;

    @BindView(R.id.cityAvonEditText)
    AvonEditText mCityAvonEditText;

    @BindView(R.id.birthdayAvonEditText)
    AvonEditText mBirthdayAvonEditText;

    @BindView(R.id.bioEditText)
    AvonEditText mBioAvonEditText;

    @BindView(R.id.connectFbAvonEditText)
    AvonEditText mConnectFbAvonEditText;

    @BindView(R.id.viberImageView)
    AppCompatImageView mViberImageView;

    @BindView(R.id.lineImageView)
    AppCompatImageView mLineImageView;

    @BindView(R.id.whatsAppImageView)
    AppCompatImageView mWhatsAppImageView;

    @BindView(R.id.fbImageView)
    AppCompatImageView mFbImageView;

    @BindView(R.id.messengerImageView)
    AppCompatImageView mMessengerImageView;

    @BindView(R.id.weChatImageView)
    AppCompatImageView mWeChatImageView;

    /**
     * The date picker is created in initBirthDatePicker during onCreate, so the birthday click can
     * show it without a null check.
     */
    private DatePickerDialog mDatePickerDialog;
    private UploadImageRecyclerViewAdapter mUploadImageRecyclerViewAdapter;
    @Inject
    CameraPresenter mCameraPresenter;
    @Inject
    RegisterPresenter mRegisterPresenter;

    /**
     * These are kept as fields so the anonymous option callbacks can dismiss the dialog that
     * invoked them.
     */
    private OptionDialog mOptionDialogProvinces, mOptionDialogCities;
    /**
     * An empty key means no province has been chosen yet. While it is empty, the city dialog is
     * refused, and once set it selects which cities are offered.
     */
    private String mSelectedProvinceKey = "";
    /**
     * This object is parsed from the intent extra and filled in place by prepareData. Gson's
     * addProperty replaces existing members, so pressing Next again overwrites the earlier values
     * instead of duplicating them.
     */
    private JsonObject mRequestJsonObject;

    @OnClick({R.id.fbConnectAvonEditText})
    void facebookConnect(){
        // The login result comes back through onActivityResult into mCallbackManager, which
        // forwards it to the callback registered in initializeFacebook.
        mLoginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", EMAIL));
    }

    @OnClick({R.id.birthdayView, R.id.cityView, R.id.provinceView, R.id.nextButton})
    void onClick(View view){
        switch (view.getId()){
            case R.id.provinceView:
                // The dialog lists getOptionProvinces(), and the clicked index is mapped back to a
                // Province through getProvinceById.
                mOptionDialogProvinces = OptionDialog.build("Select Province", getOptionProvinces(), new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int index) {
                        Province province = getProvinceById(index);
                        // A city of another province no longer fits.
                        if (!province.key.equals(mSelectedProvinceKey)) mCityAvonEditText.clear();
                        mSelectedProvinceKey = province.key;
                        mProvinceAvonEditText.setText(province.name);
                        mOptionDialogProvinces.dismiss();
                    }
                });
                mOptionDialogProvinces.show(getSupportFragmentManager(), TAG);
                break;

            case R.id.cityView:
                if(mSelectedProvinceKey.isEmpty()){
                    showSnackBarWarning("Select a provice first.", "Okay", null);
                }else{
                    // Only the cities that belong to the selected province key are offered. The
                    // picked index is mapped back to a City through getCityById.
                    mOptionDialogCities = OptionDialog.build("Select City", getOptionCities(mSelectedProvinceKey), new OptionDialog.OptionDialogView() {
                        @Override
                        public void onClickOption(int index) {
                            City city = getCityById(index);
                            mCityAvonEditText.setText(city.name);
                            mOptionDialogCities.dismiss();
                        }
                    });
                    mOptionDialogCities.show(getSupportFragmentManager(), TAG);
                }
                break;

            case R.id.birthdayView:
                // This dialog is shown with the framework fragment manager, unlike the
                // OptionDialogs, which use the support fragment manager.
                mDatePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                break;

            case R.id.nextButton:

                // The five typed fields are validated together, and if any fails the click stops
                // here. Biography is not included, so it stays optional.
                if(!ViewUtils.isEditTextsValidated(mFirstNameAvonEditText, mMiddleNameAvonEditText, mLastNameAvonEditText, mNickNameAvonEditText, mAddressAvonEditText))
                    return;

                // The picker-filled fields are checked in a fixed order, and only the first empty
                // one gets an error message.
                if(mProvinceAvonEditText.getText().isEmpty()){
                    showSnackBarError("Select Provinces", "Okay", null);
                }else if(mCityAvonEditText.getText().isEmpty()){
                    showSnackBarError("Select City/Municipality", "Okay", null);
                }else if(mBirthdayAvonEditText.getText().isEmpty()){
                    showSnackBarError("Select Birthday", "Okay", null);
                }else{
                    prepareData();
                }
                break;
        }
    }

    /**
     * Every value is read as displayed text, apart from the birthday, which is converted from the
     * display pattern to yyyy-MM-dd, for example "March 05, 1990" becomes "1990-03-05".
     */
    private void prepareData(){
        mRequestJsonObject.addProperty("first_name", mFirstNameAvonEditText.getText());
        mRequestJsonObject.addProperty("middle_name", mMiddleNameAvonEditText.getText());
        mRequestJsonObject.addProperty("last_name", mLastNameAvonEditText.getText());
        mRequestJsonObject.addProperty("nickname", mNickNameAvonEditText.getText());
        mRequestJsonObject.addProperty("address", mAddressAvonEditText.getText());
        mRequestJsonObject.addProperty("province", mProvinceAvonEditText.getText());
        mRequestJsonObject.addProperty("city", mCityAvonEditText.getText());

        String birthday = GeneralUtils.parseDate(mBirthdayAvonEditText.getText(), "MMMM dd, yyyy", "yyyy-MM-dd");
        mRequestJsonObject.addProperty("birthdate", birthday);

        // Empty optional values are left out of the request entirely rather than sent as empty
        // strings.
        if(!mBioAvonEditText.getText().isEmpty())
            mRequestJsonObject.addProperty("biography", mBioAvonEditText.getText());

        if(!getMessagingAppsUsed().isEmpty())
            mRequestJsonObject.addProperty("messaging_apps", getMessagingAppsUsed());

        // The Facebook field is filled only by a successful login that granted email, so any text
        // in it marks the channel as "fb".
        mRequestJsonObject.addProperty("registration_channel", mConnectFbAvonEditText.getText().isEmpty() ? "email" : "fb");

        mRegisterPresenter.register(mRequestJsonObject);
    }

    /**
     * The app names are built by walking the six icons in a fixed order and appending a name for
     * each activated one. Viber adds no comma while all the others prepend one. For example,
     * activated line and fb give ",line,fb", which becomes "line,fb"; viber and wechat give
     * "viber,wechat"; no activated icons give "".
     */
    private String getMessagingAppsUsed(){

        String data = "";
        for (AppCompatImageView profile : new AppCompatImageView[]{mViberImageView, mLineImageView, mWhatsAppImageView, mFbImageView, mMessengerImageView, mWeChatImageView}){
            if(profile.isActivated()){
                switch (profile.getId()){
                    case R.id.viberImageView:
                        data += "viber";
                        break;

                    case R.id.lineImageView:
                        data += ",line";
                        break;

                    case R.id.whatsAppImageView:
                        data += ",whatsapp";
                        break;

                    case R.id.fbImageView:
                        data += ",fb";
                        break;

                    case R.id.messengerImageView:
                        data += ",messenger";
                        break;

                    case R.id.weChatImageView:
                        data += ",wechat";
                        break;

                }

            }
        }

        // This removes the leading comma that appears whenever viber is not selected.
        return data.startsWith(",") ? data.substring(1) : data;

    }

    /**
     * The upload adapter is constructed with this activity as its OnClickView, so its add action
     * lands here.
     */
    @Override
    public void onClickAdd() {
        showUploadPhotoDialog();
    }

    /**
     * The camera needs camera and storage permissions; the gallery needs only read storage.
     * permissionGranted dispatches on the same request codes.
     */
    public void showUploadPhotoDialog() {
        // Position 0 in this array corresponds to case 0 (camera) and position 1 to case 1
        // (gallery) in the switch below.
        String[] selection = { "Take picture", "Choose from gallery"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext).setItems(selection, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int position) {
                switch (position){
                    case 0:
                        checkForPermissions(REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    case 1:
                        checkForPermissions(REQUEST_CODE_PERMISSION_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                }
            }
        })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int position) {
                        d.dismiss();
                    }
                }).setTitle("Upload photo");
        dialog.create().show();
    }

    @Override
    protected void permissionGranted(int requestCode) {
        if(requestCode == REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE) {
            mCameraPresenter.captureImage();
        } else if(requestCode == REQUEST_CODE_PERMISSION_STORAGE){
            showFileChooser();
        }
    }

    @Override
    public void loadImage(String imagePath) {
        Uri uri = Uri.parse(imagePath);
        File file = FileUtils.getFile(mContext, uri);

        if(file == null){
            Toast.makeText(mContext, "Failed to get file.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null != uri) {
            String uriString = uri.toString();
            String displayName = null;

            if (uriString.toLowerCase().startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = mContext.getContentResolver().query(uri, null, null, null, null);
                    // For content URIs, the file is added only when the query returns a row. The
                    // display name is used only for logging, and the cursor is closed in finally
                    // even if reading the column throws.
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                        addFileToRecyclerView(file);
                        Log.i("DATA PATH", "File Path: " + displayName);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.toLowerCase().startsWith("file://")) {
                displayName = file.getName();
                addFileToRecyclerView(file);
                Log.i("DATA PATH", "File Path: " + displayName);
            }
        }
    }

    /**
     * This holds the Uri the camera was told to write to, so onActivityResult can pass it to
     * handleResult.
     */
    private Uri mFileUri;

    @Override
    public void openCamera(Uri fileUri) {
        mFileUri = fileUri;
        // The request code must match the branch in onActivityResult.
        NavigationUtils.startCameraActivity(this, mFileUri, mCameraPresenter.REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook results are forwarded before any filtering, because the login flow also returns
        // through this method. File and camera results are handled only on RESULT_OK.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // result of the file chooser
            if (requestCode == FILE_SELECT_CODE) {
                Uri uri = data.getData();
                File file = FileUtils.getFile(mContext, uri);
                if(file == null){
                    Toast.makeText(mContext, "Failed to get file.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != uri) {
                    String uriString = uri.toString();
                    String displayName = null;

                    if (uriString.toLowerCase().startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = mContext.getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                                addFileToRecyclerView(file);
                                Log.i("DATA PATH", "File Path: " + displayName);
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (uriString.toLowerCase().startsWith("file://")) {
                        displayName = file.getName();
                        addFileToRecyclerView(file);
                        Log.i("DATA PATH", "File Path: " + displayName);
                    }
                }
            } else if(requestCode == mCameraPresenter.REQUEST_IMAGE_CAPTURE){
                // The saved mFileUri is passed here, because the capture result is read from that
                // Uri rather than from the returned intent.
                mCameraPresenter.handleResult(requestCode, resultCode, mFileUri);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are unbound so they stop holding or calling back into this activity once
        // it is destroyed.
        mCameraPresenter.unBindView();
        mRegisterPresenter.unBindView();
    }

    /**
     * New files go to the adapter that backs the six-column upload grid.
     */
    private void addFileToRecyclerView(File file){
        mUploadImageRecyclerViewAdapter.addData(file);
    }

    @Override
    public void onValidateSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the request JSON is read first, the presenters are bound before any
        // of their callbacks can arrive, and initializeFacebook creates mCallbackManager, which
        // onActivityResult dereferences.
        super.onCreate(savedInstanceState);
        setToolbar(false);
        getExtras();
        initialize();
        initPresenters();
        initUploadImageAdapter();
        initBirthDatePicker();
        initializeFacebook();
    }

    /**
     * When the intent carries no extras, mRequestJsonObject is left unset.
     */
    private void getExtras(){
        if(getIntent().getExtras() != null){
            mRequestJsonObject = ModelUtil.fromJson(JsonObject.class, getIntent().getStringExtra(EXTRA_REQUEST));
        }
    }

    private void initPresenters(){
        mCameraPresenter.bindView(this);
        mRegisterPresenter.bindView(this);
    }

    private void initUploadImageAdapter() {
        mUploadImageRecyclerViewAdapter = new UploadImageRecyclerViewAdapter(mContext, this);
        int spacing = getResources().getDimensionPixelSize(R.dimen.material_spacing_small);
        // The decoration's span count of 6 must match the grid's column count passed below, or the
        // spacing will be misaligned. Nested scrolling is disabled so the grid scrolls with its
        // parent.
        mUploadImageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, spacing, true));
        mUploadImageRecyclerView.setNestedScrollingEnabled(false);
        GeneralUtils.setGridRecyclerView(mContext, mUploadImageRecyclerView, 6, mUploadImageRecyclerViewAdapter);
    }

    private void initialize() {
        // Province, city and birthday are made non-focusable so they can't be typed into; their
        // text comes only from the dialogs.
        mProvinceAvonEditText.setFocusable(false);
        mProvinceAvonEditText.showError(true);

        mCityAvonEditText.setFocusable(false);
        mCityAvonEditText.showError(true);

        mBirthdayAvonEditText.setFocusable(false);
        mBirthdayAvonEditText.showError(true);

        // The Facebook field is likewise read-only and is filled only by the login callback.
        mConnectFbAvonEditText.setFocusable(false);

    }

    private void initBirthDatePicker(){
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, and setting that as the maximum rules out future
        // birthdays.
        mDatePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.setMaxDate(calendar);

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The month is zero-based, so 1 is added. For example, year 1990, month 2 and day 5 give
        // "3/5/1990", which is reformatted from MM/dd/yyyy to the MMMM dd, yyyy display pattern
        // that prepareData later converts back.
        String dateString = (month + 1) + "/" + (day) + "/" + (year) ;
        mBirthdayAvonEditText.setText(GeneralUtils.parseDate(dateString, "MM/dd/yyyy", "MMMM dd, yyyy"));
    }

    @OnClick({R.id.viberImageView, R.id.lineImageView, R.id.whatsAppImageView, R.id.fbImageView, R.id.messengerImageView, R.id.weChatImageView})
    void onClickMessagingAppsUsed(View view){
        // Each tap flips the icon's activated state, and getMessagingAppsUsed reads that state
        // when the form is submitted.
        boolean activate = view.isActivated();
        view.setActivated(!activate);
    }

    @Override
    public void onRegisterSuccess(SalesRepresentative data) {
        // The token is stored as the token type, a space and the access token, so it can be used
        // as a single authorization value.
        Preferences.setString(mContext, Preferences.API_TOKEN, data.getToken_Type() + " " +data.getAccessToken());
        Preferences.setInt(mContext, Preferences.SALES_REP_ID, data.getSalesRepId());
        Preferences.setString(mContext, Preferences.SALES_REP_ACCOUNT_NUMBER, data.getAccountNumber());
        showSnackBarSuccess("Succesfully Registered", "Okay", null);
        initializeOnboardingForIntroPages("MainActivity");
    }

    private CallbackManager mCallbackManager;
    private LoginManager mLoginManager;

    private void initializeFacebook(){
        mCallbackManager = CallbackManager.Factory.create();
        mLoginManager = LoginManager.getInstance();
        // The callback is registered on the LoginManager singleton, and results reach it only
        // through mCallbackManager in onActivityResult.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i(TAG, "onSuccess: "+ModelUtil.toJsonString(loginResult));
                        // The login is accepted only if email was newly granted. Otherwise, and on
                        // cancel or error, the session is logged out so the next connect attempt
                        // starts from a clean state.
                        if(loginResult.getRecentlyGrantedPermissions().contains(EMAIL)){
                            Log.i(TAG, "onSuccess: " + loginResult.getAccessToken().getUserId());
                            mConnectFbAvonEditText.setText(loginResult.getAccessToken().getUserId());
                        }else{
                            LoginManager.getInstance().logOut();
                            showSnackBarError("Permission is denied", "Okay", null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        LoginManager.getInstance().logOut();
                        Log.d("ERROR", exception.toString());
                    }
                });
    }
}
