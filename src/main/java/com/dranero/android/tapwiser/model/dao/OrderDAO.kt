package com.dranero.android.tapwiser.model.dao

import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.model.Order

object OrderDAO {
    /** The stored order with that id, or null. */
    @JvmStatic
    fun find(session: SessionState, orderId: String?): Order? =
        session.where(Order::class.java).firstOrNull { it.orderID == orderId && it.isValid }
}
