/*
 * Connects DrawerActivity to injection by putting its subcomponent builder into the activity
 * injector map under the DrawerActivity class key.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.DrawerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDrawerActivity {
  /**
   * The private constructor stops instantiation; Dagger reads only the abstract declarations.
   */
  private ActivityBuilder_BindDrawerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DrawerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DrawerActivitySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules, so a DrawerActivity receives only bindings inherited
   * from the parent component.
   */
  @Subcomponent
  public interface DrawerActivitySubcomponent extends AndroidInjector<DrawerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DrawerActivity> {}
  }
}
