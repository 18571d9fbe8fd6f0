package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mLoginPresenter on a LoginActivity from a Provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Queries the provider once per injection. Whether the presenter is shared is up to the
    // provider.
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(LoginActivity instance,
      LoginPresenter mLoginPresenter) {
    // Writes the field directly, so mLoginPresenter must stay non-private and in this
    // package.
    instance.mLoginPresenter = mLoginPresenter;
  }
}
