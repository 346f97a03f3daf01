package com.dranero.android.crs

import android.Manifest
import android.os.Looper
import backend.BackendStandIn
import com.dranero.android.crs.analytics.SegmentEventTracker
import com.dranero.android.crs.model.AppConfig
import com.dranero.android.crs.model.PlatformSettings
import com.dranero.android.crs.model.UserAccount
import com.dranero.android.crs.model.ZendeskConfig
import com.dranero.android.crs.util.SupportHost
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.integrations.BasePayload
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection

/**
 * What the home hands the support module in the tests: the backend stand-in's URL, the signed-in
 * user of account 20001 (user 7, who has seven tickets) and the platform's switches.
 */
class SupportTestHost {
    val backend: BackendStandIn = BackendStandIn.start()
    /** What reached Segment, seen by a source middleware. */
    val sentToSegment: MutableList<BasePayload> = java.util.Collections.synchronizedList(mutableListOf())
    private var analytics: Analytics? = null

    /** The app's Segment client; its settings and uploads go to the backend stand-in. */
    fun segment(): Analytics = Analytics.Builder(
        RuntimeEnvironment.getApplication().also { shadowOf(it).grantPermissions(Manifest.permission.INTERNET) },
        "support-test"
    )
        .tag("support-" + System.nanoTime())
        .connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String): HttpURLConnection = super.openConnection(backend.baseUrl() + "segment")
        })
        .useSourceMiddleware { chain ->
            sentToSegment += chain.payload()
            chain.proceed(chain.payload())
        }
        .build()
        .also { analytics = it }

    fun handOver(
        fromBackend: Boolean = true,
        userId: Long = 7,
        ticketServiceUrl: String = backend.baseUrl(),
        tracker: SegmentEventTracker? = null
    ) {
        SupportHost.baseUrl = backend.baseUrl()
        val user = UserAccount(id = userId, accountId = "20001", loginToken = "token-$userId")
        SupportHost.appConfig = AppConfig(user, "es", tracker, ZendeskConfig(ticketServiceUrl, "app", "client"), null, null)
        SupportHost.platformSettings =
            PlatformSettings(ticketManagementEnabled = true, retrieveHistoryUsingBffEnabled = fromBackend)
    }

    fun stop() {
        analytics?.shutdown()
        backend.stop()
        stopKoin()
        SupportHost.appConfig = null
        SupportHost.platformSettings = null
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
