/*
 * Supplier that, when invoked, asks Koin for the DynamicFormsNewTicketViewModel shared through the
 * fragment's activity, applying the stored qualifier and optional parameters.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import androidx.fragment.app.Fragment
import com.dranero.android.crs.modules.viewmodels.DynamicFormsNewTicketViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class DynamicFormsNewTicketSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<DynamicFormsNewTicketViewModel> {
    /**
     * Each call goes back to Koin; while the activity's store lives it returns the same instance,
     * so repeated calls do not build new models.
     */
    override fun invoke(): DynamicFormsNewTicketViewModel {
        return fragment.getSharedViewModel(
            DynamicFormsNewTicketViewModel::class,
            qualifier,
            parameters
        )
    }
}
