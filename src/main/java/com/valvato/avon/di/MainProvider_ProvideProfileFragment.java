/*
 * Sets up injection for ProfileFragment. The subcomponent builder is bound into the
 * support-fragment injector map keyed by the ProfileFragment class.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class MainProvider_ProvideProfileFragment {
  private MainProvider_ProvideProfileFragment() {}

  /**
   * The key is the class literal, so only instances whose runtime class is exactly ProfileFragment
   * match this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  /**
   * With no modules, the fragment can receive only bindings inherited from its activity and app
   * components.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
