/*
 * Builds the object graph for the Android application, its twelve registered activity types and
 * the eight fragment types hosted by the main and onboarding activities. The application object
 * receives an activity injector backed by a map from activity class to subcomponent builder. When
 * an activity is injected, its subcomponent constructs a presenter over a repository, and each
 * repository is built over a fresh RoomDataSource and RestDataSource. The main and onboarding
 * subcomponents also hand their activity a fragment injector with a second, per-activity map.
 * Nothing is cached at any level, and the builder must receive the Application before build().
 */
package com.valvato.avon.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvato.avon.AvonApp;
import com.valvato.avon.AvonApp_MembersInjector;
import com.valvato.avon.data.rest.AvonApi;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.di.module.ApiServiceModule;
import com.valvato.avon.di.module.ApiServiceModule_ProvideAvonApiFactory;
import com.valvato.avon.di.module.ApiServiceModule_ProvideRetrofitFactory;
import com.valvato.avon.di.module.AppModule;
import com.valvato.avon.di.module.AppModule_ProvideContextFactory;
import com.valvato.avon.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.valvato.avon.di.module.CameraModule;
import com.valvato.avon.di.module.CameraModule_ProvideCameraPresenterFactory;
import com.valvato.avon.di.module.DatabaseModule;
import com.valvato.avon.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.valvato.avon.di.module.NetworkModule;
import com.valvato.avon.di.module.NetworkModule_ProvideCacheFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideFileFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.valvato.avon.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.valvato.avon.domain.repository.BrochureRepository;
import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.domain.repository.ForgotPasswordRepository;
import com.valvato.avon.domain.repository.LeadRepository;
import com.valvato.avon.domain.repository.LoginRepository;
import com.valvato.avon.domain.repository.RegisterRepository;
import com.valvato.avon.domain.repository.SalesRepository;
import com.valvato.avon.ui.activities.BrochureDetailActivity;
import com.valvato.avon.ui.activities.BrochureDetailActivity_MembersInjector;
import com.valvato.avon.ui.activities.DrawerActivity;
import com.valvato.avon.ui.activities.DrawerActivity_MembersInjector;
import com.valvato.avon.ui.activities.FeedDetailActivity;
import com.valvato.avon.ui.activities.FeedDetailActivity_MembersInjector;
import com.valvato.avon.ui.activities.ForgotPasswordActivity;
import com.valvato.avon.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.valvato.avon.ui.activities.InfoActivity;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.LoginActivity_MembersInjector;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.activities.MainActivity_MembersInjector;
import com.valvato.avon.ui.activities.OnboardingActivity;
import com.valvato.avon.ui.activities.OnboardingActivity_MembersInjector;
import com.valvato.avon.ui.activities.ProspectDetailActivity;
import com.valvato.avon.ui.activities.ProspectDetailActivity_MembersInjector;
import com.valvato.avon.ui.activities.RegisterFirstStepActivity;
import com.valvato.avon.ui.activities.RegisterFirstStepActivity_MembersInjector;
import com.valvato.avon.ui.activities.RegisterSecondStepActivity;
import com.valvato.avon.ui.activities.RegisterSecondStepActivity_MembersInjector;
import com.valvato.avon.ui.activities.ResetPasswordActivity;
import com.valvato.avon.ui.activities.ResetPasswordActivity_MembersInjector;
import com.valvato.avon.ui.fragments.BaseFragment;
import com.valvato.avon.ui.fragments.BrochureFragment;
import com.valvato.avon.ui.fragments.BrochureFragment_MembersInjector;
import com.valvato.avon.ui.fragments.FeedFragment;
import com.valvato.avon.ui.fragments.FeedFragment_MembersInjector;
import com.valvato.avon.ui.fragments.LeadCaptureFragment;
import com.valvato.avon.ui.fragments.LeadCaptureFragment_MembersInjector;
import com.valvato.avon.ui.fragments.OnboardingFragment;
import com.valvato.avon.ui.fragments.ProfileFragment;
import com.valvato.avon.ui.fragments.ProfileFragment_MembersInjector;
import com.valvato.avon.ui.fragments.ProspectFragment;
import com.valvato.avon.ui.fragments.ProspectFragment_MembersInjector;
import com.valvato.avon.ui.fragments.RecruitFragment;
import com.valvato.avon.ui.presenters.AddProspectPresenter;
import com.valvato.avon.ui.presenters.BrochureDetailPresenter;
import com.valvato.avon.ui.presenters.BrochurePresenter;
import com.valvato.avon.ui.presenters.CameraPresenter;
import com.valvato.avon.ui.presenters.FeedDetailPresenter;
import com.valvato.avon.ui.presenters.FeedPresenter;
import com.valvato.avon.ui.presenters.ForgotPasswordPresenter;
import com.valvato.avon.ui.presenters.LoginPresenter;
import com.valvato.avon.ui.presenters.ProspectDetailPresenter;
import com.valvato.avon.ui.presenters.ProspectPresenter;
import com.valvato.avon.ui.presenters.RegisterPresenter;
import com.valvato.avon.ui.presenters.SalesRepresentativePresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component that owns the modules and the Application and exposes private provision methods.
 * The nested activity and fragment components call those methods through DaggerAppComponent.this.
 * The component keeps no created object itself: each provision method asks its module again on
 * every call. Any sharing of one database or one HTTP client would therefore have to happen inside
 * the module methods.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per activity type. Each get() returns a brand-new subcomponent builder, so two
   * activities of the same type never share a builder or its seeded instance. All twelve fields
   * are assigned in initialize() and are read only by the activity map.
   */
  private Provider<ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent.Builder>
      brochureDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder>
      resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent.Builder>
      prospectDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent.Builder>
      drawerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent.Builder>
      feedDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent.Builder>
      registerFirstStepActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent.Builder>
      registerSecondStepActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>
      infoActivitySubcomponentBuilderProvider;

  /**
   * The module and Application fields are copied from the Builder at the end of initialize(). They
   * never change afterwards, because no other code assigns them. Every provision method below
   * reads them, so none of those methods may run before the constructor returns.
   */
  private AppModule appModule;

  /**
   * This is the only input the caller must supply. getContext() derives the Context from it
   * through appModule, and every other provision method starts from that Context, directly or
   * indirectly.
   */
  private Application application;

  /**
   * Used solely by getAppDatabase(), which every RoomDataSource in the nested components calls
   * once.
   */
  private DatabaseModule databaseModule;

  /**
   * Turns the OkHttpClient from networkModule into Retrofit and then into AvonApi. Both steps are
   * requested anew on every getAvonApi() call.
   */
  private ApiServiceModule apiServiceModule;

  /**
   * Supplies the file, cache, logging interceptor and client that make up the HTTP stack. Each of
   * these is requested from the module at the moment a client is needed.
   */
  private NetworkModule networkModule;

  /**
   * Only getCameraPresenter() reads this module. Its result goes to LeadCaptureFragment (under
   * both activity components) and to RegisterSecondStepActivity.
   */
  private CameraModule cameraModule;

  /**
   * Private constructor, so Builder.build() is the only way to obtain an instance, and only after
   * the Application check there has passed.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set the Application on the returned builder, call build(), then call
   * inject(AvonApp) on the result.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to the provider of its subcomponent builder. The raw Provider casts
   * let each builder provider stand in for a provider of AndroidInjector.Factory, which is why
   * unchecked warnings are suppressed. There are twelve entries, and 12 is passed as the expected
   * size. The dispatcher looks entries up by the exact runtime class of the activity, so a
   * subclass of one of these activities has no entry of its own. Adding an activity needs a new
   * field, a provider in initialize() and a put here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(12)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(DrawerActivity.class, (Provider) drawerActivitySubcomponentBuilderProvider)
        .put(
            RegisterFirstStepActivity.class,
            (Provider) registerFirstStepActivitySubcomponentBuilderProvider)
        .put(
            RegisterSecondStepActivity.class,
            (Provider) registerSecondStepActivitySubcomponentBuilderProvider)
        .put(FeedDetailActivity.class, (Provider) feedDetailActivitySubcomponentBuilderProvider)
        .put(
            BrochureDetailActivity.class, (Provider)
                brochureDetailActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(
            ProspectDetailActivity.class, (Provider)
                prospectDetailActivitySubcomponentBuilderProvider)
        .put(
            ForgotPasswordActivity.class, (Provider)
                forgotPasswordActivitySubcomponentBuilderProvider)
        .put(
            ResetPasswordActivity.class, (Provider)
                resetPasswordActivitySubcomponentBuilderProvider)
        .put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new dispatcher over a newly built map on every call. The only caller is
   * injectAvonApp, so the application ends up holding the one dispatcher created during its own
   * injection.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Re-derived from the Application through appModule on every call. A single getOkHttpClient()
   * call reaches this method twice: once through getCache() and getFile(), and once directly.
   */
  private Context getContext() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule, application);
  }

  /**
   * Requested only while the application is injected; no activity or fragment component calls this
   * method.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return AppModule_ProvideFirebaseAnalyticsFactory.proxyProvideFirebaseAnalytics(
        appModule, getContext());
  }

  /**
   * Called once for every RoomDataSource a nested component builds. For example, a single
   * LoginActivity injection calls it twice, because the login and feed repositories each get their
   * own data source.
   */
  private AppDatabase getAppDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.proxyProvideAppDatabase(
        databaseModule, getContext());
  }

  /**
   * Supplies the location handed to getCache(). The Context comes from getContext() on each call.
   */
  private File getFile() {
    return NetworkModule_ProvideFileFactory.proxyProvideFile(networkModule, getContext());
  }

  /**
   * Wraps the file from getFile() into an OkHttp Cache, so each call walks the chain Context →
   * File → Cache again.
   */
  private Cache getCache() {
    return NetworkModule_ProvideCacheFactory.proxyProvideCache(networkModule, getFile());
  }

  /**
   * Assembles the client from three parts: a logging interceptor, the cache and the context, each
   * requested at this moment. One call therefore makes four networkModule requests (interceptor,
   * file, cache, client) and two appModule context requests.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
        networkModule,
        NetworkModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(
            networkModule),
        getCache(),
        getContext());
  }

  /**
   * Builds Retrofit around a client that was just assembled, so each Retrofit instance here has
   * its own freshly requested client.
   */
  private Retrofit getRetrofit() {
    return ApiServiceModule_ProvideRetrofitFactory.proxyProvideRetrofit(
        apiServiceModule, getOkHttpClient());
  }

  /**
   * Full chain per call: AvonApi ← Retrofit ← OkHttpClient ← (interceptor, Cache ← File ← Context,
   * Context). Every RestDataSource in the nested components triggers this whole chain once.
   */
  private AvonApi getAvonApi() {
    return ApiServiceModule_ProvideAvonApiFactory.proxyProvideAvonApi(
        apiServiceModule, getRetrofit());
  }

  /**
   * Built from the context each time, so the fragment and activity that receive it never share one
   * instance.
   */
  private CameraPresenter getCameraPresenter() {
    return CameraModule_ProvideCameraPresenterFactory.proxyProvideCameraPresenter(
        cameraModule, getContext());
  }

  /**
   * First creates the twelve builder providers as anonymous classes, then copies the module
   * fields. The providers capture only this component and create builders lazily, so assigning the
   * modules afterwards is fine: no get() can run before the component leaves Builder.build() and
   * inject dispatches to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder classes are inner (non-static) classes, so every builder created here belongs to
    // this component and reaches its modules through it.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    // Same lazy pattern: nothing is built for LoginActivity until the dispatcher asks this
    // provider while injecting one.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.drawerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent.Builder get() {
            return new DrawerActivitySubcomponentBuilder();
          }
        };

    // The two registration steps have separate providers and separate subcomponents, so each
    // step's injection builds its own presenter chain.
    this.registerFirstStepActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent.Builder get() {
            return new RegisterFirstStepActivitySubcomponentBuilder();
          }
        };

    this.registerSecondStepActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent.Builder get() {
            return new RegisterSecondStepActivitySubcomponentBuilder();
          }
        };

    this.feedDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent.Builder get() {
            return new FeedDetailActivitySubcomponentBuilder();
          }
        };

    this.brochureDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent.Builder get() {
            return new BrochureDetailActivitySubcomponentBuilder();
          }
        };

    this.onboardingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentBuilder();
          }
        };

    this.prospectDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent.Builder get() {
            return new ProspectDetailActivitySubcomponentBuilder();
          }
        };

    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };

    this.resetPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder get() {
            return new ResetPasswordActivitySubcomponentBuilder();
          }
        };

    // The builder this provider yields leads to a subcomponent whose inject does nothing, yet the
    // entry still lets the dispatcher accept InfoActivity instead of finding no factory.
    this.infoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder get() {
            return new InfoActivitySubcomponentBuilder();
          }
        };

    // Copied last; from here on the fields never change.
    this.appModule = builder.appModule;
    this.application = builder.application;
    this.databaseModule = builder.databaseModule;
    this.apiServiceModule = builder.apiServiceModule;
    this.networkModule = builder.networkModule;
    this.cameraModule = builder.cameraModule;
  }

  /**
   * Public injection point for the application. It sets the activity dispatcher and analytics on
   * the given AvonApp.
   */
  @Override
  public void inject(AvonApp app) {
    injectAvonApp(app);
  }

  /**
   * Sets the activity dispatcher first and analytics second. Each value is created during this
   * call, and the same instance that was passed in is returned.
   */
  private AvonApp injectAvonApp(AvonApp instance) {
    AvonApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    AvonApp_MembersInjector.injectFirebaseAnalytics(instance, getFirebaseAnalytics());
    return instance;
  }

  /**
   * Holds the activity between seedInstance and build(). seedInstance rejects null immediately
   * through checkNotNull. build() throws IllegalStateException, naming the class, if no activity
   * was seeded.
   */
  private final class InfoActivitySubcomponentBuilder
      extends ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder {
    private InfoActivity seedInstance;

    @Override
    public ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InfoActivity.class.getCanonicalName() + " must be set");
      }
      return new InfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity component with no dependencies: no provision methods and an empty inject.
   */
  private final class InfoActivitySubcomponentImpl
      implements ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent {
    private InfoActivitySubcomponentImpl(InfoActivitySubcomponentBuilder builder) {}

    /**
     * No members are set on InfoActivity; the call returns at once without touching any module.
     */
    @Override
    public void inject(InfoActivity activity) {}
  }

  /**
   * Same seed-then-build contract as the other activity builders: a non-null activity must be
   * seeded before build() succeeds.
   */
  private final class ResetPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivity seedInstance;

    @Override
    public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires ResetPasswordActivity to the same presenter type as ForgotPasswordActivity. Each
   * injection here builds its own presenter, repository and both data sources, so the two screens
   * never share a presenter instance.
   */
  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new RoomDataSource per call, wrapping whatever database the root returns at that
     * moment.
     */
    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    /**
     * Returns a new RestDataSource per call, which runs the root's entire network chain through
     * getAvonApi().
     */
    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    /**
     * Combines the local and remote sources; the Room source is passed first and the REST source
     * second.
     */
    private ForgotPasswordRepository getForgotPasswordRepository() {
      return new ForgotPasswordRepository(getRoomDataSource(), getRestDataSource());
    }

    /**
     * Called once per injection, so one ResetPasswordActivity gets exactly one presenter per
     * inject call.
     */
    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(getForgotPasswordRepository());
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * Sets a single member through its members injector and returns the same activity.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectMForgotPasswordPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }
  }

  /**
   * Builder for the forgot-password screen. The null check in build() guards against a missing
   * seed.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Its wiring matches ResetPasswordActivitySubcomponentImpl line for line, but the two are
   * separate classes, so a change to one screen's dependencies must be made in each class that
   * should receive it.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    /**
     * Each call pairs a new Room source with a new REST source.
     */
    private ForgotPasswordRepository getForgotPasswordRepository() {
      return new ForgotPasswordRepository(getRoomDataSource(), getRestDataSource());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(getForgotPasswordRepository());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The presenter is created inside this call, so injecting the same activity twice replaces the
     * field with a second presenter.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectMForgotPasswordPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }
  }

  /**
   * Seeded with the prospect-detail activity; build() fails with IllegalStateException if the seed
   * is missing.
   */
  private final class ProspectDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent.Builder {
    private ProspectDetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProspectDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProspectDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProspectDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds a LeadRepository for ProspectDetailPresenter. LeadCaptureFragment and ProspectFragment
   * build the same repository type, but each injection gets its own instance.
   */
  private final class ProspectDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindProspectDetailActivity.ProspectDetailActivitySubcomponent {
    private ProspectDetailActivitySubcomponentImpl(ProspectDetailActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    /**
     * Room source first, REST source second, the same argument order every repository constructor
     * here uses.
     */
    private LeadRepository getLeadRepository() {
      return new LeadRepository(getRoomDataSource(), getRestDataSource());
    }

    private ProspectDetailPresenter getProspectDetailPresenter() {
      return new ProspectDetailPresenter(getLeadRepository());
    }

    @Override
    public void inject(ProspectDetailActivity activity) {
      injectProspectDetailActivity(activity);
    }

    /**
     * Only the presenter field is set on the activity.
     */
    private ProspectDetailActivity injectProspectDetailActivity(ProspectDetailActivity instance) {
      ProspectDetailActivity_MembersInjector.injectPresenter(instance, getProspectDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the onboarding activity, following the same seed-then-build rule.
   */
  private final class OnboardingActivitySubcomponentBuilder
      extends ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Builder {
    private OnboardingActivity seedInstance;

    @Override
    public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnboardingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Like MainActivitySubcomponentImpl, this component gives its activity a fragment dispatcher
   * over the same eight fragment types. It has its own copies of every fragment builder and
   * component class, and the two share no code, so a change to fragment wiring here has to be
   * repeated there for fragments hosted by either activity.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * Eight providers, one per fragment type. They are set once in initialize() and read only by
     * the fragment map.
     */
    private Provider<MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder>
        baseFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder>
        feedFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder>
        leadCaptureFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder>
        brochureFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder>
        prospectFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder>
        recruitFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder>
        onboardingFragmentSubcomponentBuilderProvider;

    /**
     * The constructor does nothing except set up the fragment providers; no modules are held here,
     * because dependencies come straight from the root.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each support-library Fragment class to its builder provider. There are eight entries
     * and 8 is the expected size. Lookup uses the exact fragment class, so for example a
     * FeedFragment is served by its own entry and not by the BaseFragment entry.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(8)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentBuilderProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentBuilderProvider)
          .put(
              LeadCaptureFragment.class, (Provider) leadCaptureFragmentSubcomponentBuilderProvider)
          .put(BrochureFragment.class, (Provider) brochureFragmentSubcomponentBuilderProvider)
          .put(ProspectFragment.class, (Provider) prospectFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(RecruitFragment.class, (Provider) recruitFragmentSubcomponentBuilderProvider)
          .put(
              OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher and map are built per call; injectOnboardingActivity is the only caller.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment builder classes are inner classes of this component, so every fragment
     * component created through these providers belongs to the onboarding activity's component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivitySubcomponentBuilder builder) {
      this.baseFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder get() {
              return new BaseFragmentSubcomponentBuilder();
            }
          };

      this.feedFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder get() {
              return new FeedFragmentSubcomponentBuilder();
            }
          };

      this.leadCaptureFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder get() {
              return new LeadCaptureFragmentSubcomponentBuilder();
            }
          };

      this.brochureFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder get() {
              return new BrochureFragmentSubcomponentBuilder();
            }
          };

      this.prospectFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder get() {
              return new ProspectFragmentSubcomponentBuilder();
            }
          };

      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };

      this.recruitFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder get() {
              return new RecruitFragmentSubcomponentBuilder();
            }
          };

      // The type name on this provider and the class it builds refer to the same onboarding
      // fragment subcomponent used in the map entry.
      this.onboardingFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideOnboardingFragment
                .OnboardingFragmentSubcomponent.Builder
                get() {
              return new OnboardingFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Sets only the fragment dispatcher; the onboarding activity itself receives no presenter.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Fragment builders follow the activity pattern: seedInstance rejects null, and build() throws
     * IllegalStateException if nothing was seeded.
     */
    private final class BaseFragmentSubcomponentBuilder
        extends MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder {
      private BaseFragment seedInstance;

      @Override
      public MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BaseFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BaseFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * No members are injected into BaseFragment; inject returns immediately.
     */
    private final class BaseFragmentSubcomponentImpl
        implements MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent {
      private BaseFragmentSubcomponentImpl(BaseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BaseFragment fragment) {}
    }

    /**
     * Builder for the feed fragment under the onboarding activity.
     */
    private final class FeedFragmentSubcomponentBuilder
        extends MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder {
      private FeedFragment seedInstance;

      @Override
      public MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds FeedPresenter → FeedRepository → (Room, REST) for one fragment.
     * DaggerAppComponent.this reaches the root directly, skipping the activity component, which
     * holds nothing to share.
     */
    private final class FeedFragmentSubcomponentImpl
        implements MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragmentSubcomponentBuilder builder) {}

      /**
       * A new data source per call, so each fragment injection asks the root for the database
       * again.
       */
      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(getRoomDataSource(), getRestDataSource());
      }

      private FeedPresenter getFeedPresenter() {
        return new FeedPresenter(getFeedRepository());
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      /**
       * One presenter per injection, created during this call.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectPresenter(instance, getFeedPresenter());
        return instance;
      }
    }

    /**
     * Builder for the lead-capture fragment; a missing seed makes build() throw.
     */
    private final class LeadCaptureFragmentSubcomponentBuilder
        extends MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder {
      private LeadCaptureFragment seedInstance;

      @Override
      public MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LeadCaptureFragment.class.getCanonicalName() + " must be set");
        }
        return new LeadCaptureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LeadCaptureFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Lead capture is the only fragment here that needs two dependencies: a camera presenter from
     * the root and an AddProspectPresenter over a new LeadRepository.
     */
    private final class LeadCaptureFragmentSubcomponentImpl
        implements MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent {
      private LeadCaptureFragmentSubcomponentImpl(LeadCaptureFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      /**
       * Built like the prospect screens' repositories but as a separate instance.
       */
      private LeadRepository getLeadRepository() {
        return new LeadRepository(getRoomDataSource(), getRestDataSource());
      }

      private AddProspectPresenter getAddProspectPresenter() {
        return new AddProspectPresenter(getLeadRepository());
      }

      @Override
      public void inject(LeadCaptureFragment fragment) {
        injectLeadCaptureFragment(fragment);
      }

      /**
       * Sets the camera presenter first and the add-prospect presenter second. Both are created
       * within this call, so re-injecting replaces both.
       */
      private LeadCaptureFragment injectLeadCaptureFragment(LeadCaptureFragment instance) {
        LeadCaptureFragment_MembersInjector.injectMCameraPresenter(
            instance, DaggerAppComponent.this.getCameraPresenter());
        LeadCaptureFragment_MembersInjector.injectAddProspectPresenter(
            instance, getAddProspectPresenter());
        return instance;
      }
    }

    /**
     * Builder for the brochure list fragment.
     */
    private final class BrochureFragmentSubcomponentBuilder
        extends MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder {
      private BrochureFragment seedInstance;

      @Override
      public MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrochureFragment.class.getCanonicalName() + " must be set");
        }
        return new BrochureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrochureFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds BrochurePresenter over a new BrochureRepository. BrochureDetailActivity uses the same
     * repository type, but it receives its own instance.
     */
    private final class BrochureFragmentSubcomponentImpl
        implements MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent {
      private BrochureFragmentSubcomponentImpl(BrochureFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private BrochureRepository getBrochureRepository() {
        return new BrochureRepository(getRoomDataSource(), getRestDataSource());
      }

      private BrochurePresenter getBrochurePresenter() {
        return new BrochurePresenter(getBrochureRepository());
      }

      @Override
      public void inject(BrochureFragment fragment) {
        injectBrochureFragment(fragment);
      }

      /**
       * Sets the single presenter member and returns the fragment.
       */
      private BrochureFragment injectBrochureFragment(BrochureFragment instance) {
        BrochureFragment_MembersInjector.injectPresenter(instance, getBrochurePresenter());
        return instance;
      }
    }

    /**
     * Builder for the prospect list fragment.
     */
    private final class ProspectFragmentSubcomponentBuilder
        extends MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder {
      private ProspectFragment seedInstance;

      @Override
      public MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProspectFragment.class.getCanonicalName() + " must be set");
        }
        return new ProspectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProspectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds ProspectPresenter over a new LeadRepository and its two new data sources.
     */
    private final class ProspectFragmentSubcomponentImpl
        implements MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent {
      private ProspectFragmentSubcomponentImpl(ProspectFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private LeadRepository getLeadRepository() {
        return new LeadRepository(getRoomDataSource(), getRestDataSource());
      }

      private ProspectPresenter getProspectPresenter() {
        return new ProspectPresenter(getLeadRepository());
      }

      @Override
      public void inject(ProspectFragment fragment) {
        injectProspectFragment(fragment);
      }

      /**
       * Only the presenter is injected into the fragment.
       */
      private ProspectFragment injectProspectFragment(ProspectFragment instance) {
        ProspectFragment_MembersInjector.injectPresenter(instance, getProspectPresenter());
        return instance;
      }
    }

    /**
     * Builder for the profile fragment; seedInstance rejects null.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Wires the profile fragment with SalesRepresentativePresenter, the same presenter type
     * DrawerActivity receives. Each gets its own instance and its own SalesRepository.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private SalesRepository getSalesRepository() {
        return new SalesRepository(getRoomDataSource(), getRestDataSource());
      }

      private SalesRepresentativePresenter getSalesRepresentativePresenter() {
        return new SalesRepresentativePresenter(getSalesRepository());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The presenter is created and assigned in one step during injection.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMSalesRepresentativePresenter(
            instance, getSalesRepresentativePresenter());
        return instance;
      }
    }

    /**
     * The builder type comes from the appointment provider declaration, but it seeds and builds a
     * RecruitFragment component.
     */
    private final class RecruitFragmentSubcomponentBuilder
        extends MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder {
      private RecruitFragment seedInstance;

      @Override
      public MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RecruitFragment.class.getCanonicalName() + " must be set");
        }
        return new RecruitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecruitFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * RecruitFragment has nothing to inject, so this component provides nothing.
     */
    private final class RecruitFragmentSubcomponentImpl
        implements MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent {
      private RecruitFragmentSubcomponentImpl(RecruitFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RecruitFragment fragment) {}
    }

    /**
     * Builder for the onboarding fragment, with the usual null and missing-seed checks.
     */
    private final class OnboardingFragmentSubcomponentBuilder
        extends MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder {
      private OnboardingFragment seedInstance;

      @Override
      public MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OnboardingFragment.class.getCanonicalName() + " must be set");
        }
        return new OnboardingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnboardingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * No members are injected into OnboardingFragment.
     */
    private final class OnboardingFragmentSubcomponentImpl
        implements MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent {
      private OnboardingFragmentSubcomponentImpl(OnboardingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OnboardingFragment fragment) {}
    }
  }

  /**
   * Builder for the brochure detail activity.
   */
  private final class BrochureDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent.Builder {
    private BrochureDetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrochureDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BrochureDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrochureDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds BrochureDetailPresenter over a new BrochureRepository, using the same Room-then-REST
   * construction as the brochure fragments.
   */
  private final class BrochureDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindBrochureDetailActivity.BrochureDetailActivitySubcomponent {
    private BrochureDetailActivitySubcomponentImpl(BrochureDetailActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    private BrochureRepository getBrochureRepository() {
      return new BrochureRepository(getRoomDataSource(), getRestDataSource());
    }

    private BrochureDetailPresenter getBrochureDetailPresenter() {
      return new BrochureDetailPresenter(getBrochureRepository());
    }

    @Override
    public void inject(BrochureDetailActivity activity) {
      injectBrochureDetailActivity(activity);
    }

    /**
     * Sets only the presenter.
     */
    private BrochureDetailActivity injectBrochureDetailActivity(BrochureDetailActivity instance) {
      BrochureDetailActivity_MembersInjector.injectPresenter(instance, getBrochureDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the feed detail activity.
   */
  private final class FeedDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent.Builder {
    private FeedDetailActivity seedInstance;

    @Override
    public ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds FeedDetailPresenter over its own FeedRepository; no feed repository is shared with
   * FeedFragment or LoginActivity.
   */
  private final class FeedDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindFeedDetailActivity.FeedDetailActivitySubcomponent {
    private FeedDetailActivitySubcomponentImpl(FeedDetailActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    private FeedRepository getFeedRepository() {
      return new FeedRepository(getRoomDataSource(), getRestDataSource());
    }

    private FeedDetailPresenter getFeedDetailPresenter() {
      return new FeedDetailPresenter(getFeedRepository());
    }

    @Override
    public void inject(FeedDetailActivity activity) {
      injectFeedDetailActivity(activity);
    }

    /**
     * One presenter per inject call.
     */
    private FeedDetailActivity injectFeedDetailActivity(FeedDetailActivity instance) {
      FeedDetailActivity_MembersInjector.injectPresenter(instance, getFeedDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the second registration step, with the same seed-then-build contract.
   */
  private final class RegisterSecondStepActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent
          .Builder {
    private RegisterSecondStepActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterSecondStepActivity.RegisterSecondStepActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterSecondStepActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterSecondStepActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterSecondStepActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Gives the second registration step a camera presenter plus its own RegisterPresenter. The
   * first step gets a different RegisterPresenter instance, so nothing held in a presenter passes
   * from one step to the next through this component.
   */
  private final class RegisterSecondStepActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterSecondStepActivity
          .RegisterSecondStepActivitySubcomponent {
    private RegisterSecondStepActivitySubcomponentImpl(
        RegisterSecondStepActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    /**
     * The repository is built over a new pair of data sources for each injection.
     */
    private RegisterRepository getRegisterRepository() {
      return new RegisterRepository(getRoomDataSource(), getRestDataSource());
    }

    private RegisterPresenter getRegisterPresenter() {
      return new RegisterPresenter(getRegisterRepository());
    }

    @Override
    public void inject(RegisterSecondStepActivity activity) {
      injectRegisterSecondStepActivity(activity);
    }

    /**
     * Sets the camera presenter before the register presenter; both are freshly built here.
     */
    private RegisterSecondStepActivity injectRegisterSecondStepActivity(
        RegisterSecondStepActivity instance) {
      RegisterSecondStepActivity_MembersInjector.injectMCameraPresenter(
          instance, DaggerAppComponent.this.getCameraPresenter());
      RegisterSecondStepActivity_MembersInjector.injectMRegisterPresenter(
          instance, getRegisterPresenter());
      return instance;
    }
  }

  /**
   * Builder for the first registration step.
   */
  private final class RegisterFirstStepActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent
          .Builder {
    private RegisterFirstStepActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterFirstStepActivity.RegisterFirstStepActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterFirstStepActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterFirstStepActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterFirstStepActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires only a RegisterPresenter; unlike the second step, no camera presenter is provided.
   */
  private final class RegisterFirstStepActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterFirstStepActivity
          .RegisterFirstStepActivitySubcomponent {
    private RegisterFirstStepActivitySubcomponentImpl(
        RegisterFirstStepActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    private RegisterRepository getRegisterRepository() {
      return new RegisterRepository(getRoomDataSource(), getRestDataSource());
    }

    private RegisterPresenter getRegisterPresenter() {
      return new RegisterPresenter(getRegisterRepository());
    }

    @Override
    public void inject(RegisterFirstStepActivity activity) {
      injectRegisterFirstStepActivity(activity);
    }

    /**
     * Sets one member and returns the same activity.
     */
    private RegisterFirstStepActivity injectRegisterFirstStepActivity(
        RegisterFirstStepActivity instance) {
      RegisterFirstStepActivity_MembersInjector.injectMRegisterPresenter(
          instance, getRegisterPresenter());
      return instance;
    }
  }

  /**
   * Builder for the drawer activity.
   */
  private final class DrawerActivitySubcomponentBuilder
      extends ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent.Builder {
    private DrawerActivity seedInstance;

    @Override
    public ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DrawerActivity.class.getCanonicalName() + " must be set");
      }
      return new DrawerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DrawerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds SalesRepresentativePresenter over a new SalesRepository, the same chain ProfileFragment
   * uses, in separate instances.
   */
  private final class DrawerActivitySubcomponentImpl
      implements ActivityBuilder_BindDrawerActivity.DrawerActivitySubcomponent {
    private DrawerActivitySubcomponentImpl(DrawerActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    private SalesRepository getSalesRepository() {
      return new SalesRepository(getRoomDataSource(), getRestDataSource());
    }

    private SalesRepresentativePresenter getSalesRepresentativePresenter() {
      return new SalesRepresentativePresenter(getSalesRepository());
    }

    @Override
    public void inject(DrawerActivity activity) {
      injectDrawerActivity(activity);
    }

    /**
     * Only the sales-representative presenter is set.
     */
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
      DrawerActivity_MembersInjector.injectMSalesRepresentativePresenter(
          instance, getSalesRepresentativePresenter());
      return instance;
    }
  }

  /**
   * Builder for the login activity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The login presenter takes two repositories, each built with its own data sources.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    private RoomDataSource getRoomDataSource() {
      return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
    }

    private RestDataSource getRestDataSource() {
      return new RestDataSource(DaggerAppComponent.this.getAvonApi());
    }

    private LoginRepository getLoginRepository() {
      return new LoginRepository(getRoomDataSource(), getRestDataSource());
    }

    /**
     * Uses a second pair of data sources. One LoginActivity injection therefore creates two
     * RoomDataSources and two RestDataSources, which means two getAppDatabase() calls and two full
     * network chains.
     */
    private FeedRepository getFeedRepository() {
      return new FeedRepository(getRoomDataSource(), getRestDataSource());
    }

    /**
     * Argument order matters: the login repository comes first and the feed repository second.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(getLoginRepository(), getFeedRepository());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The presenter is built during this call and assigned to the activity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * Builder for the main activity; build() needs the seeded activity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Gives the main activity a fragment dispatcher over the eight fragment types. The fragment
   * classes nested here are separate copies of those under OnboardingActivitySubcomponentImpl,
   * with the same wiring.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * One provider per fragment type, assigned in initialize() and read by the fragment map.
     */
    private Provider<MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder>
        baseFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder>
        feedFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder>
        leadCaptureFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder>
        brochureFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder>
        prospectFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder>
        recruitFragmentSubcomponentBuilderProvider;

    private Provider<MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder>
        onboardingFragmentSubcomponentBuilderProvider;

    /**
     * Sets up the fragment providers and holds no modules of its own.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The same eight keys as the onboarding map, but the values point to this component's own
     * builder classes.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(8)
          .put(BaseFragment.class, (Provider) baseFragmentSubcomponentBuilderProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentBuilderProvider)
          .put(
              LeadCaptureFragment.class, (Provider) leadCaptureFragmentSubcomponentBuilderProvider)
          .put(BrochureFragment.class, (Provider) brochureFragmentSubcomponentBuilderProvider)
          .put(ProspectFragment.class, (Provider) prospectFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(RecruitFragment.class, (Provider) recruitFragmentSubcomponentBuilderProvider)
          .put(
              OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built anew per call; the only caller is injectMainActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Providers only construct builders when the dispatcher asks, so nothing fragment-related is
     * built until a fragment requests injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.baseFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder get() {
              return new BaseFragmentSubcomponentBuilder();
            }
          };

      this.feedFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder get() {
              return new FeedFragmentSubcomponentBuilder();
            }
          };

      this.leadCaptureFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder get() {
              return new LeadCaptureFragmentSubcomponentBuilder();
            }
          };

      this.brochureFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder get() {
              return new BrochureFragmentSubcomponentBuilder();
            }
          };

      this.prospectFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder get() {
              return new ProspectFragmentSubcomponentBuilder();
            }
          };

      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };

      this.recruitFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder get() {
              return new RecruitFragmentSubcomponentBuilder();
            }
          };

      this.onboardingFragmentSubcomponentBuilderProvider =
          new Provider<MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder>() {
            @Override
            public MainProvider_ProvideOnboardingFragment
                .OnboardingFragmentSubcomponent.Builder
                get() {
              return new OnboardingFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The main activity receives only the fragment dispatcher, not a presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null fragment in seedInstance, and rejects build() when no fragment was seeded.
     */
    private final class BaseFragmentSubcomponentBuilder
        extends MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent.Builder {
      private BaseFragment seedInstance;

      @Override
      public MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BaseFragment.class.getCanonicalName() + " must be set");
        }
        return new BaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BaseFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * No members are injected into BaseFragment.
     */
    private final class BaseFragmentSubcomponentImpl
        implements MainProvider_ProvideBaseFragment.BaseFragmentSubcomponent {
      private BaseFragmentSubcomponentImpl(BaseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BaseFragment fragment) {}
    }

    /**
     * Builder for the feed fragment under the main activity.
     */
    private final class FeedFragmentSubcomponentBuilder
        extends MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent.Builder {
      private FeedFragment seedInstance;

      @Override
      public MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same chain as the onboarding copy: FeedPresenter → FeedRepository → (Room, REST), all new
     * per injection.
     */
    private final class FeedFragmentSubcomponentImpl
        implements MainProvider_ProvideFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(getRoomDataSource(), getRestDataSource());
      }

      private FeedPresenter getFeedPresenter() {
        return new FeedPresenter(getFeedRepository());
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      /**
       * Sets the presenter and returns the fragment.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectPresenter(instance, getFeedPresenter());
        return instance;
      }
    }

    /**
     * Builder for the lead-capture fragment under the main activity.
     */
    private final class LeadCaptureFragmentSubcomponentBuilder
        extends MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent.Builder {
      private LeadCaptureFragment seedInstance;

      @Override
      public MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LeadCaptureFragment.class.getCanonicalName() + " must be set");
        }
        return new LeadCaptureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LeadCaptureFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Receives a root camera presenter and an AddProspectPresenter over its own LeadRepository.
     */
    private final class LeadCaptureFragmentSubcomponentImpl
        implements MainProvider_ProvideAddFragment.LeadCaptureFragmentSubcomponent {
      private LeadCaptureFragmentSubcomponentImpl(LeadCaptureFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private LeadRepository getLeadRepository() {
        return new LeadRepository(getRoomDataSource(), getRestDataSource());
      }

      private AddProspectPresenter getAddProspectPresenter() {
        return new AddProspectPresenter(getLeadRepository());
      }

      @Override
      public void inject(LeadCaptureFragment fragment) {
        injectLeadCaptureFragment(fragment);
      }

      /**
       * Camera presenter first, then the add-prospect presenter; each is built inside this call.
       */
      private LeadCaptureFragment injectLeadCaptureFragment(LeadCaptureFragment instance) {
        LeadCaptureFragment_MembersInjector.injectMCameraPresenter(
            instance, DaggerAppComponent.this.getCameraPresenter());
        LeadCaptureFragment_MembersInjector.injectAddProspectPresenter(
            instance, getAddProspectPresenter());
        return instance;
      }
    }

    /**
     * Builder for the brochure fragment under the main activity.
     */
    private final class BrochureFragmentSubcomponentBuilder
        extends MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent.Builder {
      private BrochureFragment seedInstance;

      @Override
      public MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrochureFragment.class.getCanonicalName() + " must be set");
        }
        return new BrochureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BrochureFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds BrochurePresenter → BrochureRepository → (Room, REST).
     */
    private final class BrochureFragmentSubcomponentImpl
        implements MainProvider_ProvideBrochureFragment.BrochureFragmentSubcomponent {
      private BrochureFragmentSubcomponentImpl(BrochureFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private BrochureRepository getBrochureRepository() {
        return new BrochureRepository(getRoomDataSource(), getRestDataSource());
      }

      private BrochurePresenter getBrochurePresenter() {
        return new BrochurePresenter(getBrochureRepository());
      }

      @Override
      public void inject(BrochureFragment fragment) {
        injectBrochureFragment(fragment);
      }

      private BrochureFragment injectBrochureFragment(BrochureFragment instance) {
        BrochureFragment_MembersInjector.injectPresenter(instance, getBrochurePresenter());
        return instance;
      }
    }

    /**
     * Builder for the prospect fragment under the main activity.
     */
    private final class ProspectFragmentSubcomponentBuilder
        extends MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.Builder {
      private ProspectFragment seedInstance;

      @Override
      public MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProspectFragment.class.getCanonicalName() + " must be set");
        }
        return new ProspectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProspectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds ProspectPresenter over a new LeadRepository.
     */
    private final class ProspectFragmentSubcomponentImpl
        implements MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent {
      private ProspectFragmentSubcomponentImpl(ProspectFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private LeadRepository getLeadRepository() {
        return new LeadRepository(getRoomDataSource(), getRestDataSource());
      }

      private ProspectPresenter getProspectPresenter() {
        return new ProspectPresenter(getLeadRepository());
      }

      @Override
      public void inject(ProspectFragment fragment) {
        injectProspectFragment(fragment);
      }

      private ProspectFragment injectProspectFragment(ProspectFragment instance) {
        ProspectFragment_MembersInjector.injectPresenter(instance, getProspectPresenter());
        return instance;
      }
    }

    /**
     * Builder for the profile fragment under the main activity.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds SalesRepresentativePresenter over a new SalesRepository, separate from the drawer's
     * instance.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainProvider_ProvideProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      private RoomDataSource getRoomDataSource() {
        return new RoomDataSource(DaggerAppComponent.this.getAppDatabase());
      }

      private RestDataSource getRestDataSource() {
        return new RestDataSource(DaggerAppComponent.this.getAvonApi());
      }

      private SalesRepository getSalesRepository() {
        return new SalesRepository(getRoomDataSource(), getRestDataSource());
      }

      private SalesRepresentativePresenter getSalesRepresentativePresenter() {
        return new SalesRepresentativePresenter(getSalesRepository());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMSalesRepresentativePresenter(
            instance, getSalesRepresentativePresenter());
        return instance;
      }
    }

    /**
     * Builds the recruit fragment's component, with the usual checks.
     */
    private final class RecruitFragmentSubcomponentBuilder
        extends MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent.Builder {
      private RecruitFragment seedInstance;

      @Override
      public MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RecruitFragment.class.getCanonicalName() + " must be set");
        }
        return new RecruitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecruitFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Nothing is injected into RecruitFragment.
     */
    private final class RecruitFragmentSubcomponentImpl
        implements MainProvider_ProvideAppointmentFragment.RecruitFragmentSubcomponent {
      private RecruitFragmentSubcomponentImpl(RecruitFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RecruitFragment fragment) {}
    }

    /**
     * Builder for the onboarding fragment under the main activity.
     */
    private final class OnboardingFragmentSubcomponentBuilder
        extends MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Builder {
      private OnboardingFragment seedInstance;

      @Override
      public MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OnboardingFragment.class.getCanonicalName() + " must be set");
        }
        return new OnboardingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnboardingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Nothing is injected into OnboardingFragment.
     */
    private final class OnboardingFragmentSubcomponentImpl
        implements MainProvider_ProvideOnboardingFragment.OnboardingFragmentSubcomponent {
      private OnboardingFragmentSubcomponentImpl(OnboardingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OnboardingFragment fragment) {}
    }
  }

  /**
   * Collects the Application and modules before the component exists. Its only setter is
   * application(), so the module fields are left null until build() fills them.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    private DatabaseModule databaseModule;

    private ApiServiceModule apiServiceModule;

    private NetworkModule networkModule;

    private CameraModule cameraModule;

    private Builder() {}

    /**
     * Fills any null module with a new default, then demands the Application and constructs the
     * component. Because the defaults are stored in this builder's fields, calling build() twice
     * yields two components that share the same module objects.
     */
    @Override
    public AppComponent build() {
      // No setter here assigns any module, so in practice every module below is the default
      // instance created in this method.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (cameraModule == null) {
        this.cameraModule = new CameraModule();
      }
      // Checked after the modules are defaulted. A missing Application still fails build() with
      // IllegalStateException naming the class, and the builder can then be given an Application
      // and built again.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with checkNotNull and returns this for chaining. A second call replaces
     * the stored Application.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
