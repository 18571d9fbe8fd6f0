/*
 * Gives RegisterFirstStepActivity its RegisterPresenter. injectMembers asks the provider for an
 * instance and writes it into the activity's package-visible field. Injection must happen before
 * onCreate, which calls bindView on that field.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFirstStepActivity_MembersInjector implements MembersInjector<RegisterFirstStepActivity> {
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterFirstStepActivity_MembersInjector(
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterFirstStepActivity> create(
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterFirstStepActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFirstStepActivity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
  }

  public static void injectMRegisterPresenter(RegisterFirstStepActivity instance,
      RegisterPresenter mRegisterPresenter) {
    instance.mRegisterPresenter = mRegisterPresenter;
  }
}
