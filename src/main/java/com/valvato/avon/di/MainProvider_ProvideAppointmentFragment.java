/*
 * Provides the injector for RecruitFragment. The builder of a RecruitFragment subcomponent is
 * stored in the support-fragment injector map under that class.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.RecruitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.class)
public abstract class MainProvider_ProvideAppointmentFragment {
  /**
   * The private constructor blocks instantiation of the module.
   */
  private MainProvider_ProvideAppointmentFragment() {}

  /**
   * Binds makes the builder itself the factory; looking up the RecruitFragment class key returns
   * it.
   */
  @Binds
  @IntoMap
  @FragmentKey(RecruitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RecruitFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecruitFragmentSubcomponent extends AndroidInjector<RecruitFragment> {
    /**
     * create(fragment) on this builder builds the subcomponent that injects the fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecruitFragment> {}
  }
}
