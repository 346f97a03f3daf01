/*
 * Maps a user account's JSON fields through snake_case keys; as a plain class without equals
 * overrides, two instances compare by identity, and every field except id stays mutable after
 * parsing.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class UserAccount(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("account_id") var accountId: String? = null,
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("external_id") var externalId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("login_token") var loginToken: String? = null
)
