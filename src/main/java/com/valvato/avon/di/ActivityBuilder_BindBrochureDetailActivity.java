/*
 * Registers how BrochureDetailActivity is injected. A subcomponent's builder is bound into
 * Dagger's multibound map of activity injector factories under the activity's class, and the
 * Android injector looks that entry up by the instance's runtime class.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.BrochureDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBrochureDetailActivity {
  private ActivityBuilder_BindBrochureDetailActivity() {}

  /**
   * Binds creates no new object: the subcomponent builder itself is the factory stored in the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(BrochureDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrochureDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BrochureDetailActivitySubcomponent extends AndroidInjector<BrochureDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrochureDetailActivity> {}
  }
}
