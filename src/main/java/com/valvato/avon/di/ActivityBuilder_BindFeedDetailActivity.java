/*
 * Provides the injector for FeedDetailActivity. The subcomponent builder is bound as the map value
 * for the FeedDetailActivity class key, so an instance of exactly that class is injected through
 * this subcomponent.
 */
package com.valvato.avon.di;

import android.app.Activity;

import com.valvato.avon.ui.activities.FeedDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFeedDetailActivity {
  private ActivityBuilder_BindFeedDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FeedDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FeedDetailActivitySubcomponent extends AndroidInjector<FeedDetailActivity> {
    /**
     * AndroidInjector.Builder supplies create(instance), which seeds the activity and builds the
     * subcomponent in a single call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedDetailActivity> {}
  }
}
