/*
 * Lists every activity the app injects through Dagger's Android extension. Each abstract method
 * marked ContributesAndroidInjector makes Dagger create a subcomponent for that activity type and
 * put its injector factory in the map keyed by activity class. AppComponent includes this module,
 * so those subcomponents are children of the app graph and can use all of its bindings. Only two
 * entries pass extra modules.
 */
package com.valvato.avon.di;

import com.valvato.avon.ui.activities.BrochureDetailActivity;
import com.valvato.avon.ui.activities.DrawerActivity;
import com.valvato.avon.ui.activities.FeedDetailActivity;
import com.valvato.avon.ui.activities.ForgotPasswordActivity;
import com.valvato.avon.ui.activities.InfoActivity;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.activities.OnboardingActivity;
import com.valvato.avon.ui.activities.ProspectDetailActivity;
import com.valvato.avon.ui.activities.RegisterFirstStepActivity;
import com.valvato.avon.ui.activities.RegisterSecondStepActivity;
import com.valvato.avon.ui.activities.ResetPasswordActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    /**
     * MainProvider is installed here, so this activity's subcomponent also holds the fragment
     * injector factories that MainProvider declares.
     */
    @ContributesAndroidInjector(modules = MainProvider.class)
    abstract MainActivity bindMainActivity();

    /**
     * Empty parentheses add no modules, so this activity can be given only app-level bindings.
     */
    @ContributesAndroidInjector()
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector()
    abstract ForgotPasswordActivity bindForgotPasswordActivity();

    @ContributesAndroidInjector()
    abstract ResetPasswordActivity bindResetPasswordActivity();


    @ContributesAndroidInjector(modules = MainProvider.class)
    abstract OnboardingActivity bindOnboardingActivity();

    @ContributesAndroidInjector()
    abstract DrawerActivity bindDrawerActivity();

    @ContributesAndroidInjector()
    abstract BrochureDetailActivity bindBrochureDetailActivity();

    @ContributesAndroidInjector()
    abstract FeedDetailActivity bindFeedDetailActivity();
    @ContributesAndroidInjector()
    abstract ProspectDetailActivity bindProspectDetailActivity();
    @ContributesAndroidInjector()
    abstract InfoActivity bindInfoActivity();

    @ContributesAndroidInjector()
    abstract RegisterFirstStepActivity bindRegisterFirstStepActivity();


    @ContributesAndroidInjector()
    abstract RegisterSecondStepActivity bindRegisterSecondStepActivity();
}
