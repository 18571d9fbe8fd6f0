/*
 * Declares the support-library fragments that can be injected. Each ContributesAndroidInjector
 * method yields a fragment subcomponent and binds its factory into the fragment-keyed injector
 * map. The module is installed in activity subcomponents, so those fragment subcomponents are
 * children of the hosting activity's graph and inherit both activity and app bindings.
 */
package com.valvato.avon.di;

import com.valvato.avon.ui.fragments.BaseFragment;
import com.valvato.avon.ui.fragments.BrochureFragment;
import com.valvato.avon.ui.fragments.FeedFragment;
import com.valvato.avon.ui.fragments.LeadCaptureFragment;
import com.valvato.avon.ui.fragments.OnboardingFragment;
import com.valvato.avon.ui.fragments.ProfileFragment;
import com.valvato.avon.ui.fragments.ProspectFragment;
import com.valvato.avon.ui.fragments.RecruitFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainProvider {

    /**
     * The map key is the return type, so only instances whose runtime class is exactly
     * BaseFragment use this entry.
     */
    @ContributesAndroidInjector
    abstract BaseFragment provideBaseFragment();

    @ContributesAndroidInjector
    abstract BrochureFragment provideBrochureFragment();

    /**
     * The key is the return type, LeadCaptureFragment; the method name only names the matching
     * MainProvider_ProvideAddFragment module.
     */
    @ContributesAndroidInjector
    abstract LeadCaptureFragment provideAddFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment provideProfileFragment();

    @ContributesAndroidInjector
    abstract FeedFragment provideFeedFragment();

    @ContributesAndroidInjector
    abstract OnboardingFragment provideOnboardingFragment();

    @ContributesAndroidInjector
    abstract ProspectFragment provideProspectFragment();

    @ContributesAndroidInjector
    abstract RecruitFragment provideAppointmentFragment();
}
