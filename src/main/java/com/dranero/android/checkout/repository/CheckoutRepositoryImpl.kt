package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.CartItem
import com.dranero.android.checkout.entity.CheckoutMessage
import com.dranero.android.checkout.entity.Condition2
import com.dranero.android.checkout.entity.Detail2
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.entity.FreeGoodItem
import com.dranero.android.checkout.entity.Interest
import com.dranero.android.checkout.entity.MinimumOrderInfo
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.entity.OrderSummary
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.entity.parseDate
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.orchestrator.entities.FreeGoodGroup
import com.dranero.android.dataprovider.orchestrator.entities.InterestCondition
import com.dranero.android.dataprovider.orchestrator.entities.InterestDetail
import com.dranero.android.dataprovider.orchestrator.entities.InterestInfo
import com.dranero.android.dataprovider.orchestrator.entities.OrderMessage
import com.dranero.android.dataprovider.orchestrator.entities.OrderPricing
import com.dranero.android.dataprovider.orchestrator.entities.OrderPricingItem
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import com.dranero.android.sdk.commons.extensions.clearTime
import platform.sdk.data.core.local.model.CatalogItem
import platform.sdk.data.core.local.provider.OrderProvider
import platform.sdk.data.core.orchestrator.OrderPricingOrchestrator
import platform.sdk.data.core.remote.api.response.ApiResult

