/*
 * Supplies BrochurePresenter instances for dependency injection. get() pulls a BrochureRepository
 * from the stored provider and constructs a new presenter every time, so each caller gets its own
 * instance.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.BrochureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochurePresenter_Factory implements Factory<BrochurePresenter> {
  private final Provider<BrochureRepository> brochureRepositoryProvider;

  public BrochurePresenter_Factory(Provider<BrochureRepository> brochureRepositoryProvider) {
    this.brochureRepositoryProvider = brochureRepositoryProvider;
  }

  @Override
  public BrochurePresenter get() {
    return provideInstance(brochureRepositoryProvider);
  }

  public static BrochurePresenter provideInstance(
      Provider<BrochureRepository> brochureRepositoryProvider) {
    return new BrochurePresenter(brochureRepositoryProvider.get());
  }

  /**
   * create wraps the provider in a factory; newBrochurePresenter skips providers entirely and
   * builds directly from a repository the caller supplies.
   */
  public static BrochurePresenter_Factory create(
      Provider<BrochureRepository> brochureRepositoryProvider) {
    return new BrochurePresenter_Factory(brochureRepositoryProvider);
  }

  public static BrochurePresenter newBrochurePresenter(BrochureRepository brochureRepository) {
    return new BrochurePresenter(brochureRepository);
  }
}
