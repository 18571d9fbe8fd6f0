/*
 * Declares the injector for OnboardingFragment. Its subcomponent builder becomes the map value for
 * that class in the support-fragment injector map, and the subcomponent sits beneath an activity
 * subcomponent that installs MainProvider.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.OnboardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.class)
public abstract class MainProvider_ProvideOnboardingFragment {
  private MainProvider_ProvideOnboardingFragment() {}

  /**
   * Binds makes the builder the factory, so no provider method is needed.
   */
  @Binds
  @IntoMap
  @FragmentKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    /**
     * The builder's create(instance) seeds the fragment and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingFragment> {}
  }
}
