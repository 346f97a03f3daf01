/*
 * Predicate that is true only for CustomField instances or subtypes; anything else gives false.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField

object DynamicReviewScreenOpenAddressDialogFilter : (Any) -> Boolean {
    override fun invoke(component: Any): Boolean {
        return component is CustomField
    }
}
