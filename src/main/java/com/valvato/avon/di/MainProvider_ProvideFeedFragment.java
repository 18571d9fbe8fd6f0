/*
 * Connects FeedFragment to injection by placing its subcomponent builder in the support-fragment
 * injector map under the FeedFragment class.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.class)
public abstract class MainProvider_ProvideFeedFragment {
  /**
   * The private constructor stops instantiation; only the abstract declarations are used.
   */
  private MainProvider_ProvideFeedFragment() {}

  /**
   * Binding a second factory under the same FeedFragment key would fail the graph build as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @FragmentKey(FeedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FeedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedFragment> {}
  }
}
