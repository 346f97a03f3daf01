package com.dranero.android.checkout.freegood

/**
 * A row of the free-goods selection: 0 is a deal's header, 1 one of its items.
 */
abstract class FreeGoodListItem(val viewType: Int)
