/*
 * Shared base for the app's screens. It inflates the layout each subclass names, injects
 * dependencies, binds views, sets up an optional toolbar, and implements LoadingView with a
 * reusable progress dialog fragment. checkForPermissions asks only for permissions not yet granted
 * and reports back through the overridable permissionGranted and permissionDenied hooks. Activity
 * results are forwarded to every attached fragment, and there are wrappers for snackbars, alert
 * dialogs and fragment transactions. Province and city lists are reloaded from bundled JSON assets
 * on each call and turned into name-sorted Option lists whose ids are positions in those files.
 */
package com.valvato.avon.ui.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.valvato.avon.R;
import com.valvato.avon.ui.dialog.CustomProgressDialog;
import com.valvato.avon.ui.dialog.option.Option;
import com.valvato.avon.ui.model.Cities;
import com.valvato.avon.ui.model.City;
import com.valvato.avon.ui.model.Province;
import com.valvato.avon.ui.model.Provinces;
import com.valvato.avon.ui.views.LoadingView;
import com.valvato.avon.utility.GeneralUtils;
import com.valvato.avon.utility.ModelUtil;

import dagger.android.AndroidInjection;

import de.mateware.snacky.Snacky;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    /**
     * Passed to permissionDenied when a permission is refused for good, so a subclass can tell
     * that case apart by comparing the message to this constant.
     */
    public static final String NEVERASKAGAIN = "NEVERASKAGAIN";
    /**
     * Request codes for checkForPermissions, echoed back to permissionGranted so a subclass knows
     * which request succeeded.
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE = 101;
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 102;
    public static final int REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE = 103;
    protected Context mContext;
    protected Toolbar mToolbar;
    /**
     * Holds the last dialog built by showDialog so that a second call while it is showing can be
     * ignored.
     */
    protected AlertDialog mAlertDialog;
    /**
     * Created once in onCreate and reused by every show and hide of the loading indicator.
     */
    protected CustomProgressDialog mCustomProgressDialog;
    /**
     * The ButterKnife binding made in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Request code used by showFileChooser; its result reaches fragments through the forwarding in
     * onActivityResult.
     */
    protected static final int FILE_SELECT_CODE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind and initToolBar, since both look up
        // views inside it.
        setContentView(setLayoutResourceId());
        mContext = this;
        AndroidInjection.inject(this);
        unbinder = ButterKnife.bind(this);
        initToolBar();
        mCustomProgressDialog = CustomProgressDialog.build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each subclass returns the layout resource that onCreate inflates.
     */
    abstract protected int setLayoutResourceId();

    private void initToolBar() {
        // A layout with no view of id toolbar leaves mToolbar null; the setToolbar methods and
        // hideToolBar check for that.
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
    }

    /**
     * color is a color resource id resolved through ContextCompat. The up arrow is shown with an
     * empty title, and its taps arrive in onOptionsItemSelected as android.R.id.home. Nothing
     * happens when there is no action bar or toolbar.
     */
    public void setToolbar(boolean hideBackButtonLabel, int color) {
        if (getSupportActionBar() == null || mToolbar == null) return;
        TextView tvBackButton = mToolbar.findViewById(R.id.toolbar_back_button_title);
        if (hideBackButtonLabel) tvBackButton.setVisibility(View.GONE);
        mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, color));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    /**
     * Works like the overload above but paints the background_gradient drawable instead of a solid
     * color.
     */
    public void setToolbar(boolean hideBackButtonLabel) {
        if (getSupportActionBar() == null || mToolbar == null) return;
        TextView tvBackButton = mToolbar.findViewById(R.id.toolbar_back_button_title);
        if (hideBackButtonLabel) tvBackButton.setVisibility(View.GONE);
        mToolbar.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_gradient));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    public void hideToolBar() {
        if (mToolbar != null) mToolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showError(@NonNull String header, @Nullable String message) {
        showSnackBarError(message, "Okay", null);
    }

    public void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment) {
        // commit() schedules the transaction, so the fragment is not yet attached when this method
        // returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    public void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment) {
        // Same as addFragment, except that replace removes the fragments already in the container
        // first.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Turns the toolbar's up arrow into back navigation. The call still falls through to
        // super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to each fragment in the manager, so each fragment has to check
        // requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Only ungranted permissions are collected. If none are left, permissionGranted runs at once
     * with no system prompt; otherwise the system dialog opens and its outcome arrives in
     * onRequestPermissionsResult. Example: asking for camera and storage when storage is already
     * granted requests camera alone under the same requestCode.
     */
    protected void checkForPermissions(int requestCode, String... permissions) {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(BaseActivity.this, permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        } else {
            permissionGranted(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A never-ask-again denial is reported once, and the checks below are skipped.
        if (isNeverClicked(permissions)) {
            Log.i("", "onRequestPermissionsResult: is never");
            permissionDenied(NEVERASKAGAIN);
            return;
        }
        // With several permissions, a single denial reports "Some Permission is Denied" and stops.
        // If all are granted, permissionGranted is called once.
        if (grantResults.length > 1) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionDenied("Some Permission is Denied");
                    return;
                }
            }
            permissionGranted(requestCode);
        } else {
            // An interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(requestCode);
            } else {
                permissionDenied("Permission Denied");
            }
        }
    }

    /**
     * A permission counts as refused for good when it is still not granted and the system no
     * longer asks for a rationale. The first such permission ends the scan, and an empty array
     * gives false.
     */
    private boolean isNeverClicked(@NonNull String[] permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission) && ActivityCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.e("set to never ask again", permission);
                return true;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses, empty in the base. requestCode is the one passed to
     * checkForPermissions.
     */
    protected void permissionGranted(int requestCode) {

    }

    /**
     * The default reaction shows the message as a short toast. Subclasses can override it to
     * handle NEVERASKAGAIN or other messages differently.
     */
    protected void permissionDenied(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the system chooser over the get-content intent from FileUtils, and the chosen file
     * comes back under FILE_SELECT_CODE. If no app can handle the intent, a toast is shown instead
     * of the exception escaping.
     */
    public void showFileChooser() {

        try {
            Intent intent = Intent.createChooser(FileUtils.createGetContentIntent(), "Select a File to Upload");
            startActivityForResult(intent, FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The three snackbar helpers differ only in background color, Snacky style and duration:
     * success and error use LENGTH_LONG, warning uses LENGTH_SHORT. The listener is passed on as
     * given, even when null.
     */
    public void showSnackBarSuccess(String message, String buttonMessage, @Nullable View.OnClickListener listener) {
        Snacky.builder()
                .setActivity(this)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setText(message)
                .setActionText(buttonMessage)
                .setActionClickListener(listener)
                .setDuration(Snacky.LENGTH_LONG)
                .success()
                .show();
    }

    public void showSnackBarError(String message, String buttonMessage, @Nullable View.OnClickListener listener) {

        Snacky.builder()
                .setActivity(this)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTitleBlack))
                .setText(message)
                .setActionText(buttonMessage)
                .setActionClickListener(listener)
                .setDuration(Snacky.LENGTH_LONG)
                .error()
                .show();
    }

    public void showSnackBarWarning(String message, String buttonMessage, @Nullable View.OnClickListener listener) {

        Snacky.builder()
                .setActivity(this)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorLightOrange))
                .setText(message)
                .setActionText(buttonMessage)
                .setActionClickListener(listener)
                .setDuration(Snacky.LENGTH_SHORT)
                .warning()
                .show();
    }

    private ArrayList<Province> getProvinces() {
        // The asset is read and parsed on every call with no caching, so each helper below reloads
        // the JSON. The list order follows the file.
        String json = GeneralUtils.loadJSONFromAsset(mContext, "json/province");
        return new Provinces(ModelUtil.fromJson(JsonObject.class, json)).provinces;
    }

    private ArrayList<City> getCities() {
        String json = GeneralUtils.loadJSONFromAsset(mContext, "json/cities");
        return new Cities(ModelUtil.fromJson(JsonObject.class, json)).cityArrayList;
    }

    public ArrayList<Option> getOptionProvinces() {
        // Option ids are positions in the unsorted province list, assigned before the sort by
        // name, so they still work with getProvinceById after the display order changes. Example:
        // a file listing B then A yields options A(1), B(0).
        int i = 0;
        ArrayList<Option> options = new ArrayList<>();
        for (Province p : getProvinces()) {
            options.add(new Option(p.name, i));
            i++;
        }
        // compareTo is case-sensitive, so names starting with an uppercase letter sort before
        // lowercase ones.
        Collections.sort(options, new Comparator<Option>() {
            public int compare(Option o1, Option o2) {
                return o1.getOptionName().compareTo(o2.getOptionName());
            }
        });
        return options;
    }

    public ArrayList<Option> getOptionCities(String prov) {
        // i counts every city, matching or not, so each id is the city's index in the full list
        // and works with getCityById. Example: cities X in P, Y in Q, Z in P with prov P give ids
        // 0 and 2 before sorting. The province match is exact string equality.
        int i = 0;
        ArrayList<Option> options = new ArrayList<>();
        for (City c : getCities()) {
            if (c.province.equals(prov)) {
                options.add(new Option(c.name, i));
            }
            i++;
        }
        Collections.sort(options, new Comparator<Option>() {
            public int compare(Option o1, Option o2) {
                return o1.getOptionName().compareTo(o2.getOptionName());
            }
        });
        return options;
    }


    public Province getProvinceById(int id) {
        // Walks a freshly loaded list to the id-th entry. An id outside 0 to size minus one,
        // negatives included, returns null.
        int i = 0;
        for (Province p : getProvinces()) {
            if (id == i) return p;
            i++;
        }
        return null;
    }

    public City getCityById(int id) {

        // Same positional lookup as getProvinceById, over the cities file.
        int i = 0;
        for (City c : getCities()) {

            if (id == i) return c;

            i++;
        }
        return null;

    }

    /**
     * Initialize Onboarding for Intro screen
     */
    public void initializeOnboardingForIntroPages(String targetClass) {


        // The image, title and description lists each hold three entries, in the same order.
        ArrayList<Integer> integerImageArrayList = new ArrayList<>();
        integerImageArrayList.add(R.drawable.ic_docs);
        integerImageArrayList.add(R.drawable.ic_contacts);
        integerImageArrayList.add(R.drawable.ic_contact_book);


        ArrayList<String> stringDescriptionList = new ArrayList<>(Arrays.asList(
                "Get all you need to know about being a better Avon Representative, right in your pocket.",
                "Have a prospect that's interested to join? Now you can sign them up easily",
                "Store all your Avon connections in one organized list"
        ));

        ArrayList<String> stringTitleList = new ArrayList<>(Arrays.asList(
                "Learn about the latest updates",
                "Recruitment in a snap",
                "Manage your Avon Contacts"
        ));


        OnboardingActivity.Builder onboardingBuilder = new OnboardingActivity.Builder();
        onboardingBuilder.setContext(BaseActivity.this);
        onboardingBuilder.setImageResourceIds(integerImageArrayList);
        onboardingBuilder.setStringList(stringTitleList);
        onboardingBuilder.setDescriptionList(stringDescriptionList);
        // targetClass is handed to the builder as given.
        onboardingBuilder.setTargetClass(targetClass);
        onboardingBuilder.setNextButtonText("Let's Get Started");
        onboardingBuilder.startOnboarding();

    }

    /**
     * Does nothing while a dialog from either overload is still showing, so overlapping calls keep
     * the first one. The message is parsed as HTML, and setCancelable(false) means back presses
     * and outside taps do not close it, only the buttons.
     */
    public void showDialog(String title, String message, String buttonNegativeLabel, String buttonPositiveLabel, @Nullable DialogInterface.OnClickListener onNegativeClickListener, @Nullable DialogInterface.OnClickListener onPositiveClickListener) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) return;
        mAlertDialog = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setCancelable(false)
                .setPositiveButton(buttonPositiveLabel, onPositiveClickListener)
                .setNegativeButton(buttonNegativeLabel, onNegativeClickListener)
                .create();

        mAlertDialog.show();
    }

    /**
     * One-button variant with the same guard, the same HTML message and the same non-cancelable
     * behaviour.
     */
    public void showDialog(String title, String message, String buttonPositiveLabel, @Nullable DialogInterface.OnClickListener onPositiveClickListener) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) return;
        mAlertDialog = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setCancelable(false)
                .setPositiveButton(buttonPositiveLabel, onPositiveClickListener)
                .create();


        mAlertDialog.show();

    }

    /**
     * Static helper, separate from the activity's own progress dialog. The message becomes the
     * title, the dialog is not cancelable, and it is returned unshown for the caller to display.
     */
    public static ProgressDialog defaultProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public void showProgressDialog() {
        // Skipping this while finishing avoids adding a dialog fragment to an activity that is
        // going away. The empty tag is passed as is.
        if (!isFinishing()) {
            mCustomProgressDialog.show(getSupportFragmentManager(), "");
        }
    }

    public void hideProgressDialog() {
        mCustomProgressDialog.dismiss();
    }

    /**
     * The LoadingView callbacks map directly onto the progress dialog helpers above.
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

}
