package com.dranero.android.cart.core

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The cart's dispatchers: a() runs the view model and posts its states, b() runs network calls.
 */
class CartCoroutineDispatcherContextProvider {

    fun a(): CoroutineContext = Dispatchers.Main

    fun b(): CoroutineContext = Dispatchers.IO
}
