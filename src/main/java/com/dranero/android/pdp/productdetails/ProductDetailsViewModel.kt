/*
 * Backs the product details screen: it loads a product and its truck-side info, turns them into
 * view props and posts each into its own LiveData for the screen to observe. Entry is updateInfo,
 * which stores sku, position and referrer and then either uses a passed product or fetches one;
 * both paths call retrieveProductInfo before updateState, because the shared productInfoData field
 * drives pallet conversion, availability and labels. The add, update and remove actions change the
 * truck in units, convert its answer back to the editor's unit, refresh the quantity editor and
 * log an event when productInfoData is set. While the user edits, updateSelectedQuantity refreshes
 * only price, pallet label and stock message.
 */
package com.dranero.android.pdp.productdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.pdp.R
import com.dranero.android.pdp.components.ChipProps
import com.dranero.android.pdp.components.DetailItemProps
import com.dranero.android.pdp.components.ImageProps
import com.dranero.android.pdp.components.LabelProps
import com.dranero.android.pdp.components.PriceViewProps
import com.dranero.android.pdp.components.QuantityEditorProps
import com.dranero.android.pdp.components.VolumeProps
import com.dranero.android.pdp.core.config.ConfigSettings
import com.dranero.android.pdp.core.repository.ProductDetailsRepository
import com.dranero.android.pdp.core.repository.SegmentRepository
import com.dranero.android.pdp.core.repository.TruckRepository
import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo
import com.dranero.android.pdp.productdetails.usecase.ConvertPalletsToUnit
import com.dranero.android.pdp.productdetails.usecase.ConvertUnitToPallets
import com.dranero.android.pdp.productdetails.usecase.GetAddButtonLabel
import com.dranero.android.pdp.productdetails.usecase.GetDiscountPrice
import com.dranero.android.pdp.productdetails.usecase.GetPalletInfoLabel
import com.dranero.android.pdp.productdetails.usecase.ProductDetailsPageViewed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Feature flags and locale are read from configurations on every refresh, so a flag change shows
 * up on the next price or quantity update.
 */
