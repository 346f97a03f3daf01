/*
 * Shows one sku's product page and drives its truck actions. The fragment builds the view model
 * with its repositories and use cases, observes its LiveData to fill the texts, the price and the
 * quantity editor, and forwards editor changes and button clicks back to it. The sku, account id
 * and referrer arguments come from newInstance. The complementary-info map is created once per
 * factory call and shared by the details and truck repositories.
 */
package com.dranero.android.pdp.productdetails

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.pdp.R
import com.dranero.android.pdp.components.LabelProps
import com.dranero.android.pdp.core.config.ConfigSettings
import com.dranero.android.pdp.core.config.FeatureFlags
import com.dranero.android.pdp.core.repository.ProductDetailsRepository
import com.dranero.android.pdp.core.repository.SegmentRepository
import com.dranero.android.pdp.core.repository.TruckRepository
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo
import com.dranero.android.pdp.productdetails.usecase.ConvertPalletsToUnit
import com.dranero.android.pdp.productdetails.usecase.ConvertUnitToPallets
import com.dranero.android.pdp.productdetails.usecase.GetAddButtonLabel
import com.dranero.android.pdp.productdetails.usecase.GetDiscountPrice
import com.dranero.android.pdp.productdetails.usecase.GetPalletInfoLabel
import com.dranero.android.pdp.productdetails.usecase.ProductDetailsPageViewed
import com.dranero.android.sdk.customviews.QuantityEditor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.NumberFormat

/**
 * The product details page of one sku: the product, its price for the selected quantity, and its
 * line in the truck (add, or update and remove). The feature switches come from remote config.
 */
class ProductDetailsFragment : Fragment(R.layout.fragment_product_details) {

