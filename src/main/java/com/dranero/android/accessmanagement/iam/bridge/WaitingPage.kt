package com.dranero.android.accessmanagement.iam.bridge

/** The screen shown while the sign-in completes. */
data class WaitingPage(val message: String = "")
