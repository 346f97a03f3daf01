package com.dranero.android.dataprovider.remote.api

/**
 * Where the data layer finds the backend. The host app sets it from its own base-URL setting.
 */
object ApiSettings {
    var baseUrl: String = ""
}
