package com.dranero.android.crs.view.br

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.dynamic_forms.model.Options

/**
 * The new request's state shared by its steps: the category it is filed under.
 */
class NewTicketSharedViewModel : ViewModel() {
    val selectedOption = MutableLiveData<Options?>()
}
