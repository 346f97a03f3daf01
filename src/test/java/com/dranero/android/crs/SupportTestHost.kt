package com.dranero.android.crs

import android.app.Activity
import android.os.Looper
import backend.BackendStandIn
import com.dranero.android.tapwiser.app.MainActivity
import com.dranero.android.tapwiser.app.StartupActivity
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import com.dranero.android.tapwiser.userAnalytics.SegmentEvents
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader

/**
 * The app as the support tests use it: the backend stand-in behind the app's base-URL setting, the
 * user signed in through the launcher (the sign-in stand-in's user, with seven tickets, in account
 * 20001) and the home, from which the support screens open.
 */
class SupportTestHost {
    private val app = TapApplication.getInstance()
    val backend: BackendStandIn = BackendStandIn.start().also {
        shadowOf(Looper.getMainLooper()).idle() // the app's boot ends
        TapApplication.setBaseUrl(it.baseUrl())
    }
    val opened = mutableListOf<ActivityController<*>>()

    /** Signs in and opens the home; another user id makes that user, of account 20002, the current one. */
    fun home(userId: String? = null): MainActivity {
        PreferencesManager.setLoggedIn(false)
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        val homeIntent = shadowOf(app).nextStartedActivity
        val user = UserAccountHelper.getCurrentUser(app.userSession)!!
            .takeIf { userId == null } ?: User().apply { userID = userId }.also { UserDAO.setCurrentUser(app.userSession, it, true) }
        user.accounts.add(Account().apply { custID = if (userId == null) "20001" else "20002"; isCurrentAccount = true })
        return open(Robolectric.buildActivity(MainActivity::class.java, homeIntent))
    }

    /** Clicks the view and opens the screen it starts. */
    inline fun <reified T : Activity> openFrom(from: Activity, view: Int): T {
        from.findViewById<android.view.View>(view).performClick()
        return open(Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity))
    }

    fun <T : Activity> open(controller: ActivityController<T>): T = controller.also { opened += it }.setup().get()

    /** The remote support settings, as published: the history comes from the ticket service. */
    fun historyFromTicketService() {
        System.setProperty(
            REMOTE_SUPPORT, """{"zendesk": {"appId": "tapwiser-do-support", "clientId": "tapwiser-do-app"},
            "platformAndroid": {"ticketManagementEnabled": true, "retrieveHistoryUsingBffEnabled": false}}"""
        )
        FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
    }

    /** The process's Segment client, as every test shares it; SegmentEvents.payloads shows what reaches it. */
    fun segment() = SegmentEvents.install(app)

    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.stop()
        stopKoin()
        System.clearProperty(REMOTE_SUPPORT)
        FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
    }

    companion object {
        private const val REMOTE_SUPPORT = "remoteconfig.customer_support"
    }
}

/**
 * Runs the main looper until the condition holds: the backend answers on other threads.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(10)
    }
}
