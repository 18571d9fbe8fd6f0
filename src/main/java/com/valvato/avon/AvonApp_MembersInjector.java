/*
 * Sets the two injected fields of an AvonApp. injectMembers asks each provider for a value at the
 * moment it is called and hands that value to the matching static setter, which assigns the field
 * directly. The setters can also be called on their own to set one field without touching the
 * other provider.
 */
package com.valvato.avon;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvonApp_MembersInjector implements MembersInjector<AvonApp> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AvonApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AvonApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AvonApp_MembersInjector(
        activityDispatchingAndroidInjectorProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AvonApp instance) {
    // Both providers are asked only here, so each call picks up whatever the providers yield at
    // that moment; the activity injector is always set before the analytics field.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      AvonApp instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Writes the field directly, so AvonApp must keep these fields visible within this package
    // rather than private.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectFirebaseAnalytics(
      AvonApp instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
