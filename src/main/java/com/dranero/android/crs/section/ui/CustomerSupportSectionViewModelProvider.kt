/*
 * Supplies a Koin-resolved CustomerSupportSectionViewModel each time it is invoked, which lets it
 * stand wherever a function returning a ViewModel is expected.
 */
package com.dranero.android.crs.section.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.dranero.android.crs.support.viewmodel.CustomerSupportSectionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CustomerSupportSectionViewModel] for the given owner through Koin.
 */
public class CustomerSupportSectionViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Resolution is tied to the owner's ViewModelStore, and the qualifier and parameters are
     * passed through unchanged; either one may be null.
     */
    override fun invoke(): ViewModel = owner.getViewModel(CustomerSupportSectionViewModel::class, qualifier, parameters)
}
