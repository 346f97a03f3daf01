/*
 * A promotion reduced to its id and title, both optional.
 */
package com.dranero.android.deals.i_layers.i_deals.ii_domain.main

data class UnifiedPromotionDomain(val uniqueId: String? = null, val title: String? = null)
