package com.valvato.avon.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valvato.avon.R;

/**
 * A spinner that blocks the screen while a request runs. One instance is shown and dismissed
 * again and again: a show while it is showing and a dismiss while it is not are ignored.
 */
public class CustomProgressDialog extends DialogFragment {

    private boolean mShowing;
    private FragmentManager mManager;

    public static CustomProgressDialog build() {
        CustomProgressDialog dialog = new CustomProgressDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (mShowing) return;
        mShowing = true;
        mManager = manager;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        if (!mShowing) return;
        mShowing = false;
        // Queued after the add, so a dismiss that comes before the add has run still wins.
        mManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
