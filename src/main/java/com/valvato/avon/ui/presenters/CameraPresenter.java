/*
 * Starts image capture and routes the camera result to the bound view. captureImage gets a target
 * image URI from FileUtil and, if one exists and a view is bound, has the view open the camera
 * with it. handleResult later passes the returned URI to the view when the request code matches.
 */
package com.valvato.avon.ui.presenters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import com.valvato.avon.ui.views.CameraView;
import com.valvato.avon.utility.FileUtil;

public class CameraPresenter extends BasePresenter<CameraView>{
    Context mContext;
    public final int REQUEST_IMAGE_CAPTURE = 100;

    public CameraPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Results other than RESULT_OK are ignored; an OK result with an unknown request code shows a
     * generic error.
     */
    public void handleResult(int requestCode, int resultCode, Uri data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE: // user wants to take a photo
                    if (isViewBound()) {
                        view.loadImage(data.toString());
                    }
                    break;
                default:
                    if (isViewBound()) {
                        view.showError("", "There was a problem with your request");
                    }
                    break;
            }
        }
    }

    public void captureImage() {
        // An empty VmPolicy replaces any StrictMode VM policy in force, so no VM checks apply when
        // the URI is passed on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri mCapturedImageURI = new FileUtil(mContext).generateImageFileUri();
        if (mCapturedImageURI != null && isViewBound()) {
            view.openCamera(mCapturedImageURI);
        }
    }
}
