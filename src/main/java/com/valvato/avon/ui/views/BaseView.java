/*
 * Declares the error callback, with a non-null header and an unannotated message, that the loading
 * and camera views inherit.
 */
package com.valvato.avon.ui.views;

import android.support.annotation.NonNull;

public interface BaseView {

    void showError(@NonNull String header, String message);
}
