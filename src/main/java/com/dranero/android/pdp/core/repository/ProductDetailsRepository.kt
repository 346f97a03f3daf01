/*
 * Fetches one product's details over HTTP as a single-result flow that runs on the IO dispatcher.
 * As a side effect, it stores the response's complementary info in the injected map under the sku;
 * the fragment hands the same map to TruckRepository. A non-success status, a network error or a
 * parse error becomes a failed Result rather than a thrown exception.
 */
package com.dranero.android.pdp.core.repository

import com.dranero.android.dataprovider.remote.api.ApiSettings
import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Loads a product's details from the backend; the stock and pallet facts that come with it are
 * kept in productInfos for the truck repository.
 */
class ProductDetailsRepository(private val productInfos: MutableMap<String, ProductComplementaryInfo>) {

    /**
     * The shape Gson parses from the response body. When complementaryInfo is absent, the map is
     * left untouched and keeps any earlier entry for that sku.
     */
    private class Details(val product: Product, val complementaryInfo: ProductComplementaryInfo?)

    fun getProduct(sku: String, accountId: String): Flow<Result<Product>> = flow {
        emit(runCatching {
            val request = Request.Builder().url("${ApiSettings.baseUrl}product-details/v1/accounts/$accountId/products/$sku").build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP Code: ${response.code}")
                val details = gson.fromJson(response.body!!.string(), Details::class.java)
                details.complementaryInfo?.let { productInfos[sku] = it }
                details.product
            }
        })
    }.flowOn(Dispatchers.IO)

    private companion object {
        val client = OkHttpClient()
        val gson = Gson()
    }
}
