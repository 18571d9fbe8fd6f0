/*
 * Registers BaseFragment for injection. Its subcomponent builder is bound into the
 * support-fragment injector map keyed by BaseFragment.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.BaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.class)
public abstract class MainProvider_ProvideBaseFragment {
  private MainProvider_ProvideBaseFragment() {}

  /**
   * Lookup uses the instance's runtime class, so a subclass of BaseFragment is not served by this
   * entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(BaseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BaseFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own and inherits everything from the hosting activity's graph.
   */
  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseFragment> {}
  }
}
