/*
 * A Dagger members injector that fills the two package-private @Inject presenter fields of
 * RegisterSecondStepActivity. It holds one Provider for each presenter, and injectMembers takes an
 * instance from each provider and assigns it through the static setters, which can also be called
 * directly.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.CameraPresenter;
import com.valvato.avon.ui.presenters.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSecondStepActivity_MembersInjector implements MembersInjector<RegisterSecondStepActivity> {
  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterSecondStepActivity_MembersInjector(
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterSecondStepActivity> create(
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    return new RegisterSecondStepActivity_MembersInjector(
        mCameraPresenterProvider, mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSecondStepActivity instance) {
    // Each call to injectMembers fetches from its providers again, so whether instances are shared
    // depends on the providers' scope.
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMRegisterPresenter(instance, mRegisterPresenterProvider.get());
  }

  public static void injectMCameraPresenter(
      RegisterSecondStepActivity instance, CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMRegisterPresenter(
      RegisterSecondStepActivity instance,
      RegisterPresenter mRegisterPresenter) {
    instance.mRegisterPresenter = mRegisterPresenter;
  }
}
