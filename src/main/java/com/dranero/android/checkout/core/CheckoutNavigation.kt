/*
 * Declares navigation actions that take loaded delivery windows, an order result or free goods,
 * plus LiveData for the selected window id (nullable) and for free-goods completion;
 * ConfigurationSettings holds an optional implementation.
 */
package com.dranero.android.checkout.core

import androidx.lifecycle.LiveData
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState

interface CheckoutNavigation {

    fun showDeliveryCalendar(deliveryWindowState: DeliveryWindowsState.Loaded)

    fun showOrderSubmitSuccess(orderInfo: OrderInfo)

    fun showFreeGoodsSelection(freeGoods: List<FreeGood>)

    fun close()

    fun selectDeliveryWindow(day: Long)

    fun finish()

    val selectedWindowId: LiveData<Long?>

    fun reset()

    val freeGoodsCompleted: LiveData<Boolean>
}
