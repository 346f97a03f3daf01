package com.dranero.android.rewards.core

import app.resources.redeem.RedeemActions
import java.util.Locale

/**
 * The rewards SDK's entry point: its configuration and what the host app hands in (the category
 * listener and the redeem actions).
 */
class RewardsCore private constructor() {

    private var categoryListener: CategoryListener? = null
    private var redeemActions: RedeemActions? = null

    val locale: Locale
        get() = Configuration.instance.locale

    fun getConfiguration(): Configuration = Configuration.instance

    fun getCategoryListener(): CategoryListener? = categoryListener

    fun setCategoryListener(listener: CategoryListener?) {
        categoryListener = listener
    }

    fun getRedeemActions(): RedeemActions? = redeemActions

    fun setRedeemActions(actions: RedeemActions?) {
        redeemActions = actions
    }

    companion object {
        @JvmStatic
        val instance = RewardsCore()
    }
}

/** Told by the rewards screens which category the user picked. */
fun interface CategoryListener {
    fun onCategorySelected(categoryId: String)
}
