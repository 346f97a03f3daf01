/*
 * Empty marker interface for cart analytics that declares no members.
 */
package com.dranero.android.cart.analytics

interface CartAnalytics {
}
