/*
 * The Dagger module that holds the application and hands it out as the Context the
 * preference-backed objects are built from. Providers marked @Singleton make one instance per
 * component. The others make a new object on each injection. For example, every
 * AuthenticationHandler and ApiInterceptor is new, but they all share the single SessionHandler.
 */
package com.dranero.android.tapwiser.app.di.modules;

import android.content.Context;

import com.dranero.android.tapwiser.app.ActivityTracker;
import com.dranero.android.tapwiser.app.AppLifecycleCallbacks;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager;
import com.dranero.android.tapwiser.app.startup.AppStartupTasks;
import com.dranero.android.tapwiser.common.initializer.CommonInitializer;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.modelhelpers.AuthenticationHandler;
import com.dranero.android.tapwiser.services.api.ApiInterceptor;
import com.dranero.android.tapwiser.userAnalytics.AnalyticsTracker;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;
import com.dranero.android.tapwiser.util.AppFlags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public class AppModule {

    private final TapApplication application;

    public AppModule(TapApplication application) {
        this.application = application;
    }

    /**
     * The application, not an activity, is handed out, so objects that keep this context stay
     * valid for the whole process.
     */
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Map<Integer, AnalyticsTracker> provideAnalyticsTrackers() {
        // Starts empty. Being a singleton, it is the same map instance wherever it is injected.
        return new HashMap<>();
    }

    @Provides
    @Singleton
    UserAnalyticsTracker provideUserAnalyticsTracker(Map<Integer, AnalyticsTracker> trackers) {
        return new UserAnalyticsTracker(trackers);
    }

    @Provides
    @Singleton
    PreferencesManager providePreferencesManager(Context context) {
        // The constructor also sets PreferencesManager's static instance, which the static
        // isLoggedIn and setLoggedIn use. This provider must therefore run before either of them
        // is called.
        return new PreferencesManager(context);
    }

    @Provides
    @Singleton
    SessionHandler provideSessionHandler(Context context) {
        // A single handler reads and writes the "session" preferences file.
        // PreferencesManager.clearAllSharedPreferences also empties that file.
        return new SessionHandler(context);
    }

    @Provides
    AuthenticationHandler provideAuthenticationHandler(SessionHandler sessionHandler) {
        return new AuthenticationHandler(sessionHandler);
    }

    @Provides
    ApiInterceptor provideApiInterceptor(SessionHandler sessionHandler) {
        return new ApiInterceptor(sessionHandler);
    }

    /** The interceptors every client adds after the app's own: the request log, off by default. */
    @Provides
    Set<Interceptor> provideExtraInterceptors() {
        Set<Interceptor> interceptors = new HashSet<>();
        // At Level.NONE the logger records nothing, and each injection gets a new set.
        interceptors.add(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
        return interceptors;
    }

    @Provides
    @Singleton
    AppLifecycleCallbacks provideLifecycleCallbacks(UserAnalyticsTracker userAnalyticsTracker) {
        return new AppLifecycleCallbacks(userAnalyticsTracker);
    }

    @Provides
    @Singleton
    ActivityTracker provideActivityTracker() {
        return new ActivityTracker();
    }

    /**
     * Unscoped, like the next two providers, so every injection site gets its own instance.
     */
    @Provides
    AppFlags provideAppFlags() {
        return new AppFlags();
    }

    @Provides
    AppStartupTasks provideStartupTasks() {
        return new AppStartupTasks();
    }

    @Provides
    CommonInitializer provideCommonInitializer() {
        return new CommonInitializer();
    }
}
