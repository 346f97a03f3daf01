/*
 * Adapts a no-argument Kotlin function to Runnable, calling it each time run is invoked.
 */
package com.dranero.android.sdk.customviews

class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
