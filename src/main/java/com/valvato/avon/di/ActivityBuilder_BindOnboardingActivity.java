/*
 * Declares the injector for OnboardingActivity. Its subcomponent builder goes into the activity
 * injector map under that class key, and the subcomponent installs MainProvider, which makes it
 * the parent of the fragment subcomponents.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.OnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOnboardingActivity {
  private ActivityBuilder_BindOnboardingActivity() {}

  /**
   * The builder acts as the factory, so looking up OnboardingActivity in the map yields this
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Builder builder);

  /**
   * This matches the modules argument on OnboardingActivity in ActivityBuilder. Fragment injectors
   * declared in MainProvider therefore live here and can see this activity's bindings.
   */
  @Subcomponent(
      modules = MainProvider.class
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
  }
}
