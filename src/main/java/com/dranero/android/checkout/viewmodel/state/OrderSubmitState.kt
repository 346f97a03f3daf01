/*
 * Models an order submission as default, loading, succeeded with order info, or failed with a
 * message. log writes the current state to the debug log and returns the same instance, so it can
 * be chained.
 */
package com.dranero.android.checkout.viewmodel.state

import android.util.Log
import com.dranero.android.checkout.entity.OrderInfo

sealed class OrderSubmitState {

    object Default : OrderSubmitState()
    object Loading : OrderSubmitState()
    data class Success(val orderInfo: OrderInfo) : OrderSubmitState()
    data class Error(val errorMessage: String) : OrderSubmitState() {
        enum class TypeError {
            GENERIC,
            NO_INTERNET
        }
        /**
         * This is set after construction and lies outside the constructor, so equals and copy
         * ignore it.
         */
        var typeError = TypeError.GENERIC
    }

    fun log(): OrderSubmitState {
        when(this) {
            is Default -> Log.d("OrderSubmitState", "Default")
            is Loading -> Log.d("OrderSubmitState", "Loading")
            is Success -> Log.d("OrderSubmitState", "Success: ${orderInfo.orderId} ")
            is Error -> Log.d("OrderSubmitState", "Error: $errorMessage")
        }
        return this
    }

}
