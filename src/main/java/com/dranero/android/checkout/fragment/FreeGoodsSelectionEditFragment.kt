/*
 * Shows an editable list of free goods passed in through the fragment arguments and lets the user
 * confirm the selection. createArguments puts the list under the FREE_GOODS key, and onViewCreated
 * reads it back, sets up the toolbar with a close icon, and hands the list to a FreeGoodsAdapter
 * bound to the RecyclerView. The adapter's callbacks switch the confirm button's enabled state and
 * its visibility as selections change. Pressing the button confirms the adapter's selection and
 * then asks the injected navigation to finish.
 */
package com.dranero.android.checkout.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.CheckoutNavigation
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.extensions.setNavigationUpDefaults
import com.dranero.android.checkout.freegood.FreeGoodsAdapter
import com.dranero.android.sdk.commons.extensions.getDrawableCompat
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject

class FreeGoodsSelectionEditFragment : Fragment(R.layout.free_goods_selection_fragment), CheckoutHost {


    private val navigation: CheckoutNavigation by inject()


    private val checkoutAnalytics: OrderEventListener by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.checkoutToolbar)?.apply{
            title = getString(R.string.toolbar_title_select_free_goods_edit)
        }
        activity?.apply {
            setNavigationUpDefaults(
                requireView().findViewById<MaterialToolbar>(R.id.checkoutToolbar),
                context?.getDrawableCompat(R.drawable.ic_baseline_close_24)
            )
        }

        // A missing bundle or a missing key gives an empty list, so the screen still renders with
        // no rows.
        val freeGoods: List<FreeGood> = arguments?.getParcelableArrayList<FreeGood>("FREE_GOODS") ?: emptyList()

        // True only when every free good has reached its maximum quantity. An empty list also
        // gives true, because none finds no item that fails the check, so the button starts
        // enabled.
        val isFreeGoodsMaxed = freeGoods.none { !it.isMaxQuantityReached() }

        requireView().findViewById<AppCompatButton>(R.id.selectFreeGoods)?.isEnabled = isFreeGoodsMaxed

        FreeGoodsAdapter(
            items = freeGoods,
            listener = { requireView().findViewById<AppCompatButton>(R.id.selectFreeGoods)?.isEnabled = it},
            fgMaxedListener = {
                requireView().findViewById<AppCompatButton>(R.id.selectFreeGoods)?.visibility =
                    if (it) View.GONE else View.VISIBLE
            },
            checkoutAnalytics = checkoutAnalytics
        ).apply {
            requireView().findViewById<RecyclerView>(R.id.freeGoodsSelection)?.adapter = this
            // The selection is confirmed on the adapter before navigation finishes, so the choice
            // is handed off before the flow closes.
            requireView().findViewById<AppCompatButton>(R.id.selectFreeGoods)?.setOnClickListener {
                this.confirmSelection()
                navigation.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        /**
         * Wraps the list in an ArrayList under the same FREE_GOODS key that onViewCreated reads
         * back.
         */
        fun createArguments(freeGoods: List<FreeGood>): Bundle {
            return bundleOf("FREE_GOODS" to ArrayList<FreeGood>(freeGoods))
        }
    }
}
