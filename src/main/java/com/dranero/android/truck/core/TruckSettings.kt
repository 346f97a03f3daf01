package com.dranero.android.truck.core

/**
 * The rewards settings the truck hands on.
 */
interface TruckSettings {
    fun getAnalyticsKey(): String
}

/**
 * The recommender's in-cart settings; off unless enabled.
 */
class RecommenderSettings(
    val isEnabled: Boolean = false,
    val inCartRecommendationUrl: String = "",
    val headerData: Map<String, String> = emptyMap(),
    val paramsData: Map<String, String> = emptyMap()
)
