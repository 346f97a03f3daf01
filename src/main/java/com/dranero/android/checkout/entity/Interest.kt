package com.dranero.android.checkout.entity

/**
 * The account's purchase credits; detail holds the fees (e.g. DELIVERY_DATE_FEE) and their conditions.
 */
class Interest(val purchaseCredits: Double, val creditDate: String, val detail: List<Detail>)
