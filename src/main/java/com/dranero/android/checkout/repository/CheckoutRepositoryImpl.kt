/*
 * Prices the local cart against the remote order-pricing service and turns the result into
 * checkout entities. createCheckout reads the cart once and has the orchestrator build a request
 * from it. It sends the request, then has the orchestrator merge the response with that same cart.
 * mapOrder and its helpers convert the merged OrderPricing into OrderInfo, with local cart items
 * supplying some product details. An error result or a missing body is thrown as a plain
 * Exception, so callers must handle failures.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.CartItem
import com.dranero.android.checkout.entity.CheckoutMessage
import com.dranero.android.checkout.entity.Condition
import com.dranero.android.checkout.entity.Detail
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.entity.FreeGoodItem
import com.dranero.android.checkout.entity.Interest
import com.dranero.android.checkout.entity.MinimumOrderInfo
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.entity.OrderSummary
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.entity.DateParser.parseDate
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.orchestrator.entities.PricingFreeGood as FreeGoodGroup
import com.dranero.android.dataprovider.remote.entity.response.InterestCondition
import com.dranero.android.dataprovider.remote.entity.response.InterestDetail
import com.dranero.android.dataprovider.remote.entity.response.InterestInfo
import com.dranero.android.dataprovider.remote.entity.response.PricingMessage as OrderMessage
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing
import com.dranero.android.dataprovider.orchestrator.entities.PricingProduct as OrderPricingItem
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import com.dranero.android.sdk.commons.extensions.clearTime
import com.dranero.android.dataprovider.local.entity.OrderItem as CatalogItem
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult as ApiResult

/**
 * The local provider supplies the cart, and the remote provider makes the pricing call. The
 * orchestrator builds the request and merges the response.
 */
