/*
 * Holds the recommender's settings in one shared instance reached through getInstance. The five
 * chaining setters return that same instance, and outside this class the properties they back can
 * be read but are written only through them. reset puts all five values back to their defaults,
 * and Recommender.load calls it. quickOrderLayoutVersion has its own public setter and keeps its
 * value across reset.
 */
package com.dranero.android.beerrecommender.core

import java.util.Locale

/** The recommender's settings, one instance per process. */
class Configuration {
    /** The quick-order layout version, "3.0" for the preview carousel. */
    var quickOrderLayoutVersion: String = "2.0"
    var locale: Locale = Locale.getDefault()
        private set
    var inCartRecommendationUrl: String = ""
        private set
    var inCartHeaders: Map<String, String> = emptyMap()
        private set
    var inCartParams: Map<String, String> = emptyMap()
        private set
    var buildType: String = ""
        private set

    fun setupLocale(locale: Locale) = apply { this.locale = locale }
    fun setInCartRecommendationUrl(url: String) = apply { inCartRecommendationUrl = url }
    fun setInCartHeaders(headers: Map<String, String>) = apply { inCartHeaders = headers }
    fun setInCartParams(params: Map<String, String>) = apply { inCartParams = params }
    fun setBuildType(buildType: String) = apply { this.buildType = buildType }

    internal fun reset() {
        locale = Locale.getDefault()
        inCartRecommendationUrl = ""
        inCartHeaders = emptyMap()
        inCartParams = emptyMap()
        buildType = ""
    }

    companion object {
        /**
         * Created once when the companion is initialized, so getInstance never returns null.
         */
        private val instance = Configuration()

        fun getInstance(): Configuration = instance
    }
}
