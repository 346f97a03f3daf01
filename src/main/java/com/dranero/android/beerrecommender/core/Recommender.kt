package com.dranero.android.beerrecommender.core

object Recommender {
    /**
     * Makes the recommender ready to be configured: its settings start again from the defaults.
     */
    @JvmStatic
    fun load() {
        Configuration.getInstance().reset()
    }

    @JvmStatic
    val configuration: Configuration
        get() = Configuration.getInstance()
}
