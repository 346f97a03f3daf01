package com.dranero.android.cart.core

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The cart's dispatchers: main() runs the view model and posts its states, io() runs network calls.
 */
class CartCoroutineDispatcherContextProvider {

    fun main(): CoroutineContext = Dispatchers.Main

    fun io(): CoroutineContext = Dispatchers.IO
}
