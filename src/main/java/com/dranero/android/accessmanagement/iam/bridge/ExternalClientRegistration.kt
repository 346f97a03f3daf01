package com.dranero.android.accessmanagement.iam.bridge

/** The registration page of an external sign-in client. */
data class ExternalClientRegistration(val url: String = "")
