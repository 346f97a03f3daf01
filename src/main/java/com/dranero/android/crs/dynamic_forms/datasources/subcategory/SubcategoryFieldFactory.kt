/*
 * Builds a new subcategory dropdown Field on each call, with no options, children or validations,
 * and enabled from the start.
 */
package com.dranero.android.crs.dynamic_forms.datasources.subcategory

import android.content.Context

import com.dranero.android.crs.StringResourceIds
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.model.Options

/**
 * Creates the custom Subcategory field.
 */
fun createSubcategoryField(ctx: Context): Field {
    // Label and placeholder are resolved through the given Context, so they follow its resources
    // and locale; value and values start as empty strings and no attachments are required.
    return Field(
            name = "subcategory",
            placeholder = ctx.getString(
                    StringResourceIds.subcategory_dropdown_placeholder),
            validationMessage = null,
            label = ctx.getString(
                    StringResourceIds.subcategory_dropdown_title),
            value = "",
            values = "",
            minAttachedFiles = 0,
            options = arrayOf<Options>(),
            children = arrayOf<Field>(),
            validations = null,
            isEnabled = true)
}
