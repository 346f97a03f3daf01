/*
 * Registers with Koin the dynamic ticket review view model, its submission repository and one
 * review store instance.
 */
package com.dranero.android.crs.di

import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketSubmissionRepository
import com.dranero.android.crs.dynamicreview.store.DynamicReviewStore
import com.dranero.android.crs.modules.viewmodels.DynamicReviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dynamicTicketReviewModule = module {
    // Both constructor arguments are resolved from Koin by type.
    viewModel {
        DynamicReviewViewModel(
            get(),
            get()
        )
    }

    // Setting override to true lets this definition replace an earlier one of the same type.
    single(override = true) { DynamicFormsTicketSubmissionRepository(get()) }

    single { DynamicReviewStore() }
}
