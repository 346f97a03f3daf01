package com.dranero.android.accessmanagement.iam.bridge

/** The sign-in landing screen's content. */
data class LandingPage(val title: String = "", val imageUrl: String = "")
