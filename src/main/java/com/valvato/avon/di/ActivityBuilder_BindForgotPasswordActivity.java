/*
 * Makes ForgotPasswordActivity injectable. A subcomponent is declared, and its builder is bound
 * into the activity injector map keyed by that activity class.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindForgotPasswordActivity {
  /**
   * Not instantiable; Dagger uses only the abstract members.
   */
  private ActivityBuilder_BindForgotPasswordActivity() {}

  /**
   * IntoMap with ActivityKey adds one entry. A second module that binds the same key makes the
   * graph fail at build time with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ActivityKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
