/*
 * Dagger factory for ProspectPresenter backed by a single lead repository provider. get calls
 * provideInstance, which reads the provider and builds a new presenter each time. create wraps a
 * provider in the factory, and newProspectPresenter builds a presenter directly from a repository
 * the caller already has.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProspectPresenter_Factory implements Factory<ProspectPresenter> {
    private final Provider<LeadRepository> leadRepositoryProvider;

    public ProspectPresenter_Factory(Provider<LeadRepository> leadRepositoryProvider) {
        this.leadRepositoryProvider = leadRepositoryProvider;
    }

    @Override
    public ProspectPresenter get() {
        return provideInstance(leadRepositoryProvider);
    }

    public static ProspectPresenter provideInstance(Provider<LeadRepository> leadRepositoryProvider) {
        return new ProspectPresenter(leadRepositoryProvider.get());
    }

    public static ProspectPresenter_Factory create(Provider<LeadRepository> leadRepositoryProvider) {
        return new ProspectPresenter_Factory(leadRepositoryProvider);
    }

    public static ProspectPresenter newProspectPresenter(LeadRepository leadRepository) {
        return new ProspectPresenter(leadRepository);
    }
}
