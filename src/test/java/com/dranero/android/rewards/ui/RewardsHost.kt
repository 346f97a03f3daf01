package com.dranero.android.rewards.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.tapwiser.app.MainActivity
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import com.dranero.android.tapwiser.userAnalytics.SegmentEvents
import com.dranero.android.sdk.commons.events.EventHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The home with the backend stand-in behind it, for the rewards and product pages' tests.
 */
class RewardsHost {
    val backend: BackendStandIn = BackendStandIn.start()
    lateinit var home: FragmentActivity
    /** What the SDK modules handed to the app's analytics. */
    val events = mutableListOf<EventHandler.TrackEvent>()
    val screens = mutableListOf<String>()

    init {
        System.setProperty("tapwiser.api.prod.url", backend.baseUrl())
        TapApplication.getInstance().setProductionEnvironment()
        LocalOrderProvider.clearData()
        val app = TapApplication.getInstance()
        UserDAO.setCurrentUser(app.userSession, User().apply { userID = "0001"; firstName = "Rosa" }, true)
        // INTERNET granted: the home hands its support events to the process's Segment client
        SegmentEvents.install(app)
        EventHandler.listener = object : EventHandler.Listener {
            override fun onTrackEvent(event: EventHandler.TrackEvent) {
                events.add(event)
            }

            override fun onScreenEvent(event: EventHandler.ScreenEvent) {
                screens.add(event.name)
            }
        }
    }

    /** Starts the home and taps the entry with this id. */
    fun open(entry: Int): FragmentActivity {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<android.view.View>(entry).performClick()
        settle { true }
        return home
    }

    /** Runs the main looper until the condition holds (calls in flight answer on other threads). */
    fun settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        error("the screen did not settle")
    }

    fun stop() {
        EventHandler.listener = null
        System.clearProperty("tapwiser.api.prod.url")
        backend.stop()
    }
}
