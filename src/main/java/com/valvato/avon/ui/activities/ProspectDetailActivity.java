/*
 * Shows one lead, a sales prospect, and lets the user edit or remove it through an injected
 * presenter. The presenter is bound in onCreate and unbound in onDestroy. In between, loadLead
 * results arrive in showLead, which fills the fields and location. The right button toggles edit
 * mode, and leaving edit mode builds a JSON update from the fields, the location parts and the
 * active messaging icons. After an update the lead is loaded again, and after removal the screen
 * closes.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.data.room.entities.MessagingAppEntity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.LocationDialog;
import com.valvato.avon.ui.presenters.ProspectDetailPresenter;
import com.valvato.avon.ui.views.ProspectDetailContract;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class ProspectDetailActivity extends BaseActivity implements ProspectDetailContract.View {
    @Inject
    ProspectDetailPresenter presenter;

    @BindView(R.id.text_name)
    AppCompatTextView text_name;
    @BindView(R.id.text_type)
    AppCompatTextView text_type;
    @BindView(R.id.dateAddedEditText)
    AvonEditText mdateAddedEditText;
    @BindView(R.id.bioEditText)
    AvonEditText mBioEditText;
    @BindView(R.id.locationView)
    View mLocationView;
    @BindView(R.id.locationEditText)
    AvonEditText mLocationEditText;
    @BindView(R.id.phoneEditText)
    AvonEditText mPhoneEditText;
    @BindView(R.id.fbmessengerEditText)
    AvonEditText mFbmessengerEditText;
    @BindView(R.id.emailEditText)
    AvonEditText mEmailEditText;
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

    /**
     * Body of the update request; rebuilt from scratch on each save.
     */
    private JsonObject mRequestJsonObject;
    /**
     * Current location parts, set from the loaded lead or the location dialog, and sent as they
     * stand on save.
     */
    private String mAddress, mProvince, mCity;
    /**
     * Edit mode. When true, inputs and icons are editable, and the next tap on the right button
     * saves.
     */
    private boolean enabled = false;

    /**
     * Set in showLead and used for removal; updates read LEAD_ID from the intent instead.
     */
    String lead_id;
    public static final String TAG = "ProspectDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before loadLead so the presenter has a view to deliver the lead to.
        presenter.bindView(this);
        setToolbar(false);
        // requireNonNull throws when the intent carries no extras; a missing ENABLED key reads as
        // false.
        enabled = Objects.requireNonNull(getIntent().getExtras()).getBoolean("ENABLED");
        // Applies the starting mode before the lead arrives.
        enabledEditText();
        presenter.loadLead(Objects.requireNonNull(getIntent().getExtras()).getString("LEAD_ID"));
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_prospect_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unBindView();
    }

    /**
     * Passing enabled as true opens the screen straight in edit mode.
     */
    public static void startActivity(Context context, String lead_id, Boolean enabled) {
        Intent intent = new Intent(context, ProspectDetailActivity.class);
        intent.putExtra("LEAD_ID", lead_id);
        intent.putExtra("ENABLED", enabled);
        context.startActivity(intent);
    }

    /**
     * Only the tap that leaves edit mode saves: enabled goes from true to false, the label becomes
     * Edit, and the request is built and sent. The tap that enters edit mode only relabels the
     * button to Save. The cast assumes the right button is a text view.
     */
    @OnClick(R.id.rightButton)
    void click(View view) {
        if (enabled) {
            enabled = false;
            ((AppCompatTextView) view).setText(R.string.edit);
            prepareData();
        } else {
            enabled = true;
            ((AppCompatTextView) view).setText(R.string.save);
        }
        enabledEditText();
    }

    private void prepareData() {
        mRequestJsonObject = new JsonObject();

        mRequestJsonObject.addProperty("email", mEmailEditText.getText());

        if (!mFbmessengerEditText.getText().isEmpty()) {
            // A link typed in full keeps its one prefix.
            String value = mFbmessengerEditText.getText().startsWith("https://m.me/")
                    ? mFbmessengerEditText.getText() : "https://m.me/" + mFbmessengerEditText.getText();
            mRequestJsonObject.addProperty("messenger_url", value);
        }

        mRequestJsonObject.addProperty("address", mAddress);
        mRequestJsonObject.addProperty("province", mProvince);
        mRequestJsonObject.addProperty("city", mCity);
        mRequestJsonObject.addProperty("mobile", mPhoneEditText.getText());
        mRequestJsonObject.addProperty("notes", mBioEditText.getText());
        mRequestJsonObject.addProperty("registration_channel", "app");
        // encoded_by carries the stored sales rep account number.
        mRequestJsonObject.addProperty("encoded_by", Preferences.getString(this, Preferences.SALES_REP_ACCOUNT_NUMBER));

        // messaging_apps is sent only when at least one icon is active.
        if (!getMessagingAppsUsed().isEmpty()) {
            mRequestJsonObject.addProperty("messaging_apps", getMessagingAppsUsed());
        }

        // The id comes from the intent, not from lead_id.
        presenter.updateLead(String.valueOf(Objects.requireNonNull(getIntent().getExtras()).getString("LEAD_ID")),mRequestJsonObject);
    }

    @OnClick({R.id.whatsAppImageView, R.id.lineImageView, R.id.messengerImageView, R.id.viberImageView, R.id.weChatImageView})
    void onClickMessagingAppsUsed(View view) {
        // Activated state is the selection that getMessagingAppsUsed reads; outside edit mode a
        // tap changes nothing.
        if(enabled) {
            view.setActivated(!view.isActivated());
        }
    }

    /**
     * The date-added field shows only in view mode. Text fields and icons follow the current mode,
     * and entering edit mode moves focus to the bio.
     */
    private void enabledEditText() {
        if (!enabled) {
            mdateAddedEditText.setVisibility(View.VISIBLE);
        } else {
            mdateAddedEditText.setVisibility(View.GONE);
        }

        mdateAddedEditText.setEnabled(enabled);
        mBioEditText.setEnabled(enabled);
        mLocationEditText.setEnabled(enabled);
        mPhoneEditText.setEnabled(enabled);
        mEmailEditText.setEnabled(enabled);
        mFbmessengerEditText.setEnabled(enabled);
        mViberImageView.setClickable(enabled);
        mLineImageView.setClickable(enabled);
        mWhatsAppImageView.setClickable(enabled);
        mMessengerImageView.setClickable(enabled);
        mWeChatImageView.setClickable(enabled);

        if(enabled) {
            mBioEditText.requestFocus();
        }
    }

    /**
     * An empty part keeps the current value, except the city on a province change. With province A
     * and city X, a result of province B with an empty city clears the city and gives "addr, , B".
     * The text is address, city, province.
     */
    private void setLocation(String address, String province, String city) {

        if (!address.isEmpty()) mAddress = address;
        // A new province takes the dialog's city, even an empty one: the old city lies elsewhere.
        if (!province.isEmpty() && !province.equals(mProvince)) mCity = city;
        if (!province.isEmpty()) mProvince = province;
        if (!city.isEmpty()) mCity = city;

        mLocationEditText.setText(String.format(Locale.US, "%s, %s, %s", mAddress, mCity, mProvince));
    }

    @OnClick(R.id.locationView)
    void onClickLocationView() {
        // Location can change only in edit mode.
        if (!enabled){
            return;
        }
        LocationDialog dialog = LocationDialog.build();
        // A positive result goes through setLocation; a negative one keeps the current location.
        dialog.setListener(new LocationDialog.LocationDialogView() {
            @Override
            public void onClickPositive(String address, String province, String city) {
                setLocation(address, province, city);
            }

            @Override
            public void onClickNegative() {
            }
        });
        dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), TAG);
    }
    @OnClick(R.id.remove)
    void onClickRemove(){
        // Proceed removes the lead with lead_id from the last showLead, and finishRemovingLead
        // then closes the screen; Cancel only dismisses.
        showDialog("Delete prospect?", "Are you sure you want to remove this prospect?",
                "Cancel", "Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.removeLead(lead_id);
                    }
                });
    }

    @Override
    public void doneUpdatingLead() {
        showSnackBarSuccess("Succesfully updated prospect.", "Okay", null);
        // Reloads after the update so the fields show the lead as stored.
        presenter.loadLead(Objects.requireNonNull(getIntent().getExtras()).getString("LEAD_ID"));
    }

    @Override
    public void showLead(LeadEntity lead) {
        lead_id=lead.getLead_id();
        text_name.setText(lead.getFirst_name() + " " + lead.getLast_name());
        text_type.setText(lead.getType());
        mBioEditText.setText(lead.getNotes());
        // Goes through setLocation so the same keep-if-empty rules apply and the location text is
        // rebuilt.
        setLocation(lead.getAddress(), lead.getProvince(), lead.getCity());
        mdateAddedEditText.setText(lead.getUpdated_at());
        mPhoneEditText.setText(lead.getMobile());
        // The messenger field is cleared on every load.
        mFbmessengerEditText.setText("");
        mEmailEditText.setText(lead.getEmail());
        // Icons are only switched on here. Names other than the five listed are ignored, and an
        // icon that is already active stays active.
        for (MessagingAppEntity messagingAppsModel : lead.getApps()) {
            switch (messagingAppsModel.getMessageApp()){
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
    public void finishRemovingLead() {
        finish();
    }

    @Override
    public void saveLead(Lead lead) {
        // Forwards a Lead object to the presenter, while prepareData sends a JSON body through the
        // other updateLead.
        presenter.updateLead(lead);
    }

    /**
     * Builds a comma-separated list in array order, for example viber and whatsapp marked gives
     * "viber,whatsapp". A leading comma, left when viber is not marked, is dropped.
     */
    private String getMessagingAppsUsed() {
        String messagingApps = "";

        // The array order sets the order of names in the result.
        AppCompatImageView[] imageViews = {mViberImageView, mLineImageView, mWhatsAppImageView, mMessengerImageView, mWeChatImageView};
        for(AppCompatImageView imageView : imageViews){
            if(imageView.isActivated()){
                switch (imageView.getId()){
                    case R.id.viberImageView:
                        messagingApps += "viber";
                        break;
                    case R.id.lineImageView:
                        messagingApps += ",line";
                        break;
                    case R.id.whatsAppImageView:
                        messagingApps += ",whatsapp";
                        break;
                    case R.id.messengerImageView:
                        messagingApps += ",messenger";
                        break;
                    case R.id.fbImageView:
                        messagingApps += ",fb";
                        break;
                    case R.id.weChatImageView:
                        messagingApps += ",wechat";
                        break;
                }
            }
        }

        return messagingApps.startsWith(",") ? messagingApps.substring(1) : messagingApps;
    }
}
