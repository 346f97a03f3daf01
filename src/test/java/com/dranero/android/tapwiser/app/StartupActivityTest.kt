/*
 * Covers where the launcher sends a user. StartupActivity must finish itself and start another
 * activity, whose intent launch() returns for the tests to inspect. A signed-in user goes to
 * MainActivity, flagged offline only without an active network. Without a session, the launcher
 * signs in a local user first and still opens the home. The tutorial test checks only that its
 * title comes from the string resource.
 */
package com.dranero.android.tapwiser.app

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager
import com.dranero.android.tapwiser.dominicanRepublic.R
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {

    private val app = TapApplication.getInstance()

    private fun launch(): android.content.Intent {
        val launcher = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // A launcher that stays open fails here, before the started intent is read.
        assertTrue(launcher.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aSignedInUserGoesHomeOnlineAndOffline() {
        val user = User().apply { userID = "u3"; firstName = "Rosa" }
        UserDAO.setCurrentUser(app.userSession, user, true)
        PreferencesManager.setLoggedIn(true)

        val online = launch()
        assertEquals(MainActivity::class.java.name, online.component!!.className)
        assertFalse(online.getBooleanExtra(StartupActivity.EXTRA_OFFLINE, false))
        // Built from the launcher's intent, the home greets the current user by first name.
        val home = Robolectric.buildActivity(MainActivity::class.java, online).setup().get()
        assertEquals("Hola Rosa", home.findViewById<TextView>(R.id.main_greeting).text.toString())

        // With no active network the same signed-in launch marks the intent offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertTrue(launch().getBooleanExtra(StartupActivity.EXTRA_OFFLINE, false))
        UserDAO.setCurrentUser(app.userSession, user, false)
    }

    @Test
    fun withoutASessionTheLauncherSignsInFirst() {
        PreferencesManager.setLoggedIn(false)

        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        // The launcher itself set the logged-in flag and created the current user with an empty
        // name.
        assertTrue(PreferencesManager.isLoggedIn())
        val user = UserAccountHelper.getCurrentUser(app.userSession)!!
        assertEquals(listOf("local-tapwiser-do-app", ""), listOf(user.userID, user.name))
    }

    @Test
    fun theTutorialShowsItsPages() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.tutorial_title), tutorial.findViewById<TextView>(R.id.tutorial_title).text.toString())
    }
}
