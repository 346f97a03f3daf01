/*
 * Loads the category list on a background coroutine and publishes the result through two LiveData
 * values: categories on success, and error set to true on any failure. fetchCategories wraps each
 * request in a shared counting idling resource so tests can wait for it. It then hands the
 * response to handleResponse, which decides between the two outcomes.
 */
package com.dranero.android.rewards.view_models

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.test.espresso.idling.CountingIdlingResource
import com.dranero.android.rewards.api.ApiClient
import com.dranero.android.rewards.api.GetCategoriesResponse
import com.dranero.android.rewards.api.RewardsService
import com.dranero.android.rewards.models.Category
import com.dranero.android.sdk.log.SDKLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class CategoriesViewModel : ViewModel() {
    private val categoriesLiveData = MutableLiveData<List<Category>>()
    val categories: MutableLiveData<List<Category>>
        get() = categoriesLiveData

    private val errorLiveData = MutableLiveData(false)
    val error: MutableLiveData<Boolean>
        get() = errorLiveData

    companion object {
        /**
         * Lives in the companion, so fetches from every instance add to one shared count.
         */
        val idlingResource = CountingIdlingResource(CategoriesViewModel::class.java.simpleName)
    }

    /**
     * Runs on the IO dispatcher, which is why every update uses postValue rather than setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun fetchCategories(service: RewardsService = ApiClient.createService(RewardsService::class.java)) {
        // Incremented before launch and decremented in finally, so the count returns to its
        // earlier value whether the call succeeds or throws.
        idlingResource.increment()
        scope.launch {
            try {
                handleResponse(service.getCategories())
            } catch (e: Exception) {
                // Network or parsing exceptions are logged and reported only through the error
                // flag; categories keeps its last value.
                SDKLogs.e("CategoriesViewModel - Exception on get categories call: ${e.message}")
                errorLiveData.postValue(true)
            } finally {
                idlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleResponse(response: Response<GetCategoriesResponse>) {
        when (response.code()) {
            in 200..299 -> {
                val categories = response.body()?.categories
                // A 2xx reply with a missing body, a null list or an empty list counts as an
                // error, and categories is left unchanged.
                if (categories.isNullOrEmpty()) {
                    errorLiveData.postValue(true)
                } else {
                    categoriesLiveData.postValue(categories)
                }
            }
            else -> {
                errorLiveData.postValue(true)
            }
        }
    }
}