internal class ProductDetailsViewModel(
    private val repository: ProductDetailsRepository,
    private val truckRepository: TruckRepository,
    private val segmentRepository: SegmentRepository,
    private val configurations: ConfigSettings,
    private val promotionPriceUseCase: GetDiscountPrice,
    private val detailsPageViewedUseCase: ProductDetailsPageViewed,
    private val convertPalletsToUnit: ConvertPalletsToUnit,
    private val convertUnitToPallets: ConvertUnitToPallets,
    private val getAddButtonLabel: GetAddButtonLabel,
    private val getPalletInfoLabel: GetPalletInfoLabel
) : ViewModel() {

    /**
     * Each stream is written only with postValue, so an observer, and a read of value, sees the
     * new props only after the post reaches the main thread.
     */
    val titleData = MutableLiveData<LabelProps>()
    val priceData = MutableLiveData<PriceViewProps>()
    val imageData = MutableLiveData<ImageProps>()
    val volumeData = MutableLiveData<VolumeProps>()
    val productData = MutableLiveData<Product>()
    val quantityData = MutableLiveData<QuantityEditorProps>()
    val packagingData = MutableLiveData<DetailItemProps>()
    val containerData = MutableLiveData<DetailItemProps>()
    val betterKnownAsData = MutableLiveData<DetailItemProps>()
    val detailsData = MutableLiveData<LabelProps>()
    val stockVisibilityData = MutableLiveData<LabelProps>()
    val palletUnitData = MutableLiveData<ChipProps>()

    /**
     * sku, position and referrer are set by updateInfo (sku also by loadProductDetails) and read
     * later by updateState and the analytics calls.
     */
    var sku: String = ""
        private set
    var position: Int = 0
        private set
    var referrer: String = ""
        private set
    /**
     * Truck-side info for the current sku, set by retrieveProductInfo; while it is null the
     * conversions get null and no add, remove or edit event is logged.
     */
    var productInfoData : ProductComplementaryInfo? = null

    init {
        segmentRepository.logScreenName("Product Details")
    }

    /**
     * Builds the price props for a quantity in the editor's unit; a null product gives price 0.0
     * and null unit data.
     */
    private fun updatePrice(product: Product?, selectedQuantity: Int) {
        val locale = configurations.locale
        // Price per unit is shown only when its flag is on; otherwise null is passed even if the
        // product has one.
        val pricePerUnit = if (configurations.featureFlags.pricePerUnitEnabled) {
            product?.measurementUnitPrice
        } else null
        val unitOfMeasurement = product?.container?.unitOfMeasurement
        if (configurations.featureFlags.discountVisibilityEnabled) {
            val price = product?.price ?: 0.0
            // Only the first promotion flagged as a discount is used; its price tiers go to the
            // use case with the selected quantity, and a product with no such promotion passes
            // null.
            val promotionPrices = product?.promotions?.firstOrNull { it.isDiscountPromotion }?.promotionPrices
            priceData.postValue(
                PriceViewProps(
                    price = price,
                    promotionPrice = promotionPriceUseCase.invoke(promotionPrices, selectedQuantity),
                    pricePerUnit = pricePerUnit,
                    unitOfMeasurement = unitOfMeasurement,
                    locale = locale
                )
            )
        } else {
            val price = product?.price ?: 0.0
            priceData.postValue(
                PriceViewProps(
                    price = price,
                    pricePerUnit = pricePerUnit,
                    unitOfMeasurement = unitOfMeasurement,
                    locale = locale
                )
            )
        }
    }

    private fun updateQuantity(quantity: Int, productInfo: ProductComplementaryInfo?) {
        // The low-stock availability comes from the productInfoData field, while the rest of this
        // method uses the productInfo argument; a missing count becomes 0, which hides that
        // message.
        val availabilityCount = productInfoData?.availabilityCount ?: 0
        // True only when info exists and reports exactly 0; a null info or null count compares
        // unequal and counts as in stock.
        val outOfStock = productInfo?.availabilityCount == 0
        val outOfStockFlexibilityEnabled = configurations.featureFlags.outOfStockFlexibilityEnabled
        // 9999 is the quantity cap; -1 marks an availability without limit
        val currentStock = if (outOfStock && outOfStockFlexibilityEnabled) -1 else 9999
        // A product sold in pallets is available only with a positive palletization value; no info
        // at all counts as available.
        val isProductAvailable = productInfo?.let {
            (!it.shouldAddInPallets || (it.palletizationInfo ?: 0) > 0)
        } ?: true

        // A message is set only when the pallet check passes and flexible out-of-stock is off;
        // which text depends on partial stock control.
        val outOfStockMessage = if (isProductAvailable && !outOfStockFlexibilityEnabled) {
            if (configurations.featureFlags.partialStockControlEnabled) {
                R.string.pdp_out_of_stock
            } else {
                R.string.pdp_currently_unavailable
            }
        } else null
        // The editor's maximum follows the reported availability only under partial stock control:
        // a count of 5 gives 5, while a null count or -1 gives 9999.
        val stock = if (configurations.featureFlags.partialStockControlEnabled) {
            val count = productInfo?.availabilityCount ?: 9999
            if (count == -1) 9999 else count
        } else 9999
        updateStockMessage(configurations.featureFlags.partialStockControlEnabled, availabilityCount, quantity)
        // isAvailable needs the pallet check plus either stock or flexible out-of-stock; for
        // example count 0 with flexibility on stays available and gets currentStockQuantity -1.
        quantityData.postValue(
            QuantityEditorProps(
                quantity = quantity,
                maxQuantity = stock,
                currentStockQuantity = currentStock,
                isAvailable = isProductAvailable && (!outOfStock || outOfStockFlexibilityEnabled),
                isLoading = false,
                outOfStockMessage = outOfStockMessage,
                subtitle = R.string.pdp_flexible_out_of_stock,
                primaryAddButtonText = getAddButtonLabel.invoke(productInfoData)
            )
        )
    }

    /**
     * Pushes every display stream for a product; sku and productInfoData must be set first, since
     * the truck quantity and the pallet conversion read them.
     */
    private fun updateState(product: Product?) {
        // In the editor's unit (pallets for a pallet product), as updateSelectedQuantity gets it.
        val quantity = convertUnitToPallets.invoke(truckRepository.retrieveProductQuantity(sku), productInfoData)
        // Any one non-blank packaging name, container name or description shows the details title;
        // if all are blank the label id is null.
        val details = when {
            product?.packageInfo?.name.isNullOrBlank().not() -> R.string.pdp_details_title
            product?.container?.name.isNullOrBlank().not() -> R.string.pdp_details_title
            product?.description.isNullOrBlank().not() -> R.string.pdp_details_title
            else -> null
        }
        productData.postValue(product)
        titleData.postValue(
            LabelProps(
                text = product?.itemName,
            )
        )
        updatePrice(product, quantity)
        imageData.postValue(
            ImageProps(url = product?.imageUrl, altText = product?.itemName)
        )
        // Missing packaging or container values default to 0 or false, so VolumeProps always gets
        // numbers.
        val packageUnitCount = product?.packageInfo?.unitCount ?: 0
        val packageCount = product?.packageInfo?.itemCount ?: 0
        val packageSize = product?.container?.itemSize ?: 0
        val packageUOM = product?.container?.unitOfMeasurement
        val containerName = product?.container?.name
        val containerReturnable = product?.container?.returnable ?: false
        volumeData.postValue(VolumeProps(packageUnitCount, packageCount, packageSize, packageUOM, containerName, containerReturnable))
        detailsData.postValue(
            LabelProps(
                labelId = details
            )
        )
        packagingData.postValue(
            DetailItemProps(
                label = R.string.pdp_packaging_info,
                desc = product?.packageInfo?.name
            )
        )
        containerData.postValue(
            DetailItemProps(
                label = R.string.pdp_container_info,
                desc = product?.container?.name
            )
        )
        betterKnownAsData.postValue(
            DetailItemProps(
                label = R.string.pdp_better_known_as_info,
                desc = product?.description
            )
        )
        palletUnitData.postValue(getPalletInfoLabel.invoke(quantity, productInfoData))
        // The page view is reported only for a non-null product, with the position and referrer
        // stored by updateInfo.
        product?.let {
            detailsPageViewedUseCase.invoke(it, position, "Product Details", referrer, it.price)
        }
    }

    /**
     * Shows the low-stock text when the flag is on and availability is positive but not above the
     * selected quantity: availability 3 with 5 selected shows 3, availability 3 with 2 selected
     * clears it.
     */
    private fun updateStockMessage(showStockVisibility: Boolean, availabilityCount: Int, selectedQuantity: Int) {
        if (showStockVisibility && availabilityCount <= selectedQuantity && availabilityCount > 0) {
            stockVisibilityData.postValue(
                LabelProps(
                    labelId = R.string.pdp_low_stock,
                    formatter = listOf(availabilityCount.toString())
                )
            )
        } else {
            // An empty label is posted rather than nothing, so a message shown earlier is cleared.
            stockVisibilityData.postValue(
                LabelProps()
            )
        }
    }

    /**
     * Does nothing until productData holds a product; quantity is in the editor's unit and goes to
     * the truck in units.
     */
    fun addProduct(quantity: Int) {
        productData.value?.let {
            val unitQuantity = convertPalletsToUnit.invoke(quantity, productInfoData)
            truckRepository.addProduct(it, unitQuantity).also { newQuantity ->
                // The truck answers in units; the editor shows pallets for a pallet product.
                updateQuantity(convertUnitToPallets.invoke(newQuantity, productInfoData), productInfoData)
                // The logged quantity is the requested unit amount, not the truck's new total.
                productInfoData?.let { productInfo ->
                    segmentRepository.logProductAdded(
                        it,
                        position,
                        "Product Details",
                        referrer,
                        unitQuantity,
                        productInfo
                    )
                }
            }
        }
    }

    fun loadProductDetails(sku: String) {
        // Kept, as updateState reads the field.
        this.sku = sku
        viewModelScope.launch {
            val accountId = truckRepository.retrieveAccountId()
            // Only the first emission is taken; later updates from the repository are ignored.
            // A failed result becomes a null product, and the screen is still filled with empty
            // texts and zero or false defaults.
            repository.getProduct(sku, accountId).first().getOrNull().also { product ->
                retrieveProductInfo(sku)
                // updateState runs after retrieveProductInfo so productInfoData is already set for
                // its conversions and labels.
                updateState(product)
            }
        }
    }

    /**
     * Forwards to updateInfo, with the product moved to the second argument.
     */
    fun onResume(product: Product?, productSku: String, pageIndex: Int, referrerScreen: String) {
        updateInfo(productSku, product, pageIndex, referrerScreen)
    }

    /**
     * The truck returns the removed quantity, which is logged, while the editor is reset to 0
     * whatever that value is.
     */
    fun removeProduct() {
        productData.value?.let {
            truckRepository.removeProduct(it).also { quantity ->
                updateQuantity(0, productInfoData)
                productInfoData?.let { productInfo ->
                    segmentRepository.logProductRemoved(
                        it,
                        position,
                        "Product Details",
                        referrer,
                        quantity,
                        productInfo
                    )
                }
            }
        }
    }

    fun retrieveProductInfo(sku: String) {
        val quantity = truckRepository.retrieveProductQuantity(sku)
        val productInfo = truckRepository.retrieveProductInfo(sku)
        // The field is set before updateQuantity because that method reads it for the availability
        // count and the add-button label.
        productInfoData = productInfo
        updateQuantity(convertUnitToPallets.invoke(quantity, productInfo), productInfo)
    }

    fun updateInfo(productSku: String, product: Product?, position: Int, referrerScreen: String) {
        // These fields are stored before any loading so that updateState and the logging calls
        // read the current screen's values.
        sku = productSku
        this.position = position
        referrer = referrerScreen
        // A passed product skips the repository fetch but still re-reads truck info; without one,
        // loadProductDetails fetches it.
        product?.let {
            viewModelScope.launch {
                retrieveProductInfo(sku)
                updateState(it)
            }
        } ?: run {
            loadProductDetails(productSku)
        }
    }

    fun updateProduct(quantity: Int) {
        productData.value?.let {
            val unitQuantity = convertPalletsToUnit.invoke(quantity, productInfoData)
            truckRepository.updateProductQuantity(it, unitQuantity).also { productQuantity ->
                updateQuantity(convertUnitToPallets.invoke(productQuantity.newQuantity, productInfoData), productInfoData)
                productInfoData?.let { productInfo ->
                    segmentRepository.logQuantityEdited(
                        it,
                        position,
                        "Product Details",
                        unitQuantity,
                        productQuantity.oldQuantity,
                        productInfo
                    )
                }
            }
        }
    }

    /**
     * Called while the user changes the quantity before committing: it refreshes pallet label,
     * price and low-stock text but leaves quantityData and the truck unchanged.
     */
    fun updateSelectedQuantity(quantity: Int) {
        val product = productData.value
        palletUnitData.postValue(getPalletInfoLabel.invoke(quantity, productInfoData))
        updatePrice(product, quantity)
        val showStockMessage = configurations.featureFlags.partialStockControlEnabled
        // Missing info passes -1, which fails the positive check and clears the message.
        updateStockMessage(showStockMessage, productInfoData?.availabilityCount ?: -1, quantity)
    }
}
