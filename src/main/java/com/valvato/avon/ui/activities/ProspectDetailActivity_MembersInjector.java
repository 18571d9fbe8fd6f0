/*
 * Supplies ProspectDetailActivity with its presenter. injectMembers takes one from the provider,
 * and the static helper assigns it to the activity's presenter field, which onCreate then binds to
 * the view.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.ProspectDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProspectDetailActivity_MembersInjector
    implements MembersInjector<ProspectDetailActivity> {
  private final Provider<ProspectDetailPresenter> presenterProvider;

  public ProspectDetailActivity_MembersInjector(Provider<ProspectDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProspectDetailActivity> create(
      Provider<ProspectDetailPresenter> presenterProvider) {
    return new ProspectDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProspectDetailActivity instance) {
    // The provider is asked once per injection, so each activity instance receives whatever
    // presenter it returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProspectDetailActivity instance, ProspectDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
