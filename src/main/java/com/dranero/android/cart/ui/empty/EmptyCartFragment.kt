/*
 * Shows the empty-cart layout as a Fragment; its lifecycle overrides only call the superclass and
 * add no behaviour of their own.
 */
package com.dranero.android.cart.ui.empty

import androidx.fragment.app.Fragment
import com.dranero.android.cart.R

class EmptyCartFragment : Fragment(R.layout.fragment_empty_cart) {

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
