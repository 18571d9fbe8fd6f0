/*
 * Registers the injector for ResetPasswordActivity by binding its subcomponent builder into the
 * activity injector map under that class.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.ResetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetPasswordActivity {
  private ActivityBuilder_BindResetPasswordActivity() {}

  /**
   * Binds reuses the builder as the factory; no extra provider is written.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Builder builder);

  /**
   * With no modules, this subcomponent adds no bindings of its own and resolves everything from
   * its parent.
   */
  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    /**
     * The builder's create(instance) seeds the activity and returns the built injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {}
  }
}
