/*
 * Stand-in for the support-ticket vendor's Android SDK, which no package registry serves. It signs the
 * app's user in to the vendor's ticket service with the app's token and lists that user's requests,
 * newest first, a page at a time, from the service at the configured URL (here the backend stand-in,
 * stubs/backend/SupportEndpoints.java). Callbacks come on the main thread.
 */
package ticketservice

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class SupportRequest(
    val id: Long,
    val subject: String?,
    val description: String?,
    val status: String?,
    val createdAt: String?,
    val updatedAt: String?
)

class TicketServiceClient(url: String, appId: String, private val clientId: String) {
    private val service = url.toHttpUrl().newBuilder().addPathSegments("ticket-service/$appId").build()
    private val http = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private var userId: String? = null

    /** Signs the user in; the callback gets null or what went wrong. */
    fun signIn(token: String, externalId: String, callback: (error: String?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("clientId", clientId)
            addProperty("token", token)
            addProperty("externalId", externalId)
        }
        val request = Request.Builder().url(service.newBuilder().addPathSegment("identity").build())
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        call(request) { json, error ->
            userId = json?.get("userId")?.asString
            callback(error)
        }
    }

    /** The signed-in user's requests older than beforeId (all when null), one page. */
    fun requests(beforeId: Long?, callback: (requests: List<SupportRequest>?, error: String?) -> Unit) {
        val user = userId
        if (user == null) {
            main.post { callback(null, "Not signed in") }
            return
        }
        val url = service.newBuilder().addPathSegment("requests").addQueryParameter("user", user)
            .apply { if (beforeId != null) addQueryParameter("before", beforeId.toString()) }.build()
        call(Request.Builder().url(url).build()) { json, error ->
            callback(json?.getAsJsonArray("requests")?.map { it.asJsonObject.toRequest() }, error)
        }
    }

    private fun JsonObject.toRequest() = SupportRequest(
        get("id").asLong, text("subject"), text("description"), text("status"), text("created_at"), text("updated_at")
    )

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun call(request: Request, done: (JsonObject?, String?) -> Unit) {
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { done(null, e.message ?: "Ticket service unreachable") }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string().orEmpty() }
                val json = if (response.isSuccessful) JsonParser.parseString(text).asJsonObject else null
                main.post { done(json, if (json == null) "Ticket service answered ${response.code}" else null) }
            }
        })
    }
}
