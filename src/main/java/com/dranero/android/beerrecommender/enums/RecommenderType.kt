/*
 * Four recommender kinds; ordinal and values() follow declaration order.
 */
package com.dranero.android.beerrecommender.enums

enum class RecommenderType { FORGOTTEN_ITEMS, CROSS_SELL_UP_SELL, QUICK_ORDER, ALSO_PURCHASED_PDP }
