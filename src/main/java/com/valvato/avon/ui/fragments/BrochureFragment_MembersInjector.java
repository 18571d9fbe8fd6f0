/*
 * Sets the presenter field of a BrochureFragment from a Dagger provider.
 */
package com.valvato.avon.ui.fragments;

import com.valvato.avon.ui.presenters.BrochurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureFragment_MembersInjector implements MembersInjector<BrochureFragment> {
  private final Provider<BrochurePresenter> presenterProvider;

  public BrochureFragment_MembersInjector(Provider<BrochurePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrochureFragment> create(
      Provider<BrochurePresenter> presenterProvider) {
    return new BrochureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrochureFragment instance) {
    // The provider decides whether each call yields a new presenter or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a given presenter can be assigned without going through the provider.
   */
  public static void injectPresenter(BrochureFragment instance, BrochurePresenter presenter) {
    instance.presenter = presenter;
  }
}
