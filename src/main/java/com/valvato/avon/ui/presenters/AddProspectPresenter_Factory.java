/*
 * Supplies AddProspectPresenter instances for dependency injection. get() pulls a LeadRepository
 * from the stored provider and builds a new presenter on every call, so presenters are not shared
 * unless the caller keeps one.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProspectPresenter_Factory implements Factory<AddProspectPresenter> {
  private final Provider<LeadRepository> leadRepositoryProvider;

  public AddProspectPresenter_Factory(Provider<LeadRepository> leadRepositoryProvider) {
    this.leadRepositoryProvider = leadRepositoryProvider;
  }

  @Override
  public AddProspectPresenter get() {
    return provideInstance(leadRepositoryProvider);
  }

  public static AddProspectPresenter provideInstance(
      Provider<LeadRepository> leadRepositoryProvider) {
    return new AddProspectPresenter(leadRepositoryProvider.get());
  }

  /**
   * create wraps a provider in a factory; newAddProspectPresenter skips providers and builds from
   * a repository the caller already holds.
   */
  public static AddProspectPresenter_Factory create(
      Provider<LeadRepository> leadRepositoryProvider) {
    return new AddProspectPresenter_Factory(leadRepositoryProvider);
  }

  public static AddProspectPresenter newAddProspectPresenter(LeadRepository leadRepository) {
    return new AddProspectPresenter(leadRepository);
  }
}
