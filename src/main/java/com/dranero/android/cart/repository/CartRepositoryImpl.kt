/*
 * Cart repository that stores items through a local order provider and prices them through a
 * remote provider and a pricing orchestrator. Adding and removing items converts each Product to
 * an OrderItem and writes it locally. getAll reads the local cart without pricing it. Pricing runs
 * in this order: priceProducts drops points items, requestPricing builds the payload and calls the
 * server, and it turns error responses into exceptions. mapOrderPricing then lets the orchestrator
 * combine the order with the response and merges local item details back onto each priced product
 * by sku.
 */
package com.dranero.android.cart.repository

import androidx.annotation.VisibleForTesting
import com.dranero.android.cart.entity.CheckoutMessage
import com.dranero.android.cart.entity.FreeGood
import com.dranero.android.cart.entity.FreeGoodItem
import com.dranero.android.cart.entity.MinimumOrderInfo
import com.dranero.android.cart.entity.OrderInfo
import com.dranero.android.cart.entity.OrderSummary
import com.dranero.android.cart.entity.OutputMessage
import com.dranero.android.cart.entity.Product
import com.dranero.android.cart.entity.toOrderItem
import com.dranero.android.cart.entity.toProduct
import com.dranero.android.dataprovider.local.entity.Order
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.orchestrator.entities.PricingFreeGood
import com.dranero.android.dataprovider.orchestrator.entities.PricingProduct
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing
import com.dranero.android.dataprovider.remote.entity.response.RequestResponse
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import java.io.IOException
import java.math.BigDecimal

open class CartRepositoryImpl constructor(
    private val localDataProvider: OrderProvider,
    private val remoteProvider: OrderRemoteProvider,
    private val orderPricingOrchestrator: OrderPricingOrchestrator
) : CartRepository {

    override fun addProduct(product: Product) {
        localDataProvider.insertItem(product.toOrderItem())
    }

    override fun removeProduct(product: Product) {
        localDataProvider.deleteItem(product.toOrderItem())
    }

    /**
     * Price products that are not in ProductUnit.POINTS
     *
     * @param accountId String - account Id
     * @param accessToken String - user access token
     * @param products List<Product> - a list of products to price
     * @return OrderInfo - Represent the list of products and pricing info
     */
    @Throws(IOException::class)
    override fun priceProducts(accountId: String, accessToken: String, products: List<Product>): OrderInfo {
        // Points items are never sent, so they are missing from the priced result. A cart with two
        // currency items and one points item prices only two.
        val orderItems = products.filter { !it.isPointsUnit }.map { it.toOrderItem() }
        return requestPricing(accountId, accessToken, Order(items = orderItems))
    }

    override fun getAll(): OrderInfo {
        // No pricing happens here, so every total is zero until priceProducts is called.
        val products = localDataProvider.getCart().items.map { it.toProduct() }
        return OrderInfo(products = products, orderSummary = emptyTotals())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun mapOrderPricing(orderPricing: OrderPricing, order: Order): OrderInfo {
        val pricingResult = orderPricingOrchestrator.price(order, orderPricing)
        // The original items are passed along so each priced product can take its descriptive
        // fields from the matching local item.
        val products = pricingResult.products.map { it.toProduct(order.items) }

        // Promotions with no items are dropped. hasFreeGoods is taken unchanged from the result,
        // so it can stay true after this filter.
        val freeGoodPromotions = pricingResult.freeGoods
            .filter { it.items.isNotEmpty() }
            .map { it.mapPromotion() }

        val hasFreeGoods = pricingResult.hasFreeGoods
        val minimumOrderInfo = pricingResult.minimumOrder.let {
            MinimumOrderInfo(it.achievementProgress, it.proceedToCheckout, it.message)
        }
        val summary = pricingResult.summary
        // Arguments are positional, so their order must match OrderSummary's constructor.
        val orderSummary = OrderSummary(
            summary.subtotal,
            summary.tax,
            summary.deposit,
            summary.discount,
            summary.total
        )

        val messages = pricingResult.messages.map {
            CheckoutMessage(it.message, it.type, it.subtype)
        }

        return OrderInfo(
            products,
            freeGoodPromotions,
            orderSummary,
            minimumOrderInfo,
            hasFreeGoods,
            messages
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Throws(IOException::class)
    fun requestPricing(accountId: String, accessToken: String, order: Order): OrderInfo {
        val requestPayload = orderPricingOrchestrator.buildRequest(order.items, "", "")
        // The provider takes the token before the account id, the reverse of this method's
        // parameter order.
        val response = remoteProvider.getOrderPricing(
            accessToken,
            accountId,
            requestPayload
        )
        (response as? RequestResponse.Error)?.let {
            // A missing error body gives an empty message. The result is a plain Exception rather
            // than an IOException, for example "HTTP Code: 500; Error Message: ...".
            val errorMessage = it.body?.string() ?: ""
            throw Exception("HTTP Code: ${it.code}; Error Message: $errorMessage")
        }
        // Any response that is not an Error is cast to Success, and a null value is rejected.
        val orderPricing = (response as RequestResponse.Success<OrderPricing>).value
            ?: throw Exception("Request response body is null")
        return mapOrderPricing(orderPricing, order)
    }

    private fun PricingProduct.toProduct(
        items: List<OrderItem>
    ): Product {
        // The first local item with the same sku wins. Without a match, each field falls back to
        // the pricing response.
        val localItem = items.find { it.sku == sku }
        val productType = localItem?.productType ?: this.productType
        val description = localItem?.description ?: this.description
        val returnable = localItem?.returnable ?: this.returnable
        val title = localItem?.title ?: this.title
        val unit = localItem?.unit ?: this.unit
        // Points have no fallback in the response, so an unmatched product gets -1.
        val points = localItem?.points ?: -1
        val messages = messages.map {
            OutputMessage(text = it.text, type = it.type)
        }

        // Identity, quantity, limit, availability and all prices always come from the pricing
        // response.
        return Product(
            id = this.id,
            sku = this.sku,
            quantity = this.quantity,
            outPutMessages = messages,
            price = price,
            originalPrice = originalPrice,
            total = total,
            discountPercentage = discountPercentage,
            productType = productType,
            unit = unit,
            title = title,
            description = description,
            returnable = returnable,
            limit = this.limit,
            available = this.available,
            points = points,
            promotionType = promotionType,
            recommendationType = recommendationType
        )
    }

    /**
     * discount is a Double, while the other totals are BigDecimal.
     */
    private fun emptyTotals() = OrderSummary(
        deposit = BigDecimal.ZERO,
        subtotal = BigDecimal.ZERO,
        tax = BigDecimal.ZERO,
        discount = 0.0,
        total = BigDecimal.ZERO
    )

    /**
     * The promotion's value becomes maxQuantity, and isRequired is read from its requirement.
     */
    private fun PricingFreeGood.mapPromotion(): FreeGood {
        return FreeGood(
            dealId = dealId,
            pricingReason = pricingReason,
            maxQuantity = value,
            items = items.map {
                // Fields are positional, so this order must match FreeGoodItem's constructor.
                FreeGoodItem(
                    it.sku,
                    it.imageUrl,
                    it.name,
                    it.description,
                    it.volumetry,
                    it.priceRate,
                    it.brandName,
                    it.unitPrice,
                    it.quantity
                )
            },
            isRequired = requirement.isRequired,
            expirationDate = expirationDate
        )
    }
}
