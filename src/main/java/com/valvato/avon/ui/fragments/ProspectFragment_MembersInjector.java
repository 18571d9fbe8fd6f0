/*
 * Dagger member injector for ProspectFragment: injectMembers takes a ProspectPresenter from the
 * held provider and assigns it to the fragment's package-visible presenter field, which
 * onViewCreated later uses.
 */
package com.valvato.avon.ui.fragments;

import com.valvato.avon.ui.presenters.ProspectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProspectFragment_MembersInjector implements MembersInjector<ProspectFragment> {
  private final Provider<ProspectPresenter> presenterProvider;

  public ProspectFragment_MembersInjector(Provider<ProspectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProspectFragment> create(
      Provider<ProspectPresenter> presenterProvider) {
    return new ProspectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProspectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because this method is static, the presenter can also be set directly without a provider.
   */
  public static void injectPresenter(ProspectFragment instance, ProspectPresenter presenter) {
    instance.presenter = presenter;
  }
}
