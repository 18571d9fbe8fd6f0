/*
 * Sets up injection for LeadCaptureFragment. Its subcomponent builder is bound into the map of
 * support-fragment injector factories under that fragment's class.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.LeadCaptureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.class)
public abstract class MainProvider_ProvideAddFragment {
  private MainProvider_ProvideAddFragment() {}

  /**
   * FragmentKey comes from the support package to match the android.support.v4 Fragment type;
   * framework fragments use a separate map.
   */
  @Binds
  @IntoMap
  @FragmentKey(LeadCaptureFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LeadCaptureFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed; the fragment gets bindings from its parent activity subcomponent and
   * the app graph.
   */
  @Subcomponent
  public interface LeadCaptureFragmentSubcomponent extends AndroidInjector<LeadCaptureFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeadCaptureFragment> {}
  }
}
