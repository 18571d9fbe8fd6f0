/*
 * Wires RegisterSecondStepActivity into the activity injector map. Its subcomponent builder is the
 * value stored under that class key and is used whenever such an activity asks to be injected.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.RegisterSecondStepActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterSecondStepActivity {
  private ActivityBuilder_BindRegisterSecondStepActivity() {}

  /**
   * The map key is the class literal, so the entry serves only instances whose runtime class is
   * exactly RegisterSecondStepActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterSecondStepActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterSecondStepActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so only bindings inherited from the parent component can be
   * injected.
   */
  @Subcomponent
  public interface RegisterSecondStepActivitySubcomponent extends AndroidInjector<RegisterSecondStepActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterSecondStepActivity> {}
  }
}
