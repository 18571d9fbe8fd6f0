package com.valvato.avon.utility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts other apps' screens for a result.
 */
public class NavigationUtils {

    /**
     * Opens the camera; the photo is written to output and the result comes back to activity
     * with requestCode.
     */
    public static void startCameraActivity(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }
}