internal class CheckoutRepositoryImpl(
    private val localDataProvider: OrderProvider,
    private val remoteProvider: OrderRemoteProvider,
    private val orderPricingOrchestrator: OrderPricingOrchestrator
) : CheckoutRepository {

    /**
     * Turns each yyyy-MM-dd delivery day into a millisecond timestamp after clearTime. Because of
     * the set, two equal date strings give one entry.
     */
    private fun parseDeliveryDateMillis(deliveryDates: List<String>): HashSet<Long> {
        val deliveryDays = hashSetOf<Long>()
        deliveryDates.forEach {
            val calendar = parseDate("yyyy-MM-dd", it)
            calendar.clearTime()
            deliveryDays.add(calendar.timeInMillis)
        }
        return deliveryDays
    }

    private fun mapMessages(messages: List<OrderMessage>): List<CheckoutMessage> {
        return messages.map { CheckoutMessage(
            message = it.message,
            type = it.type,
            subtype = it.subtype
        ) }
    }

    /**
     * maxQuantity comes from the group's value field, and isRequired is taken from its requirement
     * object.
     */
    private fun mapFreeGood(optionGroup: FreeGoodGroup): FreeGood {
        return FreeGood(
            dealId = optionGroup.dealId,
            pricingReason = optionGroup.pricingReason,
            maxQuantity = optionGroup.value,
            items = optionGroup.items.map {
                FreeGoodItem(
                    sku = it.sku,
                    imageUrl = it.imageUrl,
                    name = it.name,
                    description = it.description,
                    volumetry = it.volumetry,
                    priceRate = it.priceRate,
                    brandName = it.brandName,
                    unitPrice = it.unitPrice,
                    quantity = it.quantity
                )
            },
            isRequired = optionGroup.requirement.isRequired,
            expirationDate = optionGroup.expirationDate
        )
    }

    /**
     * mapOrder calls this only when the pricing has interest; the credit products become Details
     * through mapDetails.
     */
    private fun mapInterest(interest: InterestInfo): Interest {
        return Interest(
            purchaseCredits = interest.purchaseCredits,
            creditDate = interest.creditDate,
            detail = mapDetails(interest.purchaseCreditsProducts)
        )
    }

    /**
     * Free-good groups with no items are dropped before mapping, so each FreeGood offers at least
     * one item. Delivery days become a set of day timestamps, and a null interest stays null. The
     * local cart items are passed down so each product can be matched by sku.
     */
    private fun mapOrder(orderPricing: OrderPricing, catalog: List<CatalogItem>) =
        OrderInfo(
            cartId = orderPricing.cartId,
            products = orderPricing.products.map { mapProduct(it, catalog) },
            freeGoods = orderPricing.freeGoods.filter { !it.items.isEmpty() }.map {
                mapFreeGood(it)
            },
            orderSummary = OrderSummary(
                tax = orderPricing.summary.tax,
                discount = orderPricing.summary.discount.toBigDecimal(),
                total = orderPricing.summary.total.toString().toBigDecimal(),
                subtotal = orderPricing.summary.subtotal,
                deposit = orderPricing.summary.deposit
            ),
            minimumOrderInfo = MinimumOrderInfo(
                achievementProgress = orderPricing.minimumOrder.achievementProgress,
                isMinimumOrder = orderPricing.minimumOrder.proceedToCheckout,
                minimumOrderMessage = orderPricing.minimumOrder.message,
                allowedDeliveryDates = parseDeliveryDateMillis(orderPricing.minimumOrder.deliveryDays)
            ),
            hasFreeGoods = orderPricing.hasFreeGoods,
            orderId = orderPricing.orderId,
            checkoutMessages = mapMessages(orderPricing.messages),
            truckUUID = orderPricing.truckUUID,
            interest = orderPricing.interest?.let { mapInterest(it) }
        )

    /**
     * The order's own line (matched by sku) gives the name and returnable flag when it has them.
     */
    private fun mapProduct(cartItem: OrderPricingItem, catalog: List<CatalogItem>): CartItem {
        // The local cart item with the same non-empty sku supplies productType, unit and, when it
        // is non-empty, the title. Otherwise the priced line's values are used. Description,
        // prices and the returnable flag always come from the priced line. A blank sku never
        // matches, and without a match inventoryCount is -1.
        val itemInCatalog = catalog.firstOrNull { it.sku.isNotEmpty() && it.sku == cartItem.sku }
        return CartItem(
            id = cartItem.id,
            sku = cartItem.sku,
            quantity = cartItem.quantity,
            productType = itemInCatalog?.productType ?: cartItem.productType,
            unit = itemInCatalog?.unit ?: cartItem.unit,
            name = itemInCatalog?.title?.ifEmpty { null } ?: cartItem.title,
            description = cartItem.description,
            isReturnable = cartItem.returnable,
            discountPercentage = cartItem.discountPercentage,
            price = cartItem.price,
            originalPrice = cartItem.originalPrice,
            totalPrice = cartItem.total,
            promotion = cartItem.promotionType,
            inventoryCount = itemInCatalog?.limit ?: -1
        )
    }

    private fun mapConditions(conditions: List<InterestCondition>): List<Condition> {
        return conditions.map { Condition(it.name, it.value) }
    }

    /**
     * One Detail per interest detail, each with its own mapped conditions.
     */
    private fun mapDetails(details: List<InterestDetail>): List<Detail> {
        return details.map {
            Detail(
                it.name,
                it.description,
                it.quantity,
                it.price,
                mapConditions(it.taxes)
            )
        }
    }

    override fun createCheckout(
        accountId: String,
        paymentMethod: String,
        previousPaymentMethod: PaymentMethod?,
        deliveryDate: String
    ): OrderInfo {
        // This single cart snapshot builds the request, feeds the orchestrator's price and enriches the
        // products. All three steps therefore see the same cart.
        val localCart = localDataProvider.getCart()

        // The request is built from the local items with the raw delivery date and payment method
        // strings.
        val checkoutRequest = orderPricingOrchestrator.buildRequest(
            localCart.items,
            deliveryDate,
            paymentMethod
        )

        return when (val result = remoteProvider.getOrderPricing(accountId, checkoutRequest)) {
            is ApiResult.Error -> {
                // The exception message carries the HTTP code and the error body text, or nothing
                // after the label when there is no body.
                throw Exception(
                    "HTTP Code: ${result.code}; Error Message: ${result.errorBody?.string() ?: ""}"
                )
            }
            is ApiResult.Success -> {
                // A success without data is treated as a failure as well.
                val response = result.data
                ?: throw Exception("Request response body is null")

                // The same local cart is combined with the server response, giving the
                // OrderPricing that mapOrder maps.
                val dataProviderOrderPricing = orderPricingOrchestrator.price(
                    localCart,
                    response
                )

                val orderInfo = mapOrder(
                    dataProviderOrderPricing,
                    localCart.items
                )
                // mapOrder doesn't fill the payment fields, so they are set here. fromName
                // resolves the same string that was sent in the request, and the previous method
                // is passed through unchanged.
                orderInfo.paymentMethod = PaymentMethod.fromName(paymentMethod)
                orderInfo.previousPaymentMethod = previousPaymentMethod
                orderInfo
            }
        }
    }
}