    /**
     * Lazy, so requireArguments and resources are touched only once the fragment is in use. The
     * factory runs only when ViewModelProvider has no view model stored for this fragment, so the
     * flags and locale are read at that moment and kept across configuration changes.
     */
    internal val viewModel: ProductDetailsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // One map instance handed to both repositories, so the info stored by the details
                // load is what the truck repository later reads.
                val infos = mutableMapOf<String, ProductComplementaryInfo>()
                val config = FirebaseRemoteConfig.getInstance()
                // Captured from remote config's current values at creation; a later config fetch
                // does not change this view model's flags.
                val flags = FeatureFlags(
                    config.getBoolean("pdp_price_per_unit_enabled"), config.getBoolean("pdp_discount_visibility_enabled"),
                    config.getBoolean("pdp_out_of_stock_flexibility_enabled"), config.getBoolean("pdp_partial_stock_control_enabled")
                )
                // Uses the first configured locale, and the !! throws if there is none. A missing
                // account id becomes the empty string.
                return ProductDetailsViewModel(
                    ProductDetailsRepository(infos),
                    TruckRepository(LocalOrderProvider, requireArguments().getString(ARG_ACCOUNT_ID).orEmpty(), infos),
                    SegmentRepository(), ConfigSettings(ConfigurationCompat.getLocales(resources.configuration)[0]!!, flags), GetDiscountPrice(),
                    ProductDetailsPageViewed(), ConvertPalletsToUnit(), ConvertUnitToPallets(), GetAddButtonLabel(),
                    GetPalletInfoLabel()
                ) as T
            }
        }).get(ProductDetailsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editor = view.findViewById<QuantityEditor>(R.id.pdpQuantityEditor)
        val add = view.findViewById<Button>(R.id.pdpAdd)
        val update = view.findViewById<Button>(R.id.pdpUpdate)
        val remove = view.findViewById<Button>(R.id.pdpRemove)
        fun text(id: Int) = view.findViewById<TextView>(id)
        // A label shows its literal text first, otherwise its string resource formatted with its
        // arguments; with neither, the view is hidden.
        fun TextView.show(label: LabelProps?) {
            val shown = label?.text ?: label?.labelId?.let { getString(it, *label.formatter.orEmpty().toTypedArray()) }
            text = shown
            isVisible = shown != null
        }
        viewModel.titleData.observe(viewLifecycleOwner) { text(R.id.pdpTitle).show(it) }
        viewModel.detailsData.observe(viewLifecycleOwner) { text(R.id.pdpDetailsTitle).show(it) }
        viewModel.stockVisibilityData.observe(viewLifecycleOwner) { text(R.id.pdpLowStock).show(it) }
        // A chip without a label id hides the text view.
        viewModel.palletUnitData.observe(viewLifecycleOwner) { chip ->
            text(R.id.pdpPalletChip).show(chip.labelId?.let { LabelProps(labelId = it, formatter = chip.formatter) })
        }
        // The three description rows share one observer: each is shown as "label: value" only when
        // its value is non-null.
        listOf(
            viewModel.packagingData to R.id.pdpPackaging, viewModel.containerData to R.id.pdpContainer,
            viewModel.betterKnownAsData to R.id.pdpBetterKnownAs
        ).forEach { (data, id) ->
            data.observe(viewLifecycleOwner) { text(id).show(it.desc?.let { desc -> LabelProps(text = "${getString(it.label)}: $desc") }) }
        }
        viewModel.volumeData.observe(viewLifecycleOwner) {
            text(R.id.pdpVolume).text = getString(R.string.pdp_volume, it.packageCount, it.packageSize, it.packageUOM.orEmpty(), it.containerName.orEmpty())
        }
        viewModel.priceData.observe(viewLifecycleOwner) {
            val money = NumberFormat.getCurrencyInstance(it.locale)
            // The promotion price, when present, replaces the price, and the list price is shown
            // struck through beside it.
            text(R.id.pdpPrice).text = money.format(it.promotionPrice ?: it.price)
            text(R.id.pdpOriginalPrice).apply {
                text = money.format(it.price)
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                isVisible = it.promotionPrice != null
            }
            text(R.id.pdpPricePerUnit).show(it.pricePerUnit?.let { perUnit ->
                LabelProps(labelId = R.string.pdp_price_per_unit, formatter = listOf(money.format(perUnit), it.unitOfMeasurement.orEmpty()))
            })
        }
        // A quantity above 0 means the product is already in the truck, so Add gives way to Update
        // and Remove. The stock message shows only while the product is unavailable.
        viewModel.quantityData.observe(viewLifecycleOwner) {
            val inTruck = it.quantity > 0
            editor.setMaxValue(it.maxQuantity)
            editor.setQuantity(it.quantity)
            editor.displayQuantity(it.quantity)
            add.text = getString(it.primaryAddButtonText)
            add.isVisible = !inTruck
            add.isEnabled = it.isAvailable
            update.isVisible = inTruck
            remove.isVisible = inTruck
            text(R.id.pdpStockMessage).show(it.outOfStockMessage?.takeIf { _ -> !it.isAvailable }?.let { id -> LabelProps(labelId = id) })
        }
        // Editor changes go to the view model at once; Add and Update read the editor's value at
        // click time.
        editor.setListener(object : QuantityEditor.ButtonListener {
            override fun onQuantityChanged(quantity: Int) = viewModel.updateSelectedQuantity(quantity)
        })
        add.setOnClickListener { viewModel.addProduct(editor.getQuantity()) }
        update.setOnClickListener { viewModel.updateProduct(editor.getQuantity()) }
        remove.setOnClickListener { viewModel.removeProduct() }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, with null, the sku (empty when missing),
        // position 0 and the referrer.
        viewModel.onResume(null, requireArguments().getString(ARG_SKU).orEmpty(), 0, requireArguments().getString(ARG_REFERRER).orEmpty())
    }

    companion object {
        private const val ARG_SKU = "sku"
        private const val ARG_ACCOUNT_ID = "accountId"
        private const val ARG_REFERRER = "referrer"

        /**
         * Sets the three arguments that the view model factory and onResume read; requireArguments
         * throws if a fragment has no arguments.
         */
        @JvmStatic
        fun newInstance(sku: String, accountId: String, referrer: String) = ProductDetailsFragment().apply {
            arguments = bundleOf(ARG_SKU to sku, ARG_ACCOUNT_ID to accountId, ARG_REFERRER to referrer)
        }
    }
}
