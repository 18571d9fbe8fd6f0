/*
 * Registers ProspectDetailActivity for injection. A subcomponent is declared for it, and its
 * builder is stored in the activity injector map under the ProspectDetailActivity class.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.ProspectDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProspectDetailActivity {
  private ActivityBuilder_BindProspectDetailActivity() {}

  /**
   * The lookup uses the instance's runtime class, so a subclass of ProspectDetailActivity would
   * not match this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProspectDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProspectDetailActivitySubcomponent.Builder builder);

  /**
   * No modules are installed; injection relies only on the parent graph.
   */
  @Subcomponent
  public interface ProspectDetailActivitySubcomponent extends AndroidInjector<ProspectDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProspectDetailActivity> {}
  }
}
