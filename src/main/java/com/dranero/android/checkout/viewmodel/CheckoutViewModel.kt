/*
 * Runs the checkout fetch in a coroutine scope owned by the view model and publishes each step as
 * a CheckoutState through LiveData. fetchData posts Initial, then Loading, then whatever the use
 * case returns, all from an IO thread. onCleared cancels the scope so that a fetch still running
 * stops with the view model.
 */
package com.dranero.android.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.checkout.CheckoutUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel(private val useCase: CheckoutUseCase):
    ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, so later fetchData calls can
     * still launch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val mutableState = MutableLiveData<CheckoutState>(CheckoutState.Initial)
    val state: LiveData<CheckoutState> = mutableState


    fun fetchData(accountId: String, accessToken: String) {
        launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this block runs off the main thread; values posted
                // before the main thread handles them are merged, so observers may see only the
                // last one.
                mutableState.postValue(CheckoutState.Initial)
                mutableState.postValue(CheckoutState.Loading)

                // The use case call runs on the IO dispatcher, and its result is posted directly
                // as the next state.
                mutableState.postValue(
                    useCase.fetchData(
                        accountId,
                        accessToken
                    )
                )
            }
        }
    }

    override fun onCleared() {
        cancel()
        super.onCleared()
    }
}
