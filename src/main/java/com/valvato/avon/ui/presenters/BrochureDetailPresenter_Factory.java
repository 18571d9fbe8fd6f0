/*
 * Supplies BrochureDetailPresenter instances for dependency injection. get() asks the stored
 * provider for a BrochureRepository and constructs a fresh presenter on each call, so two calls
 * give two separate presenters.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.BrochureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureDetailPresenter_Factory implements Factory<BrochureDetailPresenter> {
  private final Provider<BrochureRepository> brochureRepositoryProvider;

  public BrochureDetailPresenter_Factory(Provider<BrochureRepository> brochureRepositoryProvider) {
    this.brochureRepositoryProvider = brochureRepositoryProvider;
  }

  @Override
  public BrochureDetailPresenter get() {
    return provideInstance(brochureRepositoryProvider);
  }

  /**
   * The provider is queried here, at construction time, not when the factory is created.
   */
  public static BrochureDetailPresenter provideInstance(
      Provider<BrochureRepository> brochureRepositoryProvider) {
    return new BrochureDetailPresenter(brochureRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; newBrochureDetailPresenter bypasses providers and uses a
   * repository the caller already has.
   */
  public static BrochureDetailPresenter_Factory create(
      Provider<BrochureRepository> brochureRepositoryProvider) {
    return new BrochureDetailPresenter_Factory(brochureRepositoryProvider);
  }

  public static BrochureDetailPresenter newBrochureDetailPresenter(
      BrochureRepository brochureRepository) {
    return new BrochureDetailPresenter(brochureRepository);
  }
}
