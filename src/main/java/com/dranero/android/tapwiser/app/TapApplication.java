/*
 * Bootstraps the app process. onCreate sets the static instance, locale, dependency injection,
 * lifecycle callbacks and identity setup in a fixed order, then starts an asynchronous remote
 * config fetch. That fetch's callback sets the environment, analytics, REST clients, experiments,
 * push and identity up a second time. Static fields hold process-wide state (instance, component,
 * base URL, API name, trace) that other classes read through static getters. The identity library
 * gets a callback container of method references that update the local user, session and
 * preferences. Profile changes flow through notifySessionListener into saveAccountInfo, which
 * writes a flattened account snapshot to the shared-preferences data provider.
 */
package com.dranero.android.tapwiser.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dranero.account.account_info.model.AccountDetails;
import com.dranero.account.account_info.model.LicenseInfo;
import com.dranero.account.account_info.model.RepresentativeInfo;
import com.dranero.account_selection.config.AccountSelection;
import com.dranero.account_selection.config.AccountSelectionConfigs;
import com.dranero.account_selection.config.AccountSelectionEndpoints;
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementConfigs;
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementEndpoints;
import com.dranero.android.accessmanagement.iam.core.IdentityAccessManagement;
import com.dranero.android.accessmanagement.iam.model.AccountInfo;
import com.dranero.android.accessmanagement.iam.model.UserCredentials;
import com.dranero.android.accessmanagement.iam.model.response.AuthenticationResponse;
import com.dranero.android.beerrecommender.extensions.StringExtensionKt;
import com.dranero.android.sdk.analytics.ManagerTracker;
import com.dranero.android.sdk.analytics.trackers.SegmentTracker;
import com.dranero.android.sdk.commons.extensions.ContextExtensionsKt;
import com.dranero.android.sdk.commons.image.ImageLoader;
import com.dranero.android.sdk.data.core.ManagerProvider;
import com.dranero.android.sdk.data.providers.ProviderType;
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProviderImpl;
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseRemoteConfigProviderConfiguration;
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider;
import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.sdk.network.AuthenticatorContext;
import com.dranero.android.tapwiser.analytics.AnalyticsLogger;
import com.dranero.android.tapwiser.analytics.AppboyImageLoader;
import com.dranero.android.tapwiser.app.di.AppComponent;
import com.dranero.android.tapwiser.app.di.DaggerAppComponent;
import com.dranero.android.tapwiser.app.di.modules.AppModule;
import com.dranero.android.tapwiser.app.startup.AppStartupTasks;
import com.dranero.android.tapwiser.app.sharedPreferences.SharedPreferencesHelper;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager;
import com.dranero.android.tapwiser.app.sharedPreferences.callback.SharedPreferencesCallback;
import com.dranero.android.tapwiser.debugWindow.DebugPreferences;
import com.dranero.android.dataprovider.remote.api.ApiSettings;
import com.dranero.android.tapwiser.debugWindow.EApi;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.LiquorLicence;
import com.dranero.android.tapwiser.model.Representative;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.model.dao.UserDAO;
import com.dranero.android.tapwiser.modelhelpers.AuthenticationHandler;
import com.dranero.android.tapwiser.services.api.UserApiService;
import com.dranero.android.tapwiser.services.api.ApiInterceptor;
import com.dranero.android.tapwiser.util.QuitApplicationActivity;
import com.dranero.android.tapwiser.util.AppFlags;
import com.dranero.android.tapwiser.util.AppInstanceId;
import com.dranero.android.tapwiser.util.StringUtils;
import com.dranero.android.tapwiser.util.ErrorLogHelper;
import com.dranero.android.tapwiser.util.DateUtils;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.common.initializer.CommonInitializer;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;
import com.dranero.android.tapwiser.userAnalytics.initializer.UserAnalyticsInitializer;
import com.dranero.android.tapwiser.push.PushNotificationHandler;
import com.android.volley.VolleyLog;
import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.appboy.support.AppboyLogger;
import com.appboy.ui.AppboyNavigator;
import com.fuzz.android.network.NetworkInitializer;
import com.fuzz.android.network.NetworkManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.segment.analytics.android.integrations.appboy.AppboyIntegration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.Interceptor;

