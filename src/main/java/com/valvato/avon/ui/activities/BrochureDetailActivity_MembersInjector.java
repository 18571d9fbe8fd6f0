/*
 * Sets the presenter field of a BrochureDetailActivity from a provider: injectMembers fetches one
 * presenter per call and hands it to the static injectPresenter, which writes the package-visible
 * field directly.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.BrochureDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureDetailActivity_MembersInjector
    implements MembersInjector<BrochureDetailActivity> {
  private final Provider<BrochureDetailPresenter> presenterProvider;

  public BrochureDetailActivity_MembersInjector(Provider<BrochureDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrochureDetailActivity> create(
      Provider<BrochureDetailPresenter> presenterProvider) {
    return new BrochureDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrochureDetailActivity instance) {
    // get() is called for every injected activity; whether that yields a new presenter or a shared
    // one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BrochureDetailActivity instance, BrochureDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
