/*
 * Dagger member injector for ProfileFragment: injectMembers takes a SalesRepresentativePresenter
 * from the held provider and writes it straight into the fragment's mSalesRepresentativePresenter
 * field. That field must therefore stay non-private, and the fragment must be injected before it
 * uses the presenter.
 */
package com.valvato.avon.ui.fragments;

import com.valvato.avon.ui.presenters.SalesRepresentativePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider) {
    this.mSalesRepresentativePresenterProvider = mSalesRepresentativePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider) {
    return new ProfileFragment_MembersInjector(mSalesRepresentativePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // get() runs again on each injection. Whether fragments share one presenter instance depends
    // on the provider's scope.
    injectMSalesRepresentativePresenter(instance, mSalesRepresentativePresenterProvider.get());
  }

  public static void injectMSalesRepresentativePresenter(ProfileFragment instance,
      SalesRepresentativePresenter mSalesRepresentativePresenter) {
    instance.mSalesRepresentativePresenter = mSalesRepresentativePresenter;
  }
}
