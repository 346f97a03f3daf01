/*
 * Holds four user-flow names, each empty by default, and hands them out as a map keyed by property
 * name.
 */
package com.dranero.android.accessmanagement.iam.bridge

/** The B2C user-flow names of the sign-in library. */
data class IdentityAccessManagementPolicies(
    val signIn: String = "",
    val signUp: String = "",
    val passwordReset: String = "",
    val profileEdit: String = ""
) {
    /**
     * An empty flow name still gets its own entry.
     */
    fun toConfigPolicies(): Map<String, String> =
        mapOf("signIn" to signIn, "signUp" to signUp, "passwordReset" to passwordReset, "profileEdit" to profileEdit)
}
