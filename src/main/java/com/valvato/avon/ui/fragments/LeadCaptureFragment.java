/*
 * A form screen for capturing a new lead. ButterKnife binds the views and the two injected
 * presenters are bound to this fragment in onViewCreated. Photos come from the camera or a file
 * chooser after a permission request; chooser results and URIs passed to loadImage are resolved to
 * files and shown in a six-column grid. Province, city and lead type are picked from option
 * dialogs, and the chosen province key scopes the city list. The next button validates the form,
 * prepareData builds a JSON payload for the add-prospect presenter, and on success the lead is
 * stored and the form is reset.
 */
package com.valvato.avon.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.adapters.UploadImageRecyclerViewAdapter;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.option.Option;
import com.valvato.avon.ui.dialog.option.OptionDialog;
import com.valvato.avon.ui.model.City;
import com.valvato.avon.ui.model.Province;
import com.valvato.avon.ui.presenters.AddProspectPresenter;
import com.valvato.avon.ui.presenters.CameraPresenter;
import com.valvato.avon.ui.tools.GridSpacingItemDecoration;
import com.valvato.avon.ui.views.AddProspectContract;
import com.valvato.avon.ui.views.CameraView;
import com.valvato.avon.ui.views.MainView;
import com.valvato.avon.ui.views.OnClickView;
import com.valvato.avon.utility.GeneralUtils;
import com.valvato.avon.utility.NavigationUtils;
import com.valvato.avon.utility.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The three interfaces are the callbacks through which the image adapter and the presenters reach
 * this fragment.
 */
