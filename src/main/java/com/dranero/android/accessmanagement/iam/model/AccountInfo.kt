package com.dranero.android.accessmanagement.iam.model

/** The profile the sign-in screens show and which of its fields the user may edit. */
data class AccountInfo(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val userId: String?,
    val nameEditable: Boolean,
    val emailEditable: Boolean,
    val phoneEditable: Boolean,
    val passwordEditable: Boolean,
    val custId: String?
)