internal class CheckoutRepositoryImpl(
    private val localDataProvider: OrderProvider,
    private val remoteProvider: OrderRemoteProvider,
    private val orderPricingOrchestrator: OrderPricingOrchestrator
) : CheckoutRepository {

    /**
     * Each entry must be a "yyyy-MM-dd" date. Because the result is a set, repeated dates collapse
     * into one entry.
     */
    private fun parseDeliveryDateMillis(deliveryDates: List<String>): HashSet<Long> {
        val deliveryDays = hashSetOf<Long>()
        deliveryDates.forEach {
            val calendar = parseDate("yyyy-MM-dd", it)
            // The time of day is cleared so each value stands for its whole date.
            calendar.clearTime()
            deliveryDays.add(calendar.timeInMillis)
        }
        return deliveryDays
    }

    private fun mapPriceLines(priceLines: List<OrderMessage>): List<CheckoutMessage> {
        return priceLines.map { CheckoutMessage(
            description = it.description,
            message = it.message,
            type = it.type
        ) }
    }

    private fun mapOptionGroup(optionGroup: FreeGoodGroup): FreeGood {
        return FreeGood(
            freeGoodGroupId = optionGroup.freeGoodGroupId,
            freeGoodGroupReason = optionGroup.freeGoodGroupReason,
            noOfOptionSelectable = optionGroup.noOfOptionSelectable,
            items = optionGroup.items.map {
                FreeGoodItem(
                    productId = it.productId,
                    productName = it.productName,
                    productImageUrl = it.productImageUrl,
                    itemType = it.itemType,
                    itemUnit = it.itemUnit,
                    itemPrice = it.itemPrice,
                    itemDiscount = it.itemDiscount,
                    packaging = it.packaging,
                    unitMultiplier = it.unitMultiplier
                )
            },
            isMandatory = optionGroup.selectionType.isRequired(),
            expirationDate = optionGroup.expirationDate
        )
    }

    private fun mapSummary(interest: InterestInfo): Interest {
        return Interest(
            purchaseCredits = interest.purchaseCredits,
            creditDate = interest.creditDate,
            purchaseCreditsProducts = mapItemGroups(interest.purchaseCreditsProducts)
        )
    }

    /**
     * Converts the pricing result into checkout entities. The catalog is used only to enrich each
     * cart line.
     */
    private fun mapOrder(orderPricing: OrderPricing, catalog: List<CatalogItem>) =
        OrderInfo(
            cartId = orderPricing.cartId,
            products = orderPricing.items.map { mapProduct(it, catalog) },
            freeGoods = orderPricing.freeGoods.filter { !it.items.isEmpty() }.map {
                mapOptionGroup(it)
            },
            orderSummary = OrderSummary(
                overallTaxes = orderPricing.summary.overallTaxes,
                overallDiscounts = orderPricing.summary.overallDiscounts,
                overallShipping = orderPricing.summary.overallShipping,
                overallTotal = orderPricing.summary.overallTotal.toString().toBigDecimal(),
                overallSubtotal = orderPricing.summary.overallSubtotal,
                overallFreightTax = orderPricing.summary.overallFreightTax,
                overallExcise = orderPricing.summary.overallExcise,
                additionalExpenses = orderPricing.summary.additionalExpenses
            ),
            minimumOrderInfo = MinimumOrderInfo(
                minimumOrderProgress = orderPricing.minimumOrder.minimumOrderProgress,
                isMinimumOrder = orderPricing.minimumOrder.isMinimumOrder,
                minimumOrderMessage = orderPricing.minimumOrder.minimumOrderMessage,
                deliveryDays = parseDeliveryDateMillis(orderPricing.minimumOrder.deliveryDays)
            ),
            hasFreeGoods = orderPricing.hasFreeGoods,
            orderId = orderPricing.orderId,
            checkoutMessages = mapPriceLines(orderPricing.messages),
            truckUUID = orderPricing.truckUUID,
            interest = mapSummary(orderPricing.interest)
        )

    /**
     * The first catalog entry that matches wins. Its type, unit, container, name and returnable
     * flag take precedence over the pricing values. Without a match, the pricing values are kept
     * and inventoryCount is -1.
     */
    private fun mapProduct(cartItem: OrderPricingItem, catalog: List<CatalogItem>): CartItem {
        // Match by SKU, or for combos by combo id
        val itemInCatalog = catalog.firstOrNull {
            (it.sku.isNotEmpty() && it.sku == cartItem.sku) ||
                (it.type == ProductType.COMBO && it.comboId.isNotEmpty() && it.comboId == cartItem.id)
        }
        return CartItem(
            cartItem.id,
            cartItem.sku,
            cartItem.quantity,
            itemInCatalog?.type ?: cartItem.type,
            itemInCatalog?.unit ?: cartItem.unit,
            itemInCatalog?.container ?: cartItem.container,
            itemInCatalog?.name ?: cartItem.name,
            itemInCatalog?.returnable ?: cartItem.returnable,
            cartItem.packageQuantity,
            cartItem.weight,
            cartItem.discountAmount,
            cartItem.subtotal,
            cartItem.originalPrice,
            cartItem.price,
            itemInCatalog?.inventoryCount ?: -1,
            cartItem.hasPromotion,
            cartItem.brand,
            cartItem.barcode,
            cartItem.category,
            cartItem.subcategory,
            cartItem.packaging,
            cartItem.imageUrl,
            cartItem.description,
            cartItem.updatedAt,
            cartItem.vendorItemId,
            cartItem.segment,
            cartItem.unitDescription,
            cartItem.stock,
            cartItem.volume
        )
    }

    /**
     * Keeps the condition order and the name/value pairs unchanged.
     */
    private fun mapTaxes(taxes: List<InterestCondition>): List<Condition2> {
        return taxes.map { Condition2(it.name, it.value) }
    }

    /**
     * One Detail2 per interest detail, each with its own mapped taxes.
     */
    private fun mapItemGroups(itemGroup: List<InterestDetail>): List<Detail2> {
        return itemGroup.map {
            Detail2(
                it.name,
                it.description,
                it.quantity,
                it.price,
                mapTaxes(it.taxes)
            )
        }
    }

    /**
     * Throws on an HTTP error, a null response body or a null mapped result. A failure never
     * returns a partial order.
     */
    override fun createCheckout(
        accountId: String,
        paymentMethod: String,
        previousPaymentMethod: PaymentMethod?,
        deliveryDate: String
    ): OrderInfo {
        // This single account snapshot builds the request, feeds mapOrderPricing and enriches the
        // products. All three steps therefore see the same cart.
        val localProviderAccountResponse = localDataProvider.getAccountInfo()

        val checkoutRequest = orderPricingOrchestrator.createOrderPricingRequest(
            localProviderAccountResponse.products,
            deliveryDate,
            paymentMethod
        )

        return when (val result = remoteProvider.getOrderPricing(accountId, checkoutRequest)) {
            is ApiResult.Error -> {
                // The message carries the HTTP code and the error body, or an empty text when
                // there is no body.
                throw Exception(
                    "HTTP Code: ${result.code}; Error Message: ${result.errorBody?.string() ?: ""}"
                )
            }
            is ApiResult.Success -> {
                val response = result.data
                ?: throw Exception("Request response body is null")

                val dataProviderOrderPricing = orderPricingOrchestrator.mapOrderPricing(
                    localProviderAccountResponse,
                    response
                )
                ?: throw Exception("Request response body is null")

                val orderPricing = mapOrder(
                    dataProviderOrderPricing,
                    localProviderAccountResponse.products
                )
                // Payment fields are filled in after mapping because mapOrder leaves them unset.
                orderPricing.paymentMethod = PaymentMethod.fromName(paymentMethod)
                orderPricing.previousPaymentMethod = previousPaymentMethod
                orderPricing
            }
        }
    }
}
