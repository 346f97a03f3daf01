/*
 * Models a pricing simulation as empty, loading, loaded with order info, or failed with a message.
 * logState writes one debug line, giving the free goods count for Loaded, and returns the same
 * state so it can be chained.
 */
package com.dranero.android.checkout.viewmodel.state

import android.util.Log
import com.dranero.android.checkout.entity.OrderInfo

sealed class PricingSimulationState {
    object Empty : PricingSimulationState()
    object Loading : PricingSimulationState()
    data class Loaded(val orderInfo: OrderInfo) : PricingSimulationState()
    data class Error(val errorMessage: String) : PricingSimulationState()

    fun logState(): PricingSimulationState {
        when (this) {
            is Empty -> Log.d("PricingSimulationState", "Empty")
            is Loading -> Log.d("PricingSimulationState", "Loading")
            is Loaded -> Log.d("PricingSimulationState", "Loaded: ${orderInfo.freeGoods.size} Free Goods")
            is Error -> Log.d("PricingSimulationState", "Error: $errorMessage")
        }
        return this
    }
}
