/*
 * Supplier that, when invoked, resolves the DynamicFormsNewTicketViewModel through Koin as shared
 * with the fragment's activity, using the stored qualifier and optional parameters.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import androidx.fragment.app.Fragment
import com.dranero.android.crs.modules.viewmodels.DynamicFormsNewTicketViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class DynamicReviewScreenSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<DynamicFormsNewTicketViewModel> {
    /**
     * The model comes from the activity's store, so screens sharing that activity see one instance
     * and its state.
     */
    override fun invoke(): DynamicFormsNewTicketViewModel {
        return fragment.getSharedViewModel(
            DynamicFormsNewTicketViewModel::class,
            qualifier,
            parameters
        )
    }
}
