package com.dranero.android.accessmanagement.iam.bridge

/** Where the sign-in library signs in and reads and updates the profile. */
data class IdentityAccessManagementEndpoints(val authority: String = "", val profileUrl: String = "")
