package com.dranero.android.accessmanagement.iam.model.response

/** The result of a sign-in: the tokens and the signed-in user's profile. */
data class AuthenticationResponse(
    val accessToken: String,
    val userId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null
)
