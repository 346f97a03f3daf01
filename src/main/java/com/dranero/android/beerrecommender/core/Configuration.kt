package com.dranero.android.beerrecommender.core

/** The recommender's settings, one instance per process. */
class Configuration {
    /** The quick-order layout version, "3.0" for the preview carousel. */
    var quickOrderLayoutVersion: String = "2.0"

    companion object {
        private val instance = Configuration()

        fun getInstance(): Configuration = instance
    }
}
