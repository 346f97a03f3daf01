package com.dranero.android.checkout.entity

/** The checkout's free goods are the cart's. */
typealias FreeGood = com.dranero.android.cart.entity.FreeGood
typealias FreeGoodItem = com.dranero.android.cart.entity.FreeGoodItem
