/*
 * Fills DrawerActivity's mSalesRepresentativePresenter field: create wraps a provider, and
 * injectMembers pulls one presenter from it for each activity instance and passes it to the static
 * setter, which can also be called directly with a ready presenter.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.SalesRepresentativePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider;

  public DrawerActivity_MembersInjector(
      Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider) {
    this.mSalesRepresentativePresenterProvider = mSalesRepresentativePresenterProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<SalesRepresentativePresenter> mSalesRepresentativePresenterProvider) {
    return new DrawerActivity_MembersInjector(mSalesRepresentativePresenterProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The provider is queried on every injection, not once at construction.
    injectMSalesRepresentativePresenter(instance, mSalesRepresentativePresenterProvider.get());
  }

  public static void injectMSalesRepresentativePresenter(
      DrawerActivity instance, SalesRepresentativePresenter mSalesRepresentativePresenter) {
    instance.mSalesRepresentativePresenter = mSalesRepresentativePresenter;
  }
}
