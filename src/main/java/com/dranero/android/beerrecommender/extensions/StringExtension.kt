package com.dranero.android.beerrecommender.extensions

import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader

/** A build type, such as "release". */
data class BuildType(val name: String)

fun String.convertToTypeObject(): BuildType = BuildType(trim().lowercase())

/** The Optimizely datafile key that the remote config publishes for the build type. */
fun String.getOptimizelyKey(): String = FirebaseRemoteConfigLoader.getRemoteConfig().getString("optimizely_key_$this")
