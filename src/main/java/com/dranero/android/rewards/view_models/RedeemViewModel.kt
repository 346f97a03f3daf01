package com.dranero.android.rewards.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.test.espresso.idling.CountingIdlingResource
import app.resources.R
import app.resources.extensions.notifyObserver
import com.dranero.android.rewards.api.ApiClient
import com.dranero.android.rewards.api.GetCombosResponse
import com.dranero.android.rewards.api.RewardsService
import com.dranero.android.rewards.api.State
import com.dranero.android.rewards.core.Configuration
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.rewards.core.RewardsInfo
import com.dranero.android.rewards.models.Combo
import com.dranero.android.sdk.commons.extensions.format
import com.dranero.android.sdk.commons.extensions.isEqualBy
import com.dranero.android.sdk.log.SDKLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class RedeemViewModel : ViewModel() {

    val redeemLimit by lazy {
        MutableLiveData<Int>()
    }

    val error by lazy {
        MutableLiveData<Int>()
    }

    /**
     * this is the vars that changed when the getCombos runs
     */
    val combosFromService by lazy {
        MutableLiveData<List<Combo>>()
    }

    /**
     * This value is updated when combosFromService.value is posted but is mapped apply the quantities
     * store in RewardsInfo
     */
    val combos by lazy {
        MediatorLiveData<List<Combo>>()
    }

    init {
        // Runs on every service result. Each combo object is mutated in place, so the list held by
        // combosFromService carries the same quantities. A combo missing from truckCombos, or a
        // null truckCombos, gets quantity 0.
        combos.addSource(combosFromService) { result ->
            // Mapping the combos to apply the saved quantities
            combos.value = result.map { combo ->
                combo.apply {
                    quantity = RewardsInfo.instance.truckCombos?.find { item ->
                        item.id == id
                    }?.quantity ?: 0
                }
            }
        }
    }

    val showButton: LiveData<Boolean> by lazy {
        Transformations.map(combos) {
            it.isNotEmpty()
        }
    }

    /**
     * Balance of the user
     */
    val balance by lazy {
        RewardsInfo.instance.balance
    }

    /**
     * Points used by the selected combos
     */
    val temporaryUsedPoints by lazy {
        Transformations.map(selectedCombos) {
            calculateTotalPoints(it)
        }
    }

    /**
     * Whether the add button should be enabled
     */
    val addButtonShouldBeEnabled by lazy {
        Transformations.map(selectedCombos) {
            if (!Configuration.instance.enableUnlimitedRedeem && !Configuration.instance.enableCustomBox) {
                // If the redeem is limited it is enough to have combos selected
                selectedCombos.value.isNullOrEmpty().not()
            } else {
                val totalPoints = calculateTotalPoints(it)
                val truckCombos = RewardsInfo.instance.truckCombos ?: listOf()
                // Enabled only with a known balance and a selection that differs from the truck
                // list by id or quantity. Re-submitting the unchanged truck contents stays
                // disabled.
                if (balance.value != null && isEqualBy(it, truckCombos) { first: Combo, second: Combo ->
                        first.id == second.id && first.quantity == second.quantity
                    }.not()) {
                    // Example: combos of 100 points × 2 and 50 × 1 total 250. With a balance of
                    // 250 this passes if each quantity is within its redeemLimit.
                    totalPoints <= (balance.value!!) && totalPoints > 0 && it.all { combo ->
                        combo.quantity <= combo.redeemLimit
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * List of the combos selected by the user to send the purchase
     */
    val selectedCombos by lazy {
        // Flags are cleared on every combo first, including unselected ones, so a combo dropped to
        // 0 does not keep a stale over-balance mark.
        Transformations.map(combos) { combosList ->
            combosList.forEach { combo ->
                combo.isOverBalance = false
            }
            combosList.filter {
                it.quantity > 0
            }.also {
                // When the total exceeds the balance, every selected combo is flagged, not only
                // the last one changed.
                markOverBalance(it)
            }
        }
    }

    private fun markOverBalance(combosSelected : List<Combo>) {
        // A null balance counts as 0, so any selection with points is marked over balance.
        val redeemablePoints = RewardsInfo.instance.balance.value ?: 0
        val totalPoints = calculateTotalPoints(combosSelected)
        combosSelected.forEach { combo ->
            combo.isOverBalance = totalPoints > redeemablePoints && combo.quantity > 0
        }
    }

    val state by lazy {
        MutableLiveData<State>(State.DONE)
    }

    /**
     * Function to check if the combo is selected or not
     */
    fun isSelected(combo: Combo): Boolean {
        return combo.quantity > 0
    }

    /**
     * Function to check if the user can add the combo to
     * the selected combos
     */
    fun canAddCombo(combo: Combo): Boolean {
        val balancePoints = balance.value ?: 0
        val usedPoints = temporaryUsedPoints.value ?: 0
        // Example: balance 500, already used 300, combo worth 150. 200 ≥ 150, so it can be added.
        val enableBalance: Boolean = (balancePoints - usedPoints) >= combo.points
        return if (Configuration.instance.enableUnlimitedRedeem || Configuration.instance.enableCustomBox) {
            enableBalance && combo.quantity < combo.redeemLimit
        } else {
            enableBalance
        }
    }

    /**
     * Function to update the combo in the list with a copy of it whose quantity is one more
     */
    fun addCombo(combo: Combo) {
        updateComboQuantity(combo.copy(quantity = combo.quantity + 1))
    }

    fun getComboIndex(comboId: String): Int {
        return combos.value?.find {
            it.id == comboId
        }?.let { combo ->
            combos.value?.indexOf(combo)
        } ?: 0
    }

    /*--------------------------------------------------------------------------------------------*/
    /**
     * Function to call the RewardsService.getCombos
     */
    fun getCombos(service: RewardsService = ApiClient.createService(RewardsService::class.java)) {
        // Incremented before launching and decremented in finally, so the count returns to zero on
        // success, HTTP error and exception alike.
        idlingResource.increment()
        scope.launch {
            try {
                // The coroutine runs on Dispatchers.IO, so LiveData must be updated with
                // postValue, not value.
                state.postValue(State.LOADING)
                handleCombosResponse(service.getCombos())
            } catch (ex: Exception) {
                SDKLogs.e("RedeemViewModel - Exception on get combos call: ${ex.message}")
                state.postValue(State.ERROR)
                error.postValue(R.string.rewards_something_went_wrong)
            } finally {
                idlingResource.decrement()
            }
        }
    }

    /**
     * Function to format redeem screen title
     */
    fun formatResourceText(resource: String) =
        String.format(
            resource,
            temporaryUsedPoints.value?.format(RewardsCore.instance.locale) ?: 0,
            balance.value?.format(RewardsCore.instance.locale) ?: 0
        )

    /**
     * Function to get the redeem screen points label color
     */
    fun getPointsColor(): Int {
        // While either value is still unknown, the normal color is used.
        return if (balance.value != null && temporaryUsedPoints.value != null) {
            if (temporaryUsedPoints.value!! <= (balance.value!!)) {
                R.color.rewards_points
            } else {
                R.color.dangerColor
            }
        } else {
            R.color.rewards_points
        }
    }

    /**
     * Function to calculate the total points by multiplying the quantities of each
     * combo in the list
     */
    fun calculateTotalPoints(combos: List<Combo>): Int {
        // Example: 100 × 2 + 50 × 3 = 350.
        return combos.sumOf {
            it.points * it.quantity
        }
    }

    /**
     * Function to handle the get combos response
     */
    fun handleCombosResponse(response: Response<GetCombosResponse>) {
        // Any non-2xx code is reported as the generic error. Combos and limit are left untouched.
        // A 2xx answer without a body or combos gives an empty list.
        if (response.code() in 200..299) {
            redeemLimit.postValue(response.body()?.redeemLimit)
            combosFromService.postValue(response.body()?.combos ?: listOf())
            state.postValue(State.DONE)
        } else {
            error.postValue(R.string.rewards_something_went_wrong)
            state.postValue(State.ERROR)
        }
    }

    /**
     * Function to check if the combos are equal to the ones in the truck list
     */
    fun isCombosListEqualsToTruckList(combos: List<Combo>): Boolean {
        val truckCombos = RewardsInfo.instance.truckCombos ?: listOf()
        return isEqualBy(truckCombos, combos) { first: Combo, second: Combo ->
            first.id == second.id && first.quantity == second.quantity
        }
    }

    companion object {
        val idlingResource = CountingIdlingResource("RedeemViewModel")
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A null or empty list resets every combo.
     */
    fun resetQuantitiesExcept(except: List<String>?) {
        combos.value?.let { combosList ->
            combosList.forEach {
                if (except.isNullOrEmpty() || except.contains(it.id).not()) {
                    it.quantity = 0
                }
            }
            // Quantities change in place and the list reference stays the same, so observers are
            // re-notified explicitly to recompute selectedCombos and its dependents.
            combos.notifyObserver()
        }
    }

    fun updateComboQuantity(combo: Combo) {
        // Before the first load, updates are ignored.
        if (combos.value == null) return
        val result = combos.value?.find {
            it.id == combo.id
        }
        result?.quantity = combo.quantity
        combos.notifyObserver()
    }

    fun clearOverBalance() {
        val redeemablePoints = balance.value ?: 0
        val totalPoints = temporaryUsedPoints.value ?: 0
        // Flags are cleared only once the total fits the balance; otherwise they remain set.
        if (totalPoints <= redeemablePoints)
            combos.value?.forEach { combo ->
                combo.isOverBalance = false
            }
    }
}
