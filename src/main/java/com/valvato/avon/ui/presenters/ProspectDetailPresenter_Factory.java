/*
 * Dagger factory for ProspectDetailPresenter with one provider for the lead repository. get goes
 * through provideInstance, which reads the provider and calls the injected constructor on every
 * call, so each call yields a new presenter. create builds the factory from a provider, and
 * newProspectDetailPresenter takes a repository that is already built.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProspectDetailPresenter_Factory implements Factory<ProspectDetailPresenter> {
    private final Provider<LeadRepository> leadRepositoryProvider;

    public ProspectDetailPresenter_Factory(Provider<LeadRepository> leadRepositoryProvider) {
        this.leadRepositoryProvider = leadRepositoryProvider;
    }

    @Override
    public ProspectDetailPresenter get() {
        return provideInstance(leadRepositoryProvider);
    }

    public static ProspectDetailPresenter provideInstance(Provider<LeadRepository> leadRepositoryProvider) {
        return new ProspectDetailPresenter(leadRepositoryProvider.get());
    }

    public static ProspectDetailPresenter_Factory create(Provider<LeadRepository> leadRepositoryProvider) {
        return new ProspectDetailPresenter_Factory(leadRepositoryProvider);
    }

    /**
     * Direct construction for callers that already hold a LeadRepository, bypassing the provider.
     */
    public static ProspectDetailPresenter newProspectDetailPresenter(LeadRepository leadRepository) {
        return new ProspectDetailPresenter(leadRepository);
    }
}
