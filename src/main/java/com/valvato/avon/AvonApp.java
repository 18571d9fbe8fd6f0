/*
 * Builds the Dagger component once when the process starts and injects this application. That
 * fills the activity injector and the analytics instance before any activity asks for them. Each
 * activity then finds its injector through activityInjector().
 */
package com.valvato.avon;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvato.avon.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * The application: builds the Dagger component at start and hands each activity its injector.
 */
public class AvonApp extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any activity is injected, because activityInjector() returns this
        // field, which stays null until the component has injected it here.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
