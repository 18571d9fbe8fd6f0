/*
 * Collects a location in a dialog: the user picks a province and then a city from OptionDialog
 * popups, types an address, and the positive button hands the three texts to a LocationDialogView
 * listener. Picking a province stores its key in mSelectedProvinceKey. That key decides whether
 * the city list may open and which cities it offers, and a change of province clears the chosen
 * city. Views and click handlers are bound in onViewCreated. The context saved in onAttach must be
 * a BaseActivity, since every option list, lookup and popup in onClickViews goes through a cast to
 * it.
 */
package com.valvato.avon.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvato.avon.R;
import com.valvato.avon.ui.activities.BaseActivity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.option.OptionDialog;
import com.valvato.avon.ui.model.City;
import com.valvato.avon.ui.model.Province;

import java.io.Serializable;

public class LocationDialog extends DialogFragment {

    public static final String TAG = "LocationDialog";

    // this is the custom clicks listener for positive and negative buttons, set through setListener.
    public interface LocationDialogView extends Serializable {
        void onClickPositive(String address, String province, String city);
        void onClickNegative();
    }

    @BindView(R.id.provinceAvonEditText) AvonEditText mProvinceAvonEditText;
    @BindView(R.id.cityAvonEditText) AvonEditText mCityAvonEditText;
    @BindView(R.id.addressAvonEditText) AvonEditText mAddressAvonEditText;

    private Context mContext;

    /**
     * Key of the chosen province; empty means none is chosen yet, which makes the city field
     * refuse to open its list. It is compared with equals, so picking the same province again
     * keeps the city.
     */
    private String mSelectedProvinceKey = "";

    /**
     * A do-nothing default lets the button handlers call the listener without a null check when
     * setListener is never called.
     */
    private LocationDialogView mLocationDialogView = new LocationDialogView() {
        @Override
        public void onClickPositive(String address, String province, String city) {}
        @Override
        public void onClickNegative() { }
    };

    /**
     * Set only once onViewCreated has run; onDestroy releases the bindings through it.
     */
    private Unbinder mUnbinder;

    /**
     * this method will create a new instance of this dialog.
     *
     * @return {@link LocationDialog} instance
     */
    public static LocationDialog build() {

        // The arguments carry nothing; the dialog is configured after creation through
        // setListener.
        Bundle args = new Bundle();

        LocationDialog fragment = new LocationDialog();
        fragment.setArguments(args);

        return fragment;
    }

    // ================================================= OVERRIDES =================================================

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_location, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops the title bar and makes the window background transparent, so only the layout's
        // own background is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Binding fills the three AvonEditText fields and wires the click handlers, so initViews
        // and every click handler depend on this running first.
        mUnbinder = ButterKnife.bind(this, view);

        initViews();
    }

    /**
     * the main initializer for all views.
     */
    private void initViews() {
        // initialize AvonEdiText
        mProvinceAvonEditText.showError(true);
        // Province and city start with their error shown; the address field is left as it is.
        mCityAvonEditText.showError(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // getArguments is null for an instance made without build, hence the check before
        // clearing.
        if (getArguments() != null) getArguments().clear();
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the toast and for the BaseActivity casts in onClickViews.
        mContext = context;
        super.onAttach(context);
    }

    // ================================================= LISTENERS =================================================

    /**
     * this method a listener when positive button is clicked.
     */
    @OnClick(R.id.dialog_positive)
    void onClickPositive() {
        // Sends the address first, then the province and city names as shown in their fields, not
        // the stored province key.
        mLocationDialogView.onClickPositive(
                mAddressAvonEditText.getText(),
                mProvinceAvonEditText.getText(),
                mCityAvonEditText.getText()
                );
        // The dialog closes only after the listener has run.
        dismiss();
    }

    /**
     * this method a listener when negative button is clicked.
     */
    @OnClick(R.id.dialog_negative)
    void onClickNegative() {
        mLocationDialogView.onClickNegative();
        dismiss();
    }

    /**
     * Held in fields so each anonymous option callback can dismiss the popup that called it; every
     * click builds a new popup and replaces the earlier reference.
     */
    private OptionDialog mOptionDialogProvinces;
    private OptionDialog mOptionDialogCities;

    @OnClick({R.id.cityView, R.id.provinceView})
    void onClickViews(View v) {
        switch (v.getId()) {
            case R.id.provinceView:

                // The callback receives the index of the chosen option and turns it into a
                // Province through getProvinceById.
                mOptionDialogProvinces = OptionDialog.build("Select Province", ((BaseActivity) mContext).getOptionProvinces(), new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int index) {
                        Province province = ((BaseActivity) mContext).getProvinceById(index);
                        // The key is kept for the city lookup. The field shows only the name.
                        // A city of another province no longer fits.
                        if (!province.key.equals(mSelectedProvinceKey)) mCityAvonEditText.clear();
                        mSelectedProvinceKey = province.key;
                        mProvinceAvonEditText.setText(province.name);
                        mOptionDialogProvinces.dismiss();
                    }
                });

                // Shown through the activity's fragment manager, under the same TAG as this
                // dialog.
                mOptionDialogProvinces.show(((BaseActivity) mContext).getSupportFragmentManager(), TAG);

                break;
            case R.id.cityView:

                // Without a province key there is no city list to ask for, so a toast is shown and
                // no popup opens.
                if (mSelectedProvinceKey.isEmpty()) {
                    Toast.makeText(mContext, "Select a provice first.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only cities of the stored province key are offered.
                mOptionDialogCities = OptionDialog.build("Select City", ((BaseActivity) mContext).getOptionCities(mSelectedProvinceKey), new OptionDialog.OptionDialogView() {
                    @Override
                    public void onClickOption(int index) {
                        // Only the city's name reaches the field; nothing else of the City is
                        // kept.
                        City city = ((BaseActivity) mContext).getCityById(index);
                        mCityAvonEditText.setText(city.name);
                        mOptionDialogCities.dismiss();
                    }
                });

                mOptionDialogCities.show(((BaseActivity) mContext).getSupportFragmentManager(), TAG);

                break;
        }
    }

    // ================================================= SETTERS AND GETTERS =========================================

    /**
     * set the custom listener.
     *
     * @param locationDialogView {@link LocationDialogView}
     */
    public void setListener(LocationDialogView locationDialogView) {
        // Must be non-null, since both button handlers call the listener without checking.
        mLocationDialogView = locationDialogView;
    }
}
