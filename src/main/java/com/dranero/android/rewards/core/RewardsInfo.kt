package com.dranero.android.rewards.core

import androidx.lifecycle.MutableLiveData
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.rewards.models.Combo

/**
 * The user's rewards state: the points balance (loaded by the redeem screen) and the combos that
 * are in the truck, read from the order the truck, cart and checkout share.
 */
class RewardsInfo private constructor() {

    val balance = MutableLiveData<Int>()

    val truckCombos: List<Combo>?
        get() = LocalOrderProvider.getCart().items.filter { it.productType == ProductType.COMBO }.map {
            Combo(it.id, it.title, it.description, it.price, it.points, it.limit, it.quantity)
        }

    companion object {
        @JvmStatic
        val instance = RewardsInfo()
    }
}
