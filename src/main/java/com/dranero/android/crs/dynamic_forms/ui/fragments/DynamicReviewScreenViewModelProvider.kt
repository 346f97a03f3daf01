/*
 * Supplier that, when invoked, resolves a DynamicReviewViewModel through Koin scoped to the given
 * ViewModelStoreOwner.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import com.dranero.android.crs.modules.viewmodels.DynamicReviewViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class DynamicReviewScreenViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<DynamicReviewViewModel> {
    /**
     * The model lives in the owner's store rather than an activity's, so each owner gets its own
     * instance; qualifier and parameters may be null.
     */
    override fun invoke(): DynamicReviewViewModel {
        return owner.getViewModel(
            DynamicReviewViewModel::class,
            qualifier,
            parameters
        )
    }
}