public class LeadCaptureFragment extends BaseFragment implements OnClickView,
        CameraView,
        AddProspectContract.View {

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

    @BindView(R.id.phoneEditText)
    AvonEditText mPhoneAvonEditText;

    @BindView(R.id.emailEditText)
    AvonEditText mEmailEditText;

    @BindView(R.id.addressAvonEditText)
    AvonEditText mAddressAvonEditText;

    @BindView(R.id.provinceAvonEditText)
    AvonEditText mProvinceAvonEditText;

    @BindView(R.id.cityAvonEditText)
    AvonEditText mCityAvonEditText;

    @BindView(R.id.leadTypeAvonEditText)
    AvonEditText mLeadTypeAvonEditText;

    @BindView(R.id.notesAvonEditText)
    AvonEditText mnNotesAvonEditText;

    @BindView(R.id.connectFbAvonEditText)
    AvonEditText mConnectFbAvonEditText;

    @BindView(R.id.viberImageView)
    AppCompatImageView mViberImageView;

    @BindView(R.id.lineImageView)
    AppCompatImageView mLineImageView;

    @BindView(R.id.whatsAppImageView)
    AppCompatImageView mWhatsAppImageView;

    @BindView(R.id.messengerImageView)
    AppCompatImageView mMessengerImageView;

    @BindView(R.id.image_goto_web)
    AppCompatImageView image_goto_web;

    @BindView(R.id.weChatImageView)
    AppCompatImageView mWeChatImageView;

    /**
     * Filled by LeadCaptureFragment_MembersInjector; it must be set before onViewCreated, because
     * initPresenter binds this fragment to it there.
     */
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * Set when the views are bound in onViewCreated and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Dialogs are kept in fields so that their own option callbacks can dismiss them after a pick.
     */
    private OptionDialog mOptionDialogProvinces;
    private OptionDialog mOptionDialogCities;
    private OptionDialog mOptionDialogLeadType;
    /**
     * Key of the chosen province, and empty until one is picked. The city view will not open while
     * it is empty. clearEditText leaves it unchanged, so after a submit the city list still uses
     * the last province.
     */
    private String mSelectedProvinceKey = "";
    private UploadImageRecyclerViewAdapter mUploadImageRecyclerViewAdapter;

    /**
     * Target URI of the pending camera capture. The camera result is matched against it, because
     * that branch passes this URI rather than the result intent.
     */
    private Uri mFileUri;
    /**
     * Built again on every prepareData call, so nothing from an earlier submit is carried over.
     */
    private JsonObject mRequestJsonObject;

    @Inject
    AddProspectPresenter addProspectPresenter;

    /**
     * Set through setMainView and used only by the action of the success snackbar to switch the
     * bottom navigation tab.
     */
    MainView mainView;

    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    public LeadCaptureFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment needs no inputs.
     */
    public static LeadCaptureFragment newInstance() {
        Bundle bundle = new Bundle();
        LeadCaptureFragment fragment = new LeadCaptureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_add_lead;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first, because initUploadImageAdapter and initialize both use bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initUploadImageAdapter();
        initialize();
    }

    private void initPresenter() {
        // Both presenters are bound here, but onDestroy unbinds only addProspectPresenter.
        mCameraPresenter.bindView(this);
        addProspectPresenter.bindView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound before the presenter lets go of this fragment.
        unbinder.unbind();
        addProspectPresenter.unBindView();
    }

    private void initUploadImageAdapter() {
        // A new adapter is made on each call, so a call from clearEditText drops every attached
        // file. The fragment itself is passed as the OnClickView listener.
        mUploadImageRecyclerViewAdapter = new UploadImageRecyclerViewAdapter(mContext, this);
        // The same span count drives both the spacing decoration and the grid layout, so the two
        // stay in step.
        final int spanCount = 6;
        int spacing = getResources().getDimensionPixelSize(R.dimen.material_spacing_small);
        // Added once: clearEditText calls this again after every submit.
        if (mUploadImageRecyclerView.getItemDecorationCount() == 0)
            mUploadImageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mUploadImageRecyclerView.setNestedScrollingEnabled(false);
        GeneralUtils.setGridRecyclerView(mContext, mUploadImageRecyclerView, spanCount, mUploadImageRecyclerViewAdapter);
    }

    private void initialize() {
        // These three fields are not focusable, so no keyboard opens for them. They are filled
        // only by the option dialogs that the province, city and lead type views open.
        mProvinceAvonEditText.setFocusable(false);
        mProvinceAvonEditText.showError(true);

        mCityAvonEditText.setFocusable(false);
        mCityAvonEditText.showError(true);

        mLeadTypeAvonEditText.setFocusable(false);
        mLeadTypeAvonEditText.showError(true);
    }

    @Override
    public void loadImage(String fileUri) {
        // The string form of the URI is parsed and resolved to a File. If that fails, a toast is
        // shown and nothing is added.
        Uri uri = Uri.parse(fileUri);

        File file = FileUtils.getFile(mContext, uri);
        if (file == null) {
            Toast.makeText(mContext, "Failed to get file.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (uri != null) {
            String uriString = uri.toString();

            if (uriString.toLowerCase().startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = mContext.getContentResolver().query(uri, null, null, null, null);

                    // For content URIs the file is added only when the provider query returns a
                    // row. The display name read from that row is only logged.
                    if (cursor != null && cursor.moveToFirst()) {
                        String displayName = cursor.getString(
                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                        addFileToRecyclerView(file);
                        Log.i("DATA PATH", "File Path: " + displayName);
                    }
                } finally {
                    // The finally block closes the cursor even if reading the display name throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.toLowerCase().startsWith("file://")) {
                String fileName = file.getName();
                addFileToRecyclerView(file);
                Log.i("DATA PATH", "File Path: " + fileName);
            }
        }
    }

    @Override
    public void openCamera(Uri uri) {
        // The URI is kept so that onActivityResult can hand the same target to the camera
        // presenter once the capture returns.
        mFileUri = uri;
        // This request code sends the result to the camera presenter in onActivityResult.
        NavigationUtils.startCameraActivity(getActivity(), mFileUri, mCameraPresenter.REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onClickAdd() {
        // Called through OnClickView when the add cell of the image adapter is tapped.
        showUploadPhotoDialog();
    }

    /**
     * Item order fixes the request code. Index 0 (camera) asks for camera and storage and index 1
     * (gallery) for storage, and permissionGranted dispatches on those codes.
     */
    public void showUploadPhotoDialog() {
        String[] items = {
                "Take picture",
                "Choose from gallery"
        };

        if (mContext == null) {
            Toast.makeText(mContext, "null context", Toast.LENGTH_SHORT).show();
        }

        new AlertDialog.Builder(mContext)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The value of which is the tapped item's index in items. Case 1 is the
                        // last branch, so it needs no break.
                        switch (which) {
                            case 0:
                                String[] cameraPermissions = {
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                };
                                checkForPermissions(REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE, cameraPermissions);
                                break;
                            case 1:
                                String[] filePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                                checkForPermissions(REQUEST_CODE_PERMISSION_STORAGE, filePermissions);
                        }
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("Upload photo")
                .create().show();
    }

    @Override
    protected void permissionGranted(int requestCode) {

        //request code for camera
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE) {
            // The camera request asked for camera and storage, so the capture can go ahead now.
            mCameraPresenter.captureImage();
        } else if (requestCode == REQUEST_CODE_PERMISSION_STORAGE) {
            // The call returns quietly when the fragment is detached. The cast assumes the host
            // activity is MainActivity.
            if (getActivity() == null) return;
            ((MainActivity) getActivity()).showFileChooser();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. FILE_SELECT_CODE carries a picked file in data; the
        // other is a camera capture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                // The URI of the picked file is taken from the result intent. It then goes through
                // the same resolve, scheme and cursor steps as loadImage.
                Uri uri = data.getData();

                File file = FileUtils.getFile(mContext, uri);
                if (file == null) {
                    Toast.makeText(mContext, "Failed to get file.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (uri != null) {
                    String uriString = uri.toString();

                    if (uriString.toLowerCase().startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = mContext.getContentResolver().query(uri, null, null, null, null);

                            if (cursor != null && cursor.moveToFirst()) {
                                String displayName = cursor.getString(
                                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                                addFileToRecyclerView(file);
                                Log.i("DATA PATH", "File Path: " + displayName);
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (uriString.toLowerCase().startsWith("file://")) {
                        String fileName = file.getName();
                        addFileToRecyclerView(file);
                        Log.i("DATA PATH", "File Path: " + fileName);
                    }
                }
            } else if (requestCode == mCameraPresenter.REQUEST_IMAGE_CAPTURE) {
                // The stored mFileUri is passed instead of data, and resultCode is always
                // RESULT_OK at this point.
                mCameraPresenter.handleResult(requestCode, resultCode, mFileUri);
            }
        }
    }

    @OnClick({R.id.provinceView, R.id.cityView, R.id.nextButton, R.id.leadTypeView})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.provinceView:
                // Options come from MainActivity, and the tapped position is used as the id in
                // getProvinceById.
                mOptionDialogProvinces = OptionDialog.build("Select Province", ((MainActivity) mContext).getOptionProvinces(), new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int position) {
                        Province province = ((MainActivity) getActivity()).getProvinceById(position);
                        // The key scopes the later city list. The field shows only the name.
                        // A city of another province no longer fits.
                        if (!province.key.equals(mSelectedProvinceKey)) mCityAvonEditText.clear();
                        // For example, if province A is picked and then B, the city field is
                        // cleared; picking A again keeps the city.
                        mSelectedProvinceKey = province.key;
                        mProvinceAvonEditText.setText(province.name);
                        mOptionDialogProvinces.dismiss();
                    }
                });
                mOptionDialogProvinces.show(getFragmentManager(), "LeadCapture");
                break;
            case R.id.cityView:
                // Without a province key there is no city list to show, so a warning snackbar is
                // shown and no dialog opens.
                if (mSelectedProvinceKey.isEmpty()) {
                    ((MainActivity) mContext).showSnackBarWarning("Select a provice first.", "Okay", null);
                    return;
                }
                mOptionDialogCities = OptionDialog.build("Select City", ((MainActivity) mContext).getOptionCities(mSelectedProvinceKey), new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int position) {
                        // The tapped position is used as the city id. Only the name goes into the
                        // field.
                        City city = ((MainActivity) mContext).getCityById(position);
                        mCityAvonEditText.setText(city.name);
                        mOptionDialogCities.dismiss();
                    }
                });
                mOptionDialogCities.show(getFragmentManager(), "LeadCapture");
                break;
            case R.id.leadTypeView:

                // The list is rebuilt on each tap and held in a final local, so the callback can
                // map a position back to its name.
                final ArrayList<Option> leadTypeList = new ArrayList<>(Arrays.asList(
                        new Option("Customer", 0), new Option("Representative", 1), new Option("Sales Leader", 2)
                ));
                mOptionDialogLeadType = OptionDialog.build("Select Lead Type", leadTypeList, new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int position) {
                        // The field holds "Customer", "Representative" or "Sales Leader".
                        // prepareData maps that text to the request's type value.
                        mLeadTypeAvonEditText.setText(leadTypeList.get(position).getOptionName());
                        mOptionDialogLeadType.dismiss();
                    }
                });
                mOptionDialogLeadType.show(getFragmentManager(), "LeadCapture");
                break;

            case R.id.nextButton:
                // Checks run in order and stop at the first failure: the seven text fields through
                // ViewUtils, then province, city and lead type. prepareData runs only when all of
                // them pass. Notes and the messenger field are not checked.
                if (!ViewUtils.isEditTextsValidated(mFirstNameAvonEditText, mMiddleNameAvonEditText, mLastNameAvonEditText, mNickNameAvonEditText, mPhoneAvonEditText, mEmailEditText, mAddressAvonEditText)) {
                    ((MainActivity) getActivity()).showSnackBarError("Incomplete or wrong required fields.", "Okay", null);
                    return;
                }

                if (mProvinceAvonEditText.getText().isEmpty()) {
                    ((MainActivity) getActivity()).showSnackBarError("Select Provinces", "Okay", null);
                    return;
                }

                if (mCityAvonEditText.getText().isEmpty()) {
                    ((MainActivity) getActivity()).showSnackBarError("Select City/Municipality", "Okay", null);
                    return;
                }

                if (mLeadTypeAvonEditText.getText().isEmpty()) {
                    ((MainActivity) getActivity()).showSnackBarError("Select Lead Type", "Okay", null);
                    return;
                }

                prepareData();
                break;
        }
    }

    @OnClick(R.id.image_goto_web)
    void onClickImageGotoWeb() {
        if (mConnectFbAvonEditText.getText().contains("https://m.me/")) return;

        mConnectFbAvonEditText.setText("https://m.me/" + mConnectFbAvonEditText.getText());
    }

    private void prepareData() {
        mRequestJsonObject = new JsonObject();
        // The sales rep id is read from Preferences as an int and sent as a string.
        mRequestJsonObject.addProperty("sales_representative_id", String.valueOf(Preferences.getInt(getContext(), Preferences.SALES_REP_ID)));
        // The text is mapped by lower-casing it: "Customer" becomes "customer" and
        // "Representative" becomes "representative". "Sales Leader" is special-cased to
        // "sales_leader", because lower-casing alone would keep the space.
        if (mLeadTypeAvonEditText.getText().toLowerCase().equals("sales leader")) {
            mRequestJsonObject.addProperty("type", "sales_leader");
        } else {
            mRequestJsonObject.addProperty("type", mLeadTypeAvonEditText.getText().toLowerCase());
        }
        mRequestJsonObject.addProperty("first_name", mFirstNameAvonEditText.getText());

            mRequestJsonObject.addProperty("middle_name", mMiddleNameAvonEditText.getText());

        mRequestJsonObject.addProperty("last_name", mLastNameAvonEditText.getText());
        mRequestJsonObject.addProperty("nickname", mNickNameAvonEditText.getText());
        mRequestJsonObject.addProperty("email", mEmailEditText.getText());
        if (!mConnectFbAvonEditText.getText().isEmpty()) {
            // The link icon may already have put the prefix in the field.
            String messengerUrl = mConnectFbAvonEditText.getText().startsWith("https://m.me/")
                    ? mConnectFbAvonEditText.getText() : "https://m.me/" + mConnectFbAvonEditText.getText();
            mRequestJsonObject.addProperty("messenger_url", messengerUrl);
        }

        mRequestJsonObject.addProperty("address", mAddressAvonEditText.getText());
        mRequestJsonObject.addProperty("mobile", mPhoneAvonEditText.getText());
        mRequestJsonObject.addProperty("city", mCityAvonEditText.getText());
        mRequestJsonObject.addProperty("province", mProvinceAvonEditText.getText());
        mRequestJsonObject.addProperty("notes", mnNotesAvonEditText.getText());
        mRequestJsonObject.addProperty("registration_channel", "app");
        // encoded_by is the stored account number, while sales_representative_id above is the
        // stored numeric id.
        mRequestJsonObject.addProperty("encoded_by", Preferences.getString(getContext(), Preferences.SALES_REP_ACCOUNT_NUMBER));

        // messaging_apps is sent only when at least one icon is active. Both calls give the same
        // string, because nothing changes the icons in between.
        if (!getMessagingAppsUsed().isEmpty()) {
            mRequestJsonObject.addProperty("messaging_apps", getMessagingAppsUsed());
        }

        addProspectPresenter.addProspect(mRequestJsonObject);
    }

    @OnClick({R.id.viberImageView, R.id.lineImageView, R.id.whatsAppImageView, R.id.messengerImageView, R.id.weChatImageView})
    void onClickMessagingAppsUsed(View view) {
        // The activated flag is the whole selection state. getMessagingAppsUsed reads it and
        // clearEditText resets it.
        view.setActivated(!view.isActivated());
    }

    private String getMessagingAppsUsed() {
        // The names are appended in the fixed order viber, line, whatsapp, messenger, wechat, and
        // each name except viber carries a leading comma. For example, line plus wechat builds
        // ",line,wechat", which becomes "line,wechat". If no icon is active, the result is "".
        String output = "";
        AppCompatImageView appCompatImageViews[] = {mViberImageView, mLineImageView, mWhatsAppImageView, mMessengerImageView, mWeChatImageView};

        for (AppCompatImageView appCompatImageView : appCompatImageViews) {
            if (appCompatImageView.isActivated()) {
                switch (appCompatImageView.getId()) {
                    case R.id.viberImageView:
                        output += "viber";
                        break;
                    case R.id.lineImageView:
                        output += ",line";
                        break;
                    case R.id.whatsAppImageView:
                        output += ",whatsapp";
                        break;
                    case R.id.messengerImageView:
                        output += ",messenger";
                        break;
                    case R.id.weChatImageView:
                        output += ",wechat";
                        break;
                    case R.id.fbImageView:
                        output += ",fb";
                        break;
                }
            }
        }

        // no leading separator when viber is not selected
        if (output.startsWith(",")) {
            output = output.substring(1);
        }

        return output;
    }

    private void addFileToRecyclerView(File file) {
        // The file goes to the adapter that is current now; the next clearEditText replaces that
        // adapter.
        mUploadImageRecyclerViewAdapter.addData(file);
    }

    @Override
    public void onAddProspectSuccess(LeadEntity leadEntity) {
        // The form is cleared first, then the returned entity is stored locally, then a snackbar
        // is shown. requireNonNull throws if the fragment is no longer attached.
        clearEditText();
        addProspectPresenter.addProspectToDatabase(leadEntity);
        ((MainActivity) Objects.requireNonNull(getActivity())).showSnackBarSuccess("Successfully Added Prospect",
                "View", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The View action moves the bottom navigation to the prospect list.
                        mainView.changeBottomNavigation(R.id.navigation_prospect_list);
                    }
                });
    }

    /**
     * Resets the form after a successful submit: text fields are cleared, the image adapter is
     * replaced, and every messaging icon is deactivated.
     */
    private void clearEditText() {
        mFirstNameAvonEditText.clear();
        mMiddleNameAvonEditText.clear();
        mLastNameAvonEditText.clear();
        mNickNameAvonEditText.clear();
        mEmailEditText.clear();
        mPhoneAvonEditText.clear();
        mAddressAvonEditText.clear();
        mProvinceAvonEditText.clear();
        mCityAvonEditText.clear();
        mLeadTypeAvonEditText.clear();
        // A fresh adapter drops the attached photos. The spacing decoration is not added twice,
        // because initUploadImageAdapter checks the decoration count.
        initUploadImageAdapter();
        mnNotesAvonEditText.clear();
        mConnectFbAvonEditText.clear();
        mViberImageView.setActivated(false);
        mLineImageView.setActivated(false);
        mWhatsAppImageView.setActivated(false);
        mMessengerImageView.setActivated(false);
        mWeChatImageView.setActivated(false);
    }
}
