/*
 * Exercises the application's identity-library callbacks, startup retry, account switcher,
 * FullStory setup and push-topic retry under Robolectric. It calls the callbacks of the
 * IdentityAccessManagement singleton and reads the results back from the Realm user session,
 * PreferencesManager and Robolectric shadows. Each test that installs a user with signedInUser
 * ends by passing that user to UserDAO.setCurrentUser with false, which leaves no current user.
 * Posted main-looper work only runs when a test calls idle, so a test can check state both before
 * and after it.
 */
package com.dranero.android.tapwiser.app

import android.os.Looper
import app.fullstory.FullStoryManager
import com.dranero.account_selection.config.AccountSelection
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementConfigs
import com.dranero.android.accessmanagement.iam.core.IdentityAccessManagement
import com.dranero.android.accessmanagement.iam.model.UserCredentials
import com.dranero.android.accessmanagement.iam.model.response.AuthenticationResponse
import com.dranero.android.sdk.data.core.ManagerProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider
import com.dranero.android.sdk.log.SDKLogs
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager
import com.dranero.android.tapwiser.handlers.SessionHandler
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import com.dranero.android.tapwiser.util.QuitApplicationActivity
import com.fullstory.FS
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader
import shared.app.modules.features.remote.config.IdentityConfigHolder
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class TapApplicationTest {

    private val app = TapApplication.getInstance()
    /**
     * A getter rather than a stored value, because the empty-config test clears the singleton and
     * builds a new one; each read picks up whichever instance is current.
     */
    private val callbacks get() = IdentityAccessManagement.getInstance().callbacks

    /**
     * Makes user u7, with one account C7 marked current, the session's current user; the profile
     * and FullStory tests assert against these exact values.
     */
    private fun signedInUser(): User {
        val account = Account().apply { custID = "C7"; name = "Colmado Luis"; isCurrentAccount = true }
        val user = User().apply {
            userID = "u7"; name = "Luis Perez"; firstName = "Luis"; lastName = "Perez"
            email = "luis@old.example"; currentEmail = "luis@old.example"; phone = "8090000000"
            accounts = RealmList(account)
        }
        // Passing true makes this the current user; the tests later pass the same user with false,
        // after which accountInfo and the switcher's customer id read null.
        UserDAO.setCurrentUser(app.userSession, user, true)
        return user
    }

    /**
     * Runs every task queued on the main looper, which Robolectric otherwise leaves pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun profileUpdatesChangeTheUserAndSaveTheAccountInfoForTheModules() {
        val user = signedInUser()
        // Counts session listener calls; each of the three profile updates below is expected to
        // notify it once.
        var told = 0
        app.setSessionListener { told++ }

        callbacks.onProfileUpdated("name", "Luis Perez", "Luis Gomez")
        callbacks.onProfileUpdated("email", "luis@old.example", "luis@new.example")
        callbacks.onProfileUpdated("phone", "8090000000", "8091111111")

        // Changing the full name also rewrites lastName, here to the last word of the new name,
        // and an email change updates currentEmail.
        assertEquals(listOf("Luis Gomez", "Gomez", "luis@new.example", "8091111111"), listOf(user.name, user.lastName, user.currentEmail, user.phone))
        assertEquals(3, told)
        // The updated details are also written through the shared-preferences
        // AccountInfoDataProvider, with the customer id taken from the current account C7.
        val saved = ManagerProvider.getProvider(ProviderType.SHARED_PREFERENCES, AccountInfoDataProvider::class.java)!!.getAccountInfo()!!
        assertEquals(listOf("Gomez", "luis@new.example", "C7"), listOf(saved.details.lastName, saved.details.email, saved.details.custId))
        assertEquals("", saved.license.number)
        UserDAO.setCurrentUser(app.userSession, user, false)
    }

    @Test
    fun signInSessionResetAndLogoutGoThroughTheCallbacks() {
        // Authentication is expected to create current user u8 with first and last names joined,
        // store the token and mark the app logged in.
        callbacks.onAuthenticated(AuthenticationResponse("token-1", "u8", "Eva", "Diaz", "eva@example.com", "8092222222"))
        // Built after authentication, so its accessToken reads the token the callback stored.
        val session = SessionHandler(app)
        val user = UserAccountHelper.getCurrentUser(app.userSession)!!
        assertEquals(listOf("u8", "Eva Diaz", "eva@example.com"), listOf(user.userID, user.name, user.currentEmail))
        assertEquals("token-1", session.accessToken)
        assertTrue(PreferencesManager.isLoggedIn())

        callbacks.onResetSession()
        assertNull(session.accessToken)

        // Logout clears both the logged-in flag and the current user.
        callbacks.onLogout()
        assertFalse(PreferencesManager.isLoggedIn())
        assertNull(UserAccountHelper.getCurrentUser(app.userSession))

        PreferencesManager.setLoggedIn(true)
        // Too many attempts does not log out at once: the flag stays true until idle runs the
        // posted work, which then logs out and starts StartupActivity.
        callbacks.onAttemptsExceeded()
        assertTrue(PreferencesManager.isLoggedIn())
        idle()
        assertFalse(PreferencesManager.isLoggedIn())
        assertEquals(StartupActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAccountInfoAndTheStoredCredentialsFollowTheIdentityConfig() {
        // Installing and at once dropping a user leaves none current, and with no user accountInfo
        // returns null.
        UserDAO.setCurrentUser(app.userSession, signedInUser(), false)
        assertNull(callbacks.accountInfo())
        val user = signedInUser()
        val info = callbacks.accountInfo()!!
        assertEquals(listOf("Luis", "Perez", "u7", "C7"), listOf(info.firstName, info.lastName, info.userId, info.custId))
        // Under the default identity config, name, email and phone are editable and the password
        // is not.
        assertEquals(listOf(true, true, true, false), listOf(info.nameEditable, info.emailEditable, info.phoneEditable, info.passwordEditable))

        // Saved credentials are withheld while almuEnabled is off; userCredentials returns them
        // only once the flag is set.
        SessionHandler(app).saveCredentials("luis", "secret")
        assertNull(callbacks.userCredentials())
        val configs = IdentityConfigHolder.getIdentityConfig().configs as IdentityAccessManagementConfigs
        // Changed in place on the config held by IdentityConfigHolder, so the finally block must
        // turn it off again for later tests.
        configs.almuEnabled = true
        try {
            assertEquals(UserCredentials("luis", "secret"), callbacks.userCredentials())
        } finally {
            configs.almuEnabled = false
            UserDAO.setCurrentUser(app.userSession, user, false)
        }
    }

    @Test
    fun anEmptyIdentityConfigRelaunchesTwiceThenQuits() {
        System.setProperty("remoteconfig.identity_config", "")
        FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
        // Clears the private singleton field by reflection so the next StartupActivity has to
        // initialise IdentityAccessManagement again against the empty config.
        IdentityAccessManagement::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        try {
            PreferencesManager.setLoggedIn(false)
            // The launcher and the two launchers it relaunches: each attempt is one event, the third quits.
            val started = (1..3).flatMap {
                // Each setup is one launch; the sequence drains nextStartedActivity, which returns
                // each started intent once and then null, so the list holds everything that launch
                // started.
                Robolectric.buildActivity(StartupActivity::class.java).setup()
                generateSequence { shadowOf(app).nextStartedActivity?.component?.className }.toList()
            }
            // The first two launches each restart StartupActivity and the third gives up with
            // QuitApplicationActivity.
            assertEquals(listOf(StartupActivity::class.java.name, StartupActivity::class.java.name, QuitApplicationActivity::class.java.name), started)
            assertEquals("Error While Initializing Identity Library - Empty Config", ShadowToast.getTextOfLatestToast())
            // The retry counter is back at zero once the quit is reached.
            assertEquals(0, TapApplication.startupRetryCount)
        } finally {
            // Removes the override, reactivates the config and rebuilds the library through
            // setupIdentityAndConfig so later tests find an instance again.
            System.clearProperty("remoteconfig.identity_config")
            FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
            app.setupIdentityAndConfig()
        }
    }

    @Test
    fun theAccountSwitcherIsBuiltForTheCurrentCustomer() {
        val user = signedInUser()
        val switcher = AccountSelection.newInstance()!!
        assertEquals(listOf("C7", "DO", "Cambiar de cuenta"), listOf(switcher.currentCustomerId(), switcher.country, switcher.title))
        // currentCustomerId is read live: once the user is dropped, the same switcher instance
        // returns null.
        UserDAO.setCurrentUser(app.userSession, user, false)
        assertNull(switcher.currentCustomerId())
    }

    @Test
    fun fullStoryRecordsTheIdentifiedUserAndReportsErrors() {
        val user = signedInUser()
        // Starting FullStory identifies the current user u7; a logged exception is recorded both
        // as a non-fatal event and as an error log line carrying its message.
        FullStoryManager.start(app.userSession)
        FullStoryManager.logException(IllegalStateException("boom"))

        assertEquals("u7", FS.getUserId())
        // The session and user-search links land in the SDK log custom keys and the crash-report
        // link in the user vars, each built with the user id.
        assertTrue(SDKLogs.customKeys["FSSessionURL"]!!.startsWith("fullstory-session://"))
        assertEquals("https://fullstory.local/ui/YOUR_FULLSTORY_ORG_ID/segments/everyone/people?user=u7", SDKLogs.customKeys["FSUserSearchURL"])
        assertEquals("https://crash-reports.local/app/tapwiser-do/search?user=u7", FS.getUserVars()["crashlyticsURLAndroidApp"])
        assertTrue(FS.getEvents().last().startsWith("nonFatalException") && FS.getEvents().last().contains("boom"))
        assertEquals("ERROR boom", FS.getLogs().last())
        UserDAO.setCurrentUser(app.userSession, user, false)
    }

    @Test
    fun thePushTopicSubscriptionIsTriedThreeTimesBeforeItFails() {
        // Collects every message Timber logs so the retry and failure messages can be counted.
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        Timber.plant(tree)
        SDKLogs.isEnabled = true
        val clock = TestScheduler()
        // Io and main-thread work runs at once on the calling thread, while computation work waits
        // on the TestScheduler until triggerActions is called, so the retries only proceed inside
        // the loop below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            // No push token can be issued while the instance id is held here, so every try fails.
            val instanceId = FirebaseInstanceId.getInstance()
            synchronized(instanceId) {
                (FirebaseInstanceId::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(instanceId) as MutableMap<*, *>).clear()
                // Four rounds of idling and triggering leave room for the three tries and the
                // final failure.
                repeat(4) {
                    idle()
                    clock.triggerActions()
                }
            }
            assertEquals(3, logged.count { it == "Trying to subscribe to FCM Topic Messaging: PUSH_RC" })
            assertEquals(1, logged.count { it.startsWith("Failure to subscribe to FCM Topic Messaging: PUSH_RC") })
        } finally {
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
            SDKLogs.isEnabled = false
            Timber.uproot(tree)
        }
    }
}
