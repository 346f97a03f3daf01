package com.dranero.android.dataprovider.remote.api

/**
 * Where the data layer finds the backend, and the signed-in user's token. The host app sets both.
 */
object ApiSettings {
    var baseUrl: String = ""
    var accessToken: () -> String = { "" }
}
