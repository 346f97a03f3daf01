/*
 * Declares the three rewards GET calls as suspend functions that return the raw Retrofit Response.
 * It also declares their Gson body types, whose fields are all nullable, and a load-state enum.
 */
package com.dranero.android.rewards.api

import com.dranero.android.rewards.models.Category
import com.dranero.android.rewards.models.Combo
import retrofit2.Response
import retrofit2.http.GET

/**
 * The rewards endpoints of the backend.
 */
interface RewardsService {

    @GET("rewards/v1/categories")
    suspend fun getCategories(): Response<GetCategoriesResponse>

    @GET("rewards/v1/combos")
    suspend fun getCombos(): Response<GetCombosResponse>

    @GET("rewards/v1/balance")
    suspend fun getBalance(): Response<GetBalanceResponse>
}

data class GetCategoriesResponse(val categories: List<Category>?)

/**
 * redeemLimit and combos may each be missing.
 */
data class GetCombosResponse(val redeemLimit: Int?, val combos: List<Combo>?)

data class GetBalanceResponse(val balance: Int?)

enum class State { DONE, LOADING, ERROR }
