/*
 * Stores one AccountInfo as Gson JSON under a single key of a private preferences file; saving
 * replaces the earlier value, and reading parses it back.
 */
package com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo

import android.content.Context
import com.dranero.account.account_info.model.AccountInfo
import com.dranero.android.sdk.data.providers.DataProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.google.gson.Gson

/** Keeps the account info that the account modules show, in the preferences file of the given name. */
class AccountInfoDataProvider(context: Context, name: String) : DataProvider {
    override val type = ProviderType.SHARED_PREFERENCES

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun saveAccountInfo(accountInfo: AccountInfo) {
        // apply writes to disk in the background, while the in-memory preferences already return
        // the new value to getAccountInfo.
        preferences.edit().putString(KEY, gson.toJson(accountInfo)).apply()
    }

    /**
     * Returns null when nothing has been saved yet under the key.
     */
    fun getAccountInfo(): AccountInfo? = preferences.getString(KEY, null)?.let { gson.fromJson(it, AccountInfo::class.java) }

    private companion object {
        const val KEY = "account_info"
    }
}