import shared.app.account.sync.AccountSyncListener;
import shared.app.modules.features.gating.FeatureGate;
import app.fullstory.FullStoryManager;
import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader;
import shared.app.modules.features.remote.config.IdentityConfigHolder;
import shared.app.modules.features.remote.messaging.FcmTopicSubscriber;
import shared.app.modules.services.api.ApiClientConfig;
import shared.app.modules.services.api.bootstrap.BootstrapManager;
import shared.app.modules.services.config.ConfigProvider;
import shared.app.modules.services.config.holder.ConfigHolder;
import shared.app.modules.services.config.holder.ConfigInitializer;
import shared.app.modules.services.experiments.OptimizelyClient;
import shared.app.modules.services.experiments.manager.OptimizelyManager;
import shared.rest.client.logging.ErrorLogging;
import shared.rest.client.services.ServiceProvider;

/**
 * Base application class of the app.
 */
public class TapApplication extends MultiDexApplication {

    /**
     * Counts relaunches after an empty identity config. It is shared across calls and reset to 0
     * once the limit is hit, so a later empty config gets two fresh retries.
     */
    static int startupRetryCount;

    /**
     * Assigned in initializeNetwork during onCreate. Static helpers such as getScreenHeight,
     * getResourceInt and getStringResource dereference it, so they depend on onCreate having
     * reached that step.
     */
    static TapApplication instance;

    /**
     * Created in initDataStore; although static, it is returned by the instance getter
     * getDataStore.
     */
    private static AppDataStore dataStore;
    /**
     * Both this and apiName start empty and are filled by setApiEnvironment. initApiClient passes
     * apiName to the REST bootstrap, so an environment must be chosen before it runs.
     */
    private static String baseUrl = "";
    private static String apiName = "";

    private static AppComponent appComponent;

    /**
     * A single slot shared by startPerformanceTrace and stopPerformanceTrace, so only one named
     * trace is tracked at a time; a second start replaces the reference held here.
     */
    private static Trace performanceTrace;
    private static boolean debugModeEnabled;

    @Inject
    AppStartupTasks startupTasks;

    @Inject
    UserAnalyticsInitializer userAnalyticsInitializer;

    @Inject
    PreferencesManager preferencesManager;

    @Inject
    AppLifecycleCallbacks lifecycleCallbacks;

    @Inject
    ActivityTracker activityTracker;

    @Inject
    AppFlags featureFlags;

    @Inject
    SessionHandler sessionHandler;

    @Inject
    AuthenticationHandler authHandler;

    @Inject
    CommonInitializer commonInitializer;

    @Inject
    UserAnalyticsTracker userAnalyticsTracker;

    @Inject
    ApiInterceptor apiInterceptor;

    /**
     * Merged with apiInterceptor in setupIdentityAccess to form the identity library's HTTP
     * interceptor set.
     */
    @Inject
    Set<Interceptor> extraInterceptors;

    /**
     * Lazily created by getUserSession and replaced whenever it has been closed.
     */
    private SessionState currentSession;

    /**
     * Assigned only when remote config is enabled. Otherwise initApiClient and
     * configureManagerProviders pass null.
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * The only listener told of account info changes; a later setSessionListener call replaces it.
     */
    private AccountSyncListener accountSyncListener;

    /**
     * Collects FCM topic subscriptions so onTerminate can dispose of them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set the base url and API name of the app
     *
     * @param api The selected api
     * @param context The application context
     */
    public static void setApiEnvironment(@NonNull EApi api, Context context) {
        // The base URL is resolved with the context before the API name is stored; both feed later
        // REST setup.
        setBaseUrl(api.getBaseUrl(context));
        setApiName(api.toString());
    }

    public static boolean isDebugModeEnabled() {
        return debugModeEnabled;
    }

    public static void setDebugModeEnabled(boolean enabled) {
        TapApplication.debugModeEnabled = enabled;
    }

    @NonNull
    public static ConfigProvider getConfigHolder() {
        // The provider exists only after ConfigInitializer has run. When it is absent, identity
        // and config setup run on the spot, and the provider is read again and returned as is.
        ConfigProvider configHolder = ConfigHolder.INSTANCE.getProvider();
        if (configHolder == null) {
            TapApplication.getInstance().setupIdentityAndConfig();
            configHolder = ConfigHolder.INSTANCE.getProvider();
        }
        return configHolder;
    }

    public static int getResourceInt(int resId) {
        return ContextExtensionsKt.getResourceInt(instance, resId);
    }

    private void setLoggingEnabled(boolean enabled) {
        SDKLogs.INSTANCE.setEnabled(enabled);
    }

