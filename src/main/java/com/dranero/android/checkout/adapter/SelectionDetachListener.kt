/*
 * Ties an observer's lifetime to the anchor view's attachment, so that a bound observer is removed
 * once the row leaves the window.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dranero.android.sdk.customviews.dropdown.DropDownMenu

// Stops observing the selection once the anchor view is detached.
internal class SelectionDetachListener(
    private val anchor: View,
    private val data: MutableLiveData<String>,
    menu: DropDownMenu,
    private val observer: Observer<String>,
    item: PaymentMethodItem
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
        // The listener removes itself first, so each registration handles at most one detach.
        anchor.removeOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) {
            data.removeObserver(observer)
        }
    }

    override fun onViewAttachedToWindow(view: View) {}
}
