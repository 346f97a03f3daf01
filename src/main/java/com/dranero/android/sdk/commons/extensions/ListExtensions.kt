package com.dranero.android.sdk.commons.extensions

/**
 * Whether both lists hold the same elements by the given comparison, in any order.
 */
fun <T> isEqualBy(first: List<T>, second: List<T>, same: (T, T) -> Boolean): Boolean =
    first.size == second.size && first.all { a -> second.any { b -> same(a, b) } }
