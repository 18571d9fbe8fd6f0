/*
 * Fills MainActivity's fragmentDispatchingAndroidInjector. injectMembers asks the provider for an
 * injector on each call and hands it to the static setter, which writes the field. The setter can
 * also be called on its own with an injector already in hand.
 */
package com.valvato.avon.ui.activities;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the fragment injector field of MainActivity.
 */
@SuppressWarnings("all")
public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  /**
   * Read anew on every injectMembers call, not cached here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Until this runs on an instance, its fragmentDispatchingAndroidInjector field keeps its
   * default, null.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Direct field write, so the field must stay non-private and reachable from this package.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
