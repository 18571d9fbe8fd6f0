/*
 * Common base for the app's fragments: it injects dependencies and inflates the subclass layout
 * when the view is created, shows errors as toasts, and runs a runtime permission flow. A subclass
 * calls checkForPermissions with one of the request codes. Permissions already held lead straight
 * to permissionGranted; missing ones are requested, and the answer arrives in
 * onRequestPermissionsResult, which calls permissionGranted or permissionDenied. Both hooks do
 * nothing or only toast here, so subclasses override them to act. Loading calls go to the host
 * activity, which must be a MainActivity or the cast fails.
 */
package com.valvato.avon.ui.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.views.LoadingView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements LoadingView {

    public static final String NEVERASKAGAIN = "NEVERASKAGAIN";

    /**
     * Set only in onCreateView, so it is null until the first view has been created; showError
     * relies on it.
     */
    public Context mContext;

    /**
     * Codes passed to checkForPermissions and handed back unchanged to permissionGranted, so one
     * override can tell the requests apart.
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE = 101;
    public static final int REQUEST_CODE_PERMISSION_LOCATION = 102;
    public static final int REQUEST_CODE_PERMISSION_CAMERA_AND_STORAGE = 103;
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 104;

    protected static final int FILE_SELECT_CODE = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Injection runs before inflation so injected fields are already set when subclasses reach
        // onViewCreated.
        AndroidSupportInjection.inject(this);
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayoutId(), container, false);
    }

    /**
     * Layout resource that onCreateView inflates for each subclass.
     */
    protected abstract int getFragmentLayoutId();

    @Override
    public void showError(@NonNull String tag, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty by default; it is called with the caller's request code once every requested
     * permission is held.
     */
    protected void permissionGranted(int requestCode) {

    }

    /**
     * For example, asking for camera and storage while storage is already granted requests only
     * camera; if nothing is missing, permissionGranted runs at once with no dialog.
     */
    public void checkForPermissions(final int requestCode, String... permissions) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String strPermission : permissions) {
            if (ActivityCompat.checkSelfPermission(getActivity(), strPermission)
                    != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(strPermission);
            }
        }
        if (listPermissionsNeeded.size() > 0) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    requestCode);
        } else {
            permissionGranted(requestCode);
        }
    }

    /**
     * A never-ask-again denial is reported once. With several results, a single denial reports a
     * denial and skips permissionGranted; an interrupted request, with no results, is a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // This check runs before any grant result is read, so one permission that counts as
        // never-ask-again reports NEVERASKAGAIN even if the others in the same request were
        // granted.
        if (isNeverClicked(permissions)) {
            permissionDenied(NEVERASKAGAIN);
            return;
        }
        if (grantResults.length > 1) {
            Log.i("", "onRequestPermissionsResult: multiple");
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    permissionDenied("Some Permission is Denied");
                    return;
                }
            }
            permissionGranted(requestCode);
        } else {
            Log.i("", "onRequestPermissionsResult: multiple");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(requestCode);
            } else {
                permissionDenied("Permission Denied");
            }
        }
    }

    /**
     * This method is used to check the permission to see if the user clicked on never ask again button
     * if user check never ask again then these permission can't be granted
     *
     * @param permissions permissions
     */
    private boolean isNeverClicked(@NonNull String[] permissions) {
        for (String permission : permissions) {
            // A permission counts only when it is still not granted and the platform offers no
            // rationale for it; the first such permission ends the loop.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)
                    && ActivityCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {

                Log.e("set to never ask again", permission);
                return true;
            }
        }
        return false;
    }

    /**
     * The message is either NEVERASKAGAIN or a fixed text. By default it is only
     * shown as a toast.
     */
    protected void permissionDenied(String message) {
        // The request code is not passed here, so an override cannot tell which request was
        // denied.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public Bundle getBaseArguments() {
        // Returns null when no arguments were set on this fragment.
        return getArguments();
    }

    @Override
    public void showLoading() {
        // getActivity is null while the fragment is detached, and the call is then dropped.
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).hideLoading();
    }
}
