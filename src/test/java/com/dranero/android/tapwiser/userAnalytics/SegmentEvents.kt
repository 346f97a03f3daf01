package com.dranero.android.tapwiser.userAnalytics

import android.Manifest
import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.integrations.BasePayload
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Makes the process's default Segment client one whose source middleware keeps every payload and
 * sends nothing on, so a test reads what the app handed to Segment. The tests that grant INTERNET
 * all install it, whatever their order: Segment keeps one default client a process.
 */
object SegmentEvents {
    val payloads = CopyOnWriteArrayList<BasePayload>()
    private var client: Analytics? = null

    fun install(app: Application) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val analytics = client ?: Analytics.Builder(app, "test-write-key").tag("capture")
            .useSourceMiddleware { chain -> payloads.add(chain.payload()) }
            .build().also { client = it }
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, analytics)
        payloads.clear()
    }

    /** The payloads once at least count have arrived (Segment hands them over on its own thread). */
    fun await(count: Int): List<BasePayload> {
        val end = System.currentTimeMillis() + 5000
        while (payloads.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        return payloads.toList()
    }
}
