/*
 * Adds InfoActivity to the activity injector map. Its subcomponent builder, bound under the
 * InfoActivity class key, serves as the factory that injects each new instance.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.InfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInfoActivity {
  private ActivityBuilder_BindInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(InfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InfoActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so only bindings from the parent graph can reach an InfoActivity.
   */
  @Subcomponent
  public interface InfoActivitySubcomponent extends AndroidInjector<InfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoActivity> {}
  }
}
