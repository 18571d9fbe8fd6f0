/*
 * Makes RegisterFirstStepActivity injectable. The builder of its subcomponent is bound into the
 * activity injector factory map keyed by RegisterFirstStepActivity.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.RegisterFirstStepActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterFirstStepActivity {
  /**
   * The private constructor prevents instances of the module.
   */
  private ActivityBuilder_BindRegisterFirstStepActivity() {}

  /**
   * Binds maps the builder to the factory type without a provider method; the wildcard lets
   * factories for different activities share one map.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterFirstStepActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterFirstStepActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterFirstStepActivitySubcomponent extends AndroidInjector<RegisterFirstStepActivity> {
    /**
     * create(activity) on this builder yields the injector that fills the activity's fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterFirstStepActivity> {}
  }
}
