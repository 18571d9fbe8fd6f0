/*
 * Supplies ForgotPasswordPresenter instances for dependency injection. get() pulls a
 * ForgotPasswordRepository from the stored provider and constructs a new presenter on every call,
 * so presenters are shared only if the caller keeps one.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordRepository> mForgotPasswordRepositoryProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordRepository> mForgotPasswordRepositoryProvider) {
    this.mForgotPasswordRepositoryProvider = mForgotPasswordRepositoryProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return provideInstance(mForgotPasswordRepositoryProvider);
  }

  /**
   * The repository is obtained from the provider here, at construction time, not when the factory
   * is created.
   */
  public static ForgotPasswordPresenter provideInstance(
      Provider<ForgotPasswordRepository> mForgotPasswordRepositoryProvider) {
    return new ForgotPasswordPresenter(mForgotPasswordRepositoryProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordRepository> mForgotPasswordRepositoryProvider) {
    return new ForgotPasswordPresenter_Factory(mForgotPasswordRepositoryProvider);
  }

  /**
   * newForgotPasswordPresenter bypasses providers and builds from a repository the caller already
   * holds; create only wraps a provider.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(
      ForgotPasswordRepository mForgotPasswordRepository) {
    return new ForgotPasswordPresenter(mForgotPasswordRepository);
  }
}
