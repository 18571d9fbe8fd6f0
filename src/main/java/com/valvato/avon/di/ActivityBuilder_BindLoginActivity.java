/*
 * Registers how LoginActivity gets injected. The module declares LoginActivitySubcomponent as a
 * child and binds that subcomponent's Builder into the activity injector map under
 * LoginActivity.class, so a lookup by that class gets a factory that builds the subcomponent.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * Has no modules of its own, so LoginActivity sees only parent bindings plus its own instance.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Dagger implements this builder and seeds it with the LoginActivity being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
