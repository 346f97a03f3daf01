/*
 * One test drives the whole start. It checks that TapApplication built its components and points
 * the app at a backend through the tapwiser.api.prod.url property. It then activates remote config
 * with the experiments switch and asserts the analytics and experiment clients that result. Only
 * after that does it launch StartupActivity. The private helpers below it turn a screen name into
 * an activity class, gather visible texts depth-first and render the decor view to a PNG.
 */
package com.dranero.android.tapwiser.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.trackers.SegmentTracker
import com.dranero.android.tapwiser.userAnalytics.AnalyticsTracker
import com.dranero.android.tapwiser.userAnalytics.CoreAnalyticsTracker
import com.dranero.android.tapwiser.userAnalytics.SegmentAnalyticsTracker
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker
import com.segment.analytics.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader
import shared.rest.client.services.ServiceProvider
import java.io.File
import java.io.FileOutputStream

/**
 * The start of the app as a device runs it, and the README's start command: TapApplication boots,
 * the remote config arrives, the launcher opens the home (and then the screen named by the system
 * property "screen", if any); the shown texts are printed and a screenshot is written to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    private val app = TapApplication.getInstance()

    /** The backend the app talks to: the URL given as tapwiser.api.prod.url, else the backend stand-in on a free port. */
    private fun startBackend(): String =
        System.getProperty("tapwiser.api.prod.url") ?: BackendStandIn.start().baseUrl()

    @Test
    fun theAppBootsAndTheLauncherOpensTheHome() {
        assertNotNull(TapApplication.getAppComponent())
        listOf(app.startupTasks, app.userAnalyticsInitializer, app.preferencesManager, app.lifecycleCallbacks, app.activityTracker,
            app.featureFlags, app.sessionHandler, app.authHandler, app.commonInitializer, app.userAnalyticsTracker,
            app.apiInterceptor, app.extraInterceptors).forEach { assertNotNull(it) }

        // The device grants the manifest's permissions; the experiments switch is on remotely.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val backend = startBackend()
        // The assertions on getBaseUrl and the Retrofit client below show the app taking its base
        // URL from this property.
        System.setProperty("tapwiser.api.prod.url", backend)
        System.setProperty("remoteconfig.experiments_enabled", "true")
        // Fetched after the properties are set, so the experiments switch is active before the
        // Optimizely client is checked.
        FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(backend, TapApplication.getBaseUrl())
        assertEquals(backend, ServiceProvider.retrofit!!.baseUrl().toString())
        // single throws unless exactly one Segment tracker is registered with the manager.
        assertEquals("tapwiser-do-segment", ManagerTracker.configuration.analyticsTrackers.filterIsInstance<SegmentTracker>().single().writeKey)
        assertNotNull(Analytics.with(app))
        @Suppress("UNCHECKED_CAST")
        val trackers = UserAnalyticsTracker::class.java.getDeclaredField("handlers").apply { isAccessible = true }.get(null) as Map<Int, AnalyticsTracker>
        assertTrue(trackers[1] is SegmentAnalyticsTracker && trackers[2] is CoreAnalyticsTracker)
        assertTrue(TapApplication.getOptimizelyClient().isStarted)
        assertEquals("tapwiser-do-release", TapApplication.getOptimizelyClient().datafileKey)

        Robolectric.buildActivity(StartupActivity::class.java).setup()
        // The launcher does not show the home itself: the test takes the intent it started and
        // builds MainActivity from it, so extras it set reach the home.
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        var shown: Activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // An absent or blank "screen" keeps the home; otherwise the named activity is built with
        // an empty intent.
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { screen ->
            shown = Robolectric.buildActivity(activityNamed(screen), Intent()).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>().also { collectTexts(shown.window.decorView, it) }
        println("Screen ${shown.javaClass.simpleName}:")
        texts.forEach { println("  $it") }
        assertTrue(texts.isNotEmpty())
        screenshot(shown)
    }

    /** The app's activity whose simple name is the given name, with or without "Activity". */
    @Suppress("UNCHECKED_CAST")
    private fun activityNamed(name: String): Class<out Activity> {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Compares only the part after the last dot, ignoring case, so "main", "Main" and
        // "MainActivity" all find MainActivity; the first match wins.
        val match = activities.map { it.name }.firstOrNull {
            val simple = it.substringAfterLast('.')
            simple.equals(name, true) || simple.equals(name + "Activity", true)
        } ?: error("No screen named $name among ${activities.map { it.name.substringAfterLast('.') }}")
        return Class.forName(match) as Class<out Activity>
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // INVISIBLE and GONE both stop the walk, so nothing under a hidden parent is collected;
        // parents come before their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), into) }
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, with one file per activity class
        // overwritten on each run.
        val file = File("target/screenshots/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
