/*
 * Shows and edits the signed-in sales representative's profile. When the view is created it binds
 * the views, builds a birthday picker capped at today, loads a Facebook picture if an id is
 * stored, registers with the presenter and asks it for the rep with the stored id. The presenter's
 * success callbacks fill the views through updateViews. The save/edit label toggles an edit-mode
 * flag that gates the birthday picker, the location dialog and the messaging-app toggles. Leaving
 * edit mode sends the presenter a JSON body built from the views and the stored address, province
 * and city.
 */
package com.valvato.avon.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.entities.MessagingAppEntity;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.ui.activities.BaseActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.LocationDialog;
import com.valvato.avon.ui.presenters.SalesRepresentativePresenter;
import com.valvato.avon.ui.views.SalesRepresentativeContract;
import com.valvato.avon.utility.GeneralUtils;
import com.valvato.avon.utility.ImageLoader;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment
        implements SalesRepresentativeContract.View,
        DatePickerDialog.OnDateSetListener {

    /**
     * Used as the fragment manager tag when the location dialog is shown.
     */
    public static final String TAG = "ProfileFragment";

    @BindView(R.id.profile_image)
    CircularImageView mProfileImage;
    @BindView(R.id.salesRepNameTextView)
    AppCompatTextView mSalesRepNameTextView;
    @BindView(R.id.sinceTextView)
    AppCompatTextView mSinceTextView;
    @BindView(R.id.locationView)
    View mLocationView;
    @BindView(R.id.viberImageView)
    AppCompatImageView mViberImageView;
    @BindView(R.id.lineImageView)
    AppCompatImageView mLineImageView;
    @BindView(R.id.whatsAppImageView)
    AppCompatImageView mWhatsAppImageView;
    @BindView(R.id.messengerImageView)
    AppCompatImageView mMessengerImageView;
    @BindView(R.id.weChatImageView)
    AppCompatImageView mWeChatImageView;
    @BindView(R.id.bioEditText)
    AvonEditText mBioEditText;
    @BindView(R.id.birthdayAvonEditText)
    AvonEditText mBirthdayAvonEditText;
    @BindView(R.id.locationEditText)
    AvonEditText mLocationEditText;
    @BindView(R.id.phoneEditText)
    AvonEditText mPhoneEditText;
    @BindView(R.id.emailEditText)
    AvonEditText mEmailEditText;
    @BindView(R.id.fbmessengerEditText)
    AvonEditText mFbmessengerEditText;
    @BindView(R.id.passwordEditText)
    AvonEditText mPasswordEditText;

    Unbinder unbinder;

    /**
     * Edit-mode flag. Only click flips it, and the birthday, location and messaging-icon handlers
     * do nothing while it is false.
     */
    private boolean enabled = false;
    private DatePickerDialog mDatePickerDialog;
    /**
     * The location parts are held apart from the location text: the text is a joined display
     * string, while the request body needs each part on its own.
     */
    private String mAddress, mProvince, mCity;


    /**
     * Must be injected before onViewCreated runs, because initPresenters calls it there.
     */
    @Inject
    SalesRepresentativePresenter mSalesRepresentativePresenter;

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        Bundle bundle = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initialize, which uses mProfileImage.
        unbinder = ButterKnife.bind(this, view);

        initialize();
        initPresenters();
    }

    private void initPresenters() {
        mSalesRepresentativePresenter.bindView(this);

        // The stored rep id is an int, so it is turned into a string before the read request.
        String id = String.valueOf(Preferences.getInt(mContext, Preferences.SALES_REP_ID));
        mSalesRepresentativePresenter.readSalesRep(id);
    }

    private void initialize() {

        initBirthDatePicker();

        String salesRepFbId = Preferences.getString(mContext, Preferences.SALES_REP_FB_ID);
        // The profile picture is loaded only when a non-empty Facebook id is stored.
        if (!salesRepFbId.isEmpty())
            ImageLoader.loadFbProfilePicture(mContext, mProfileImage, salesRepFbId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound only after the superclass has handled onDestroy.
        unbinder.unbind();
    }

    private void initBirthDatePicker() {
        // A single Calendar both presets the picker to today and sets its maximum, so no future
        // birthday can be chosen.
        Calendar calendar = Calendar.getInstance();

        mDatePickerDialog = DatePickerDialog
                .newInstance(
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.setMaxDate(calendar);
    }

    /**
     * The view is cast to AppCompatTextView, so the bound save view must be one.
     */
    @OnClick(R.id.saveProfileTextView)
    void click(View view) {

        // Pressing the label while editing ends edit mode, sets the label back to edit_profile and
        // submits the data. Pressing it while not editing only starts edit mode and changes the
        // label.
        if (enabled) {
            enabled = false;

            ((AppCompatTextView) view).setText(R.string.edit_profile);

            prepareData();
        } else {
            enabled = true;

            ((AppCompatTextView) view).setText(R.string.save_profile);
        }

        // By this point enabled holds the new mode, and it is applied to every listed view, so
        // entering and leaving edit mode stay symmetric.
        mBioEditText.setEnabled(enabled);
        mPhoneEditText.setEnabled(enabled);
        mFbmessengerEditText.setEnabled(enabled);
        mPasswordEditText.setEnabled(enabled);
        mBirthdayAvonEditText.showError(enabled);
        mViberImageView.setClickable(enabled);
        mLineImageView.setClickable(enabled);
        mWhatsAppImageView.setClickable(enabled);
        mMessengerImageView.setClickable(enabled);
        mWeChatImageView.setClickable(enabled);

        if (enabled) {
            // Entering edit mode puts focus on the biography field.
            mBioEditText.requestFocus();
        }
    }

    @OnClick(R.id.birthdayAvonEditText)
    void onClick() {
        if (!enabled) return;

        // The picker is opened on the activity's fragment manager under the tag
        // "Datepickerdialog".
        mDatePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick({R.id.viberImageView,
              R.id.lineImageView,
              R.id.whatsAppImageView,
              R.id.messengerImageView,
              R.id.weChatImageView})
    void onClickMessagingAppsUsed(View view) {
        if (enabled) {
            // Toggles the icon's activated state, which getMessagingAppsUsed reads when the
            // profile is saved.
            view.setActivated(!view.isActivated());
        }
    }

    @OnClick(R.id.locationView)
    void onClickLocationView() {
        if (!enabled) return;

        // The positive button passes the chosen parts to setLocation. The negative button leaves
        // the location unchanged.
        LocationDialog dialog = LocationDialog.build();
        dialog.setListener(new LocationDialog.LocationDialogView() {
            @Override
            public void onClickPositive(String address, String province, String city) {
                setLocation(address, province, city);
            }

            @Override
            public void onClickNegative() {
            }
        });

        // mContext is cast to BaseActivity, so this fragment must be hosted by one.
        dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), TAG);
    }

    private void setLocation(String address, String province, String city) {
        // An empty part keeps its previous value. For example, with province "A" and city "X", a
        // dialog result of ("", "B", "") sets the city to "" under the new province, and the text
        // becomes "<address>, , B".
        if (!address.isEmpty()) mAddress = address;
        // Except the city under a new province: the old one lies elsewhere, so the dialog's city,
        // even an empty one, is taken.
        if (!province.isEmpty() && !province.equals(mProvince)) mCity = city;
        if (!province.isEmpty()) mProvince = province;
        if (!city.isEmpty()) mCity = city;

        // The display order is address, then city, then province.
        mLocationEditText.setText(String.format(Locale.US, "%s, %s, %s", mAddress, mCity, mProvince));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1. For example, month 11 and day 3 give
        // "12/3/" plus the year, which parseDate turns into "December 03, " plus the year.
        String date = monthOfYear + 1 + "/" + dayOfMonth + "/" + year;
        mBirthdayAvonEditText.setText(GeneralUtils.parseDate(date, "MM/dd/yyyy", "MMMM dd, yyyy"));
    }

    private void prepareData() {

        // The birthdate is converted from the display format back to yyyy-MM-dd, the reverse of
        // the conversion in updateViews.
        JsonObject body = new JsonObject();
        body.addProperty("biography", mBioEditText.getText());
        body.addProperty("birthdate",
                GeneralUtils.parseDate(mBirthdayAvonEditText.getText(), "MMMM dd, yyyy", "yyyy-MM-dd"));
        body.addProperty("address", mAddress);
        body.addProperty("province",mProvince);
        body.addProperty("city",mCity);
        body.addProperty("mobile", mPhoneEditText.getText());
        body.addProperty("email", mEmailEditText.getText());
        body.addProperty("messenger_url", mFbmessengerEditText.getText());
        // The stored account number goes both into the body and into the separate argument of
        // updateSalesRep.
        body.addProperty("account_number",Preferences.getString(mContext,Preferences.SALES_REP_ACCOUNT_NUMBER));

        // messaging_apps is added only when at least one icon is activated.
        if(!getMessagingAppsUsed().isEmpty())
            body.addProperty("messaging_apps",getMessagingAppsUsed());

        String accountNumber = Preferences.getString(mContext,Preferences.SALES_REP_ACCOUNT_NUMBER);
        mSalesRepresentativePresenter.updateSalesRep(body,accountNumber);
    }


    /**
     * Builds a comma-separated list of the activated messaging apps.
     */
    private String getMessagingAppsUsed() {
        // Every name except viber is appended with a leading comma. For example, line and wechat
        // on gives ",line,wechat", which becomes "line,wechat", while viber and line on gives
        // "viber,line".
        String messagingAppsUsed = "";

        // The order of this array fixes the order of the names in the result.
        for (AppCompatImageView app : new AppCompatImageView[]{
                mViberImageView,
                mLineImageView,
                mWhatsAppImageView,
                mMessengerImageView,
                mWeChatImageView}) {

            if (app.isActivated()) {
                switch (app.getId()) {
                    case R.id.viberImageView:
                        messagingAppsUsed += "viber";
                        break;
                    case R.id.lineImageView:
                        messagingAppsUsed += ",line";
                        break;
                    case R.id.whatsAppImageView:
                        messagingAppsUsed += ",whatsapp";
                        break;
                    case R.id.messengerImageView:
                        messagingAppsUsed += ",messenger";
                        break;
                    case R.id.weChatImageView:
                        messagingAppsUsed += ",wechat";
                        break;
                }
            }
        }

        return messagingAppsUsed.startsWith(",") ? messagingAppsUsed.substring(1) : messagingAppsUsed;
    }



    /**
     * SalesRepresentativeContract.View callbacks
     */
    @Override
    public void onReadSalesRepresentativeSuccess(SalesRepresentativeEntity rep) {
        // A successful read fills every view from the returned rep.
        updateViews(rep);
    }

    @Override
    public void onUpdateRepresentativeSuccess(SalesRepresentativeEntity rep) {
        ((MainActivity)mContext).showSnackBarSuccess("Succesfully updated profile.","Okay",null);
        // After an update, the views are refreshed from the rep the presenter returns.
        updateViews(rep);
    }

    @Override
    public void onDeleteRepresentativeSuccess() {

    }

    private void updateViews(SalesRepresentativeEntity rep) {
        mSalesRepNameTextView.setText(String.format(Locale.US,"%s %s",rep.getFirstName(),rep.getLastName()));
        mBioEditText.setText(rep.getBiography());
        // The location goes through setLocation, so its merge rules for empty parts also apply to
        // loaded data.
        setLocation(rep.getAddress(), rep.getProvince(), rep.getCity());
        // A null birthdate shows as empty. Otherwise the stored yyyy-MM-dd value is shown as "MMMM
        // dd, yyyy", the format prepareData parses back.
        mBirthdayAvonEditText.setText((rep.getBirthdate() == null) ? "" : GeneralUtils.parseDate(rep.getBirthdate(),"yyyy-MM-dd","MMMM dd, yyyy"));
        mPhoneEditText.setText(rep.getMobile());
        mEmailEditText.setText(rep.getEmail());
        mFbmessengerEditText.setText(rep.getMessengerUrl());
        // The creation date is shown as "Since " followed by the date in MMM/dd/yyyy format.
        mSinceTextView.setText(String.format(Locale.US,"Since %s", GeneralUtils.parseDate(rep.getCreatedAt(),"yyyy-MM-dd","MMM/dd/yyyy")));

        // This loop only activates icons: an icon for an app missing from the list keeps its
        // current state, and an unknown app name matches no case and is ignored.
        for(MessagingAppEntity app : rep.getApps()) {
            switch (app.getMessageApp()) {
                case "viber":
                    mViberImageView.setActivated(true);
                    break;
                case "line":
                    mLineImageView.setActivated(true);
                    break;
                case "whatsapp":
                    mWhatsAppImageView.setActivated(true);
                    break;
                case "messenger":
                    mMessengerImageView.setActivated(true);
                    break;
                case "wechat":
                    mWeChatImageView.setActivated(true);
                    break;
            }
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        // Layout resource holding the views bound above.
        return R.layout.fragment_profile;
    }
}
