/*
 * A view that can launch the camera with a target Uri and later show an image from a path string.
 */
package com.valvato.avon.ui.views;

import android.net.Uri;

public interface CameraView extends BaseView {

    void openCamera(Uri mediaPath);

    void loadImage(String mediaPath);
}