    private static void setApiName(String name) {
        apiName = name;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        // The same URL is pushed into two network singletons so both clients target one host.
        NetworkManager.getInstance().setBaseUrl(baseUrl);
        ApiSettings.INSTANCE.setBaseUrl(baseUrl);
    }

    private void installMultiDex() {
        MultiDex.install(this);
    }

    public static EApi getSelectedApi() {
        // Reads the stored API choice from debug preferences under "api_storage", falling back to
        // the default API's value when nothing is stored.
        return EApi.findByValue(DebugPreferences.getPreferences().getInt("api_storage", EApi.getDefaultApi().getValue()));
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Getter for the {@link IdentityAccessManagement}.
     *
     * If no instance is available yet, the setup is run again before returning it.
     */
    public static IdentityAccessManagement getIdentityAccess() {
        // getInstance throws until setup has run. Setup is attempted once, and its result (null
        // when the identity config is empty) reaches the caller.
        try {
            return IdentityAccessManagement.getInstance();
        } catch(Exception exception) {
            SDKLogs.INSTANCE.warning("TapApplication", exception, exception.getMessage());
            return TapApplication.getInstance().setupIdentityAccess();
        }
    }

    private void setupAccountSelection() {
        // Registers a factory rather than an instance, so the account selection config is read
        // only when the factory is invoked, not during onCreate.
        AccountSelection.setFactory(this::createAccountSwitcher);
    }

    private AccountSelection createAccountSwitcher() {
        return AccountSelection.create(
                (AccountSelectionEndpoints) IdentityConfigHolder.getAccountSelectionConfig().getEndpoints(),
                (AccountSelectionConfigs) IdentityConfigHolder.getAccountSelectionConfig().getConfigs(),
                AppInstanceId.getCountry(), false,
                LocalizedStrings.get("TAP_LABEL_SWITCH_BETWEEN_ACCOUNT"), true, () -> {
            // Evaluated by the switcher whenever it needs the current customer id; yields null
            // when the session has no current account.
            Account account = UserAccountHelper.getCurrentAccount(getUserSession());
            return account != null ? account.getCustID() : null;
        });
    }

    public static OptimizelyClient getOptimizelyClient() {
        return (OptimizelyClient) OptimizelyManager.getClient();
    }

    /**
     * Runs before setupIdentityAndConfig in onRemoteConfigLoaded, so both callbacks are in place
     * when setup runs. The empty-config callback was also registered in onCreate and is registered
     * again here.
     */
    private void setupIdentityCallbacks() {
        // Called when the IAM config is empty
        IdentityAccessManagement.setupIAMEmptyConfigCallback(this::handleEmptyIdentityConfig);

        // Completes the IAM setup once the app config is loaded
        IdentityAccessManagement.setupAppConfigCallback(this::setupIdentityAccess);
    }

    /**
     * Use this method to get screen height in pixels.
     *
     * @return Screen height in pixels.
     */
    public static int getScreenHeight() {
        return instance.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Use this method to get screen width in pixels.
     *
     * @return Screen width in pixels.
     */
    public static int getScreenWidth() {
        return instance.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Starts a performance Trace
     *
     * @param id Identifier of Trace
     */
    public static void startPerformanceTrace(String id) {
        try {
            // A failure in newTrace or start is only logged; if start is what fails, the new trace
            // is already stored.
            performanceTrace = FirebasePerformance.getInstance().newTrace(id);
            performanceTrace.start();
        } catch (Exception exception) {
            SDKLogs.INSTANCE.warning("TapApplication", exception, exception.getMessage());
        }
    }

    /**
     * Stops a performance Trace
     */
    public static void stopPerformanceTrace() {
        try {
            // With no running trace, the null dereference lands in the catch and is only logged.
            // The field is cleared only after a successful stop.
            performanceTrace.stop();
            performanceTrace = null;
        } catch (Exception exception) {
            SDKLogs.INSTANCE.warning("TapApplication", exception, exception.getMessage());
        }
    }

    @NonNull
    public static String getAppVersion() {
        // Returns a fixed value, not one read from the package info.
        return "9.9";
    }

    /**
     * Get a string resource from the application context.
     *
     * @param resId The string resource id.
     * @return The string.
     */
    @Deprecated
    @NonNull
    public static String getStringResource(@StringRes int resId) {
        return TapApplication.getInstance().getString(resId);
    }

    public static TapApplication getInstance() {
        return instance;
    }

    public AppDataStore getDataStore() {
        return dataStore;
    }

    public void setSessionListener(AccountSyncListener listener) {
        accountSyncListener = listener;
    }

    private void notifySessionListener() {
        if (accountSyncListener != null) {
            // Account info is saved before the listener is told, so the provider already holds the
            // new values when onAccountInfoChanged runs. Nothing is saved while no listener is
            // set.
            saveAccountInfo();
            accountSyncListener.onAccountInfoChanged();
        }
    }

    private Unit handleAuthResponse(AuthenticationResponse authenticationResponse) {
        // Returns Unit because the identity library takes these methods as Kotlin function
        // callbacks.
        authHandler.handleAuthentication(authenticationResponse, userAnalyticsTracker, getUserSession());

        return Unit.INSTANCE;
    }

    /**
     * Name updates need both values non-empty. Email and phone updates need only newValue
     * non-empty, and they store newValue. A profilePart matching none of these still gets tracked
     * and notified. A null profilePart throws.
     */
    private Unit handleProfileUpdate(String profilePart, String oldValue, String newValue) {
        User user = UserAccountHelper.getCurrentUser(getUserSession());

        if (profilePart.equals("name") && !oldValue.isEmpty() && !newValue.isEmpty()) {
            UserDAO.updateName(user, oldValue, newValue);
        }

        if (profilePart.equals("email") && !newValue.isEmpty()) {
            UserDAO.updateVerifiedEmail(user, newValue);
        }

        if (profilePart.equals("phone") && !newValue.isEmpty()) {
            UserDAO.updateVerifiedPhone(user, newValue);
        }

        // Runs for every profilePart, matched or not, after any local update.
        userAnalyticsTracker.forwardOrderContext(sessionHandler, getUserSession());

        SDKLogs.INSTANCE.info("TapApplication", profilePart + " " + oldValue + " " + newValue);

        notifySessionListener();

        return Unit.INSTANCE;
    }

    private Unit clearUserData() {
        // Order: the logged-in flag is turned off, all shared preferences are cleared, then the
        // current user, if there is one, is marked not current in the session.
        PreferencesManager.setLoggedIn(false);
        PreferencesManager.preferences.clearAllSharedPreferences();
        if (getUserSession() != null && UserAccountHelper.getCurrentUser(getUserSession()) != null) {
            User user = UserAccountHelper.getCurrentUser(getUserSession());
            UserDAO.setCurrentUser(getUserSession(), user, false);
        }

        return Unit.INSTANCE;
    }

    private Unit resetSession() {
        sessionHandler.clearSession();

        return Unit.INSTANCE;
    }

    private Unit logoutOnAttemptsExceeded() {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // The logout is posted to the main looper, so this callback returns before the logout
        // runs, whatever thread invoked it.
        mainHandler.post(() -> ServiceProvider.get(UserApiService.class).service.logUserOutByAttemptExceeded());

        return Unit.INSTANCE;
    }

    private UserCredentials buildUserCredentials() {
        IdentityAccessManagementConfigs iamConfigs = ((IdentityAccessManagementConfigs) IdentityConfigHolder.getIdentityConfig().getConfigs());
        String username = sessionHandler.getUsername();
        String password = sessionHandler.getPassword();
        // Credentials are offered only when both username and password are non-empty and the
        // AlmuEnabled flag in the identity config is on; otherwise null is returned.
        if (StringUtils.areNotEmpty(username, password) && IdentityConfigHolder.isEnabled(iamConfigs.getAlmuEnabled())) {
            return new UserCredentials(username, password);
        }
        return null;
    }

    private AccountInfo buildAccountInfo() {
        IdentityAccessManagementConfigs iamConfigs = ((IdentityAccessManagementConfigs) IdentityConfigHolder.getIdentityConfig().getConfigs());
        User user = UserAccountHelper.getCurrentUser(getUserSession());
        // With no current user the method returns null; with a user but no account, custId stays
        // null.
        if (user != null) {
            String custId = null;
            Account account = UserAccountHelper.getCurrentAccount(getUserSession());
            if (account != null) {
                custId = account.getCustID();
            }
            // The four booleans tell the identity library whether name, email, phone and password
            // may be edited, each read from the identity config.
            return new AccountInfo(
                    user.getFirstName(),
                    user.getLastName(),
                    user.getCurrentEmail(),
                    user.getPhone(),
                    user.getUserID(),
                    IdentityConfigHolder.isEnabled(iamConfigs.getPersonalInfoUpdateNameEnabled()),
                    IdentityConfigHolder.isEnabled(iamConfigs.getPersonalInfoUpdateEmailEnabled()),
                    IdentityConfigHolder.isEnabled(iamConfigs.getPersonalInfoUpdatePhoneEnabled()),
                    IdentityConfigHolder.isEnabled(iamConfigs.getPersonalInfoUpdatePasswordEnabled()),
                    custId
            );
        }
        return null;
    }

    public SessionState getUserSession() {
        // A closed session is never reused; the next call creates a fresh one.
        if (currentSession == null || currentSession.isClosed()) {
            currentSession = new SessionState();
        }
        return currentSession;
    }

    private IdentityAccessManagement setupIdentityAccess() {
        // Null configs means no identity config is loaded; nothing is set up and null is returned.
        IdentityAccessManagementConfigs configs = ((IdentityAccessManagementConfigs) IdentityConfigHolder.getIdentityConfig().getConfigs());
        if (configs != null) {
            configs.setLocale(AppInstanceId.getLocale());
            configs.setCountry(AppInstanceId.getCountry());
            configs.setRebranding(AppFlags.isRebrandingEnabled());
            // A HashSet keeps apiInterceptor once even if extraInterceptors also holds it. This
            // relies on injection having run, which onCreate does before calling here.
            Set<Interceptor> interceptors = new HashSet<>();
            interceptors.add(apiInterceptor);
            interceptors.addAll(extraInterceptors);
            configs.setHttpInterceptors(interceptors);
            // The callback container hands the identity library method references into this class;
            // each returns Unit.INSTANCE.
            return IdentityAccessManagement.setup(this,
                    configs,
                    ((IdentityAccessManagementEndpoints) IdentityConfigHolder.getIdentityConfig().getEndpoints()),
                    null,
                    new IdentityAccessManagement.Companion.CallBackContainer(
                            this::handleProfileUpdate,
                            this::handleAuthResponse,
                            this::resetSession,
                            this::buildAccountInfo,
                            this::logoutOnAttemptsExceeded,
                            this::buildUserCredentials,
                            this::clearUserData
                    ));
        }
        return null;
    }

    public void setupIdentityAndConfig() {
        // Identity setup runs before ConfigInitializer.initialize. This is called from onCreate,
        // from onRemoteConfigLoaded and on demand from getConfigHolder.
        setupIdentityAccess();
        ConfigInitializer.initialize();
    }

    private void handleEmptyIdentityConfig() {
        // Two retries, then quit. With the count at 0 and then 1, the startup screen is relaunched
        // and setup retried, leaving the count at 1 and then 2. The third empty config sees 2,
        // resets it to 0 and opens the quit screen.
        if (startupRetryCount < 2) {
            Intent intentRetry = new Intent(this, StartupActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intentRetry.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intentRetry);
            setupIdentityAccess();
            startupRetryCount++;
        } else { // reset the retry counter
            startupRetryCount = 0;
            AnalyticsLogger.logEmptyIdentityConfig();
            Toast.makeText(this, "Error While Initializing Identity Library - Empty Config", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, QuitApplicationActivity.class);
            // These flags drop the existing task, so the quit screen is the only activity left.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getApplicationContext().startActivity(intent);
        }

    }

    private void subscribeToPushTopic() {
        // Topic "PUSH_RC" with up to three attempts and a two-second result delay.
        subscribeToTopic("PUSH_RC", 3, 2);
    }

    private void subscribeToTopic(@NonNull String topicName, int repeat, int delay) {
        final String START_MESSAGE = String.format(AppInstanceId.getLocale(), "Trying to subscribe to FCM Topic Messaging: %s", topicName);
        final String ERROR_MESSAGE = String.format(AppInstanceId.getLocale(), "Error trying to subscribe to FCM Topic Messaging: %s", topicName);
        final String FINISH_MESSAGE = String.format(AppInstanceId.getLocale(), "FCM Topic Messaging subscription to topic '%s'", topicName);
        final String FAILURE_MESSAGE = String.format(AppInstanceId.getLocale(), "Failure to subscribe to FCM Topic Messaging: %s", topicName);

        // Each call builds a new subscriber. The subscription runs on the io scheduler, and the
        // result is delivered on the main thread.
        Disposable disposable = new FcmTopicSubscriber().subscribe(1, topicName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> SDKLogs.INSTANCE.debug("TapApplication", START_MESSAGE))
                .doOnError(error -> SDKLogs.INSTANCE.debug("TapApplication", ERROR_MESSAGE))
                .delay(delay, TimeUnit.SECONDS)
                .retry((times, error) -> times < repeat)
                .subscribe(success -> {
                    // A null or false result logs "Failure" but is not treated as an error.
                    String status = success != null && success ? "Successful" : "Failure";
                    SDKLogs.INSTANCE.info("TapApplication", String.format(AppInstanceId.getLocale(), "%s: %s!", FINISH_MESSAGE, status));
                }, error -> {
                    SDKLogs.INSTANCE.error("TapApplication", FAILURE_MESSAGE, error);
                    FullStoryManager.INSTANCE.logException(error);
                });

        disposables.add(disposable);
    }

    private void configureAppboy() {
        AppboyConfig.Builder config = new AppboyConfig.Builder();
        config.setDefaultNotificationChannelName("Appboy Push");
        config.setDefaultNotificationChannelDescription("Appboy related push");
        // Activate our app to open/resume or create it from a pending intent within push notifications.
        config.setPushDeepLinkBackStackActivityEnabled(true);
        // Push deep links rebuild a back stack rooted at MainActivity.
        config.setPushDeepLinkBackStackActivityClass(MainActivity.class);

        Appboy.configure(this, config.build());
        // Register ActivityLifecycleCallback
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener(true, true));
        // Disable Appboy logging
        AppboyLogger.setLogLevel(Integer.MAX_VALUE);
        Appboy.getInstance(this).requestImmediateDataFlush();
        Appboy.getInstance(this).setAppboyImageLoader(new AppboyImageLoader());

        UserAnalyticsTracker.initCoreHandler(this);

        // Register the FCM token for Appboy push on a background thread
        Thread pushRegistrationThread = new Thread(() -> {
            try {
                // getToken blocks on network I/O, which is why this runs on its own thread rather
                // than the main thread.
                String idToken = FirebaseInstanceId.getInstance().getToken(getString(R.string.com_appboy_firebase_cloud_messaging_sender_id), "FCM");
                Appboy.getInstance(TapApplication.this).registerAppboyPushMessages(idToken);
            } catch (IOException exception) {
                SDKLogs.INSTANCE.warning("TapApplication", exception, exception.getMessage());
            } catch (Exception exception) {
                SDKLogs.INSTANCE.error("TapApplication", exception.getMessage(), exception);
                FullStoryManager.INSTANCE.logException(exception);
            }
        });
        pushRegistrationThread.start();
    }

    private void onRemoteConfigLoaded() {
        // Order matters. The production environment sets apiName and the base URL before
        // initApiClient reads them, and identity callbacks are registered before identity setup
        // runs again.
        setProductionEnvironment();
        setupSegmentAnalytics();
        initApiClient();
        setupOptimizely();
        configureAppboy();
        subscribeToPushTopic();
        setupIdentityCallbacks();
        setupIdentityAndConfig();
    }

    /**
     * Set the default production environment
     */
    public void setProductionEnvironment() {
        // Sets PROD regardless of the debug API choice; configureManagerProviders still names its
        // provider from getSelectedApi.
        setApiEnvironment(EApi.PROD, this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        installMultiDex();
    }

    private void initializeNetwork() {
        // The static instance is set here; initAppComponent and the static helpers read it later
        // in onCreate.
        instance = this;
        NetworkInitializer.init(this);
    }

    /**
     * Save the current user and account info to the account info data provider
     */
    public void saveAccountInfo() {
        User userCreated = UserAccountHelper.getCurrentUser(getUserSession());
        Account accountCreated = UserAccountHelper.getCurrentAccount(getUserSession());

        // An absent or invalid record is swapped for an empty one, so the snapshot below can
        // always be built.
        if (userCreated == null || !userCreated.isValid()) {
            userCreated = new User();
            SDKLogs.INSTANCE.debug("TapApplication", "User is null or invalid");
        }

        if (accountCreated == null || !accountCreated.isValid()) {
            accountCreated = new Account();
            SDKLogs.INSTANCE.debug("TapApplication", "Account is null or invalid");
        }

        com.dranero.account.account_info.model.AccountInfo accountInfo = new com.dranero.account.account_info.model.AccountInfo(
                AppFlags.isRebrandingEnabled(),
                new AccountDetails(
                        userCreated.getFirstName(),
                        userCreated.getLastName(),
                        userCreated.getPhone(),
                        userCreated.getCurrentEmail(),
                        accountCreated.getName(),
                        accountCreated.getCustID(),
                        accountCreated.getDisplayableCustID(),
                        buildRepresentatives(accountCreated),
                        ""),
                buildLicenseInfo(accountCreated));
        AccountInfoDataProvider provider = ManagerProvider.INSTANCE.getProvider(ProviderType.SHARED_PREFERENCES,
                AccountInfoDataProvider.class);
        // The provider exists only after configureManagerProviders has run; before that, the
        // snapshot is dropped.
        if (provider != null) {
            provider.saveAccountInfo(accountInfo);
        }
    }

    private LicenseInfo buildLicenseInfo(Account accountCreated) {
        try {
            // A missing licence, or any exception while reading it, yields a LicenseInfo of three
            // empty strings.
            final LiquorLicence liquorLicence = accountCreated.getLicense();
            if (liquorLicence != null) {
                return new LicenseInfo(liquorLicence.getNumber(),
                        liquorLicence.getType(),
                        DateUtils.formatDate(liquorLicence.getExpiration(),
                                AppInstanceId.getLocale()));
            }
        } catch (Exception e) {
            SDKLogs.INSTANCE.warning("TapApplication", e, "Liquor Licence is null: " + e.getMessage());
        }
        return new LicenseInfo("", "", "");
    }

    private List<RepresentativeInfo> buildRepresentatives(Account accountCreated) {
        final List<RepresentativeInfo> representativeList = new ArrayList<>();
        try {
            final RealmList<Representative> accountCreatedRepresentatives = accountCreated
                    .getRepresentatives();
            // A null representative list gives an empty result. An exception part way discards the
            // partial list and returns a new empty one.
            if (accountCreatedRepresentatives != null) {
                for (Representative representative : accountCreatedRepresentatives) {
                    representativeList
                            .add(new RepresentativeInfo(
                                    representative.getName(),
                                    representative.getEmail(),
                                    representative.getPhone(),
                                    representative.getRepresentativeType()));
                }
            }
            return representativeList;
        } catch (Exception e) {
            SDKLogs.INSTANCE.warning("TapApplication", e, "Representative list is null: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Configure the REST clients for API messages
     */
    public void initApiClient() {
        // Clears earlier state so a repeated call, such as one on each remote config load, starts
        // from the new config only.
        BootstrapManager.clear();
        BootstrapManager.setConfig(new ApiClientConfig(this, false, false, remoteConfig, apiName));
        BootstrapManager.initialize();
    }

    /**
     * Set the most appropriate default locale
     */
    public void setDefaultLocale() {
        // The app language from AppInstanceId becomes the JVM default locale.
        Locale.setDefault(DateUtils.toLocale(AppInstanceId.getLanguage()));
    }

    public boolean setupSegmentAnalytics() {
        String segmentWriteKey = IdentityConfigHolder.getSegmentKey();

        // Logs only whether a key is present, never the key itself.
        SDKLogs.INSTANCE.debug("TapApplication", "Segment Key set: %s", !StringUtils.isEmpty(segmentWriteKey));

        // Returns false only when the key is empty; every other path returns true.
        if (StringUtils.isEmpty(segmentWriteKey)) {
            return false;
        } else {
            try {
                ManagerTracker.INSTANCE.getConfiguration()
                        .addAnalyticsTracker(new SegmentTracker(getApplicationContext(), segmentWriteKey, false, new HashSet<>(Collections.singletonList(AppboyIntegration.FACTORY))));
                UserAnalyticsTracker.initOptionalHandler(this);
            } catch (IllegalStateException exception) {
                SDKLogs.INSTANCE.warning("TapApplication", exception, "Segment already setup");
                return true;
            }
        }

        return true;
    }

    private void registerLifecycleCallbacks() {
        // lifecycleCallbacks receives both activity callbacks and component (configuration and
        // memory) callbacks.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registerComponentCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(activityTracker);
    }

    private void logBuildInfo() {
        // Attaches fixed build identifiers as custom keys on SDK logs.
        SDKLogs.INSTANCE.setCustomKey("git_sha", "9eaf2a3873");
        SDKLogs.INSTANCE.setCustomKey("build_time", "2021-03-24 12:03:35 UTC");
    }

    private void initDataStore() {
        dataStore = new AppDataStore();
    }

    private void setupOptimizely() {
        FeatureGate.initialize();
        // The Optimizely client is created only when the feature gate is on; its datafile key is
        // derived from the "release" type name.
        if (FeatureGate.isEnabled()) {
            String optimizelyDatafileKey = StringExtensionKt.getOptimizelyKey(StringExtensionKt.convertToTypeObject("release").getName());
            OptimizelyManager.setClient(new OptimizelyClient(getApplicationContext(), optimizelyDatafileKey));
            getOptimizelyClient().start(() -> Unit.INSTANCE);
        }
    }

    @Override
    public void onCreate() {
        // This framework trace times all of onCreate, separately from the named trace held in
        // performanceTrace.
        Trace appPerformanceTrace = FirebasePerformance.startTrace("onCreateTapApplication");

        super.onCreate();

        AppboyNavigator.setAppboyNavigator(PushNotificationHandler.INSTANCE);

        startPerformanceTrace("TapApplication_onCreate");
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());

        AuthenticatorContext.setContext(this);
        setLoggingEnabled(false);
        // Must precede initAppComponent, whose AppModule takes getInstance().
        initializeNetwork();
        setDefaultLocale();
        IdentityAccessManagement.setupIAMEmptyConfigCallback(this::handleEmptyIdentityConfig);
        setupAccountSelection();
        initAppComponent();
        registerLifecycleCallbacks();
        // The fetch is asynchronous: onRemoteConfigLoaded runs later from its callback, while the
        // rest of onCreate continues with whatever config is available now.
        loadFirebaseRemoteConfig();
        ErrorLogging.logger = ErrorLogHelper::logError;
        initDataStore();
        logBuildInfo();
        VolleyLog.DEBUG = false;

        // Runs after initAppComponent so the interceptors that setupIdentityAccess needs are
        // injected.
        setupIdentityAndConfig();

        // Tasks must be registered before runTasks executes them.
        startupTasks.registerTasks();
        startupTasks.runTasks();
        userAnalyticsInitializer.initialize();
        commonInitializer.initialize();
        SharedPreferencesHelper.initialize();

        SharedPreferencesHelper.setStartupFlag(false);
        // Reads remoteConfig, which loadFirebaseRemoteConfig assigns synchronously when remote
        // config is enabled and leaves null otherwise.
        configureManagerProviders();
        FullStoryManager.INSTANCE.start(getUserSession());

        appPerformanceTrace.stop();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Disposes of any pending FCM topic subscriptions.
        disposables.dispose();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Forwards the trim level so the image loader can release cached memory.
        ImageLoader.get(getApplicationContext()).onTrimMemory(level);
    }

    private void loadFirebaseRemoteConfig() {
        // With the flag off, remoteConfig stays null and onRemoteConfigLoaded never runs, so
        // Segment, Optimizely, Appboy and push topic setup are all skipped.
        if (AppFlags.isRemoteConfigEnabled()) {
            Trace traceFirebaseRemoteConfig = FirebasePerformance.getInstance().newTrace("TapApplication_loadFirebaseRemoteConfig");
            traceFirebaseRemoteConfig.start();

            // An existing instance is reused across calls.
            if (remoteConfig == null) {
                remoteConfig = FirebaseRemoteConfigLoader.getRemoteConfig();
            }

            FirebaseRemoteConfigLoader.fetch(success -> {
                traceFirebaseRemoteConfig.stop();
                // Runs after any completed fetch, successful or not; a failed fetch is logged
                // afterwards.
                onRemoteConfigLoaded();
                if (!success) {
                    AnalyticsLogger.logRemoteConfigFetchFailure();
                }
            }, error -> {
                // On error, onRemoteConfigLoaded is not called.
                traceFirebaseRemoteConfig.stop();
                SDKLogs.INSTANCE.warning("TapApplication", error, error.getMessage());
                FullStoryManager.INSTANCE.logException(error);
                AnalyticsLogger.logRemoteConfigError(error);
            }, new SharedPreferencesCallback(this));
        }
    }

    public void initAppComponent() {
        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(TapApplication.getInstance()))
                .build();

        // Fills the @Inject fields; nothing may use them before this returns.
        getAppComponent().inject(this);
    }

    public void configureManagerProviders() {
        // Removing all providers first keeps repeated calls from stacking duplicates.
        ManagerProvider.INSTANCE.getConfiguration().removeAllProviders();
        ManagerProvider.INSTANCE.getConfiguration().addProvider(new AccountInfoDataProvider(this, "com.dranero.android.tapwiser.account-info-module"))
                .addProvider(new FirebaseProviderImpl(new FirebaseRemoteConfigProviderConfiguration(remoteConfig, getSelectedApi().name())));
    }
}
