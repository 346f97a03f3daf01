package com.dranero.android.beerrecommender.core

object Recommender {
    @JvmStatic
    val configuration: Configuration
        get() = Configuration.getInstance()
}
