/*
 * A username and password, both non-null, compared by value.
 */
package com.dranero.android.accessmanagement.iam.model

data class UserCredentials(val username: String, val password: String)
