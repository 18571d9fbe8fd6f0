/*
 * Makes BrochureFragment injectable. A subcomponent is declared for it, and its builder is bound
 * under the BrochureFragment key in the support-fragment injector factory map.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.BrochureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.class)
public abstract class MainProvider_ProvideBrochureFragment {
  private MainProvider_ProvideBrochureFragment() {}

  /**
   * The wildcard factory type lets builders for different fragments share a single map value type.
   */
  @Binds
  @IntoMap
  @FragmentKey(BrochureFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BrochureFragmentSubcomponent.Builder builder);

  /**
   * No modules are installed, so only bindings from parent components reach this fragment.
   */
  @Subcomponent
  public interface BrochureFragmentSubcomponent extends AndroidInjector<BrochureFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrochureFragment> {}
  }
}
