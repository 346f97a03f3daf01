/*
 * On a click, passes the category's id (or an empty string when the category or its id is null) to
 * the core's category listener if one is set, then tracks a button-click event.
 */
package com.dranero.android.rewards.ui.category

import android.view.View
import app.rewards.core.analytics.events.CategoryEvents
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.rewards.models.Category
import com.dranero.android.sdk.commons.events.EventHandler

class CategoryClickListener(private val category: Category?) : View.OnClickListener {
    override fun onClick(view: View?) {
        RewardsCore.instance.getCategoryListener()?.onCategorySelected(category?.categoryId ?: "")
        EventHandler.trackEvent("Button Clicked", CategoryEvents.buttonClickedProperties(category))
    }
}
