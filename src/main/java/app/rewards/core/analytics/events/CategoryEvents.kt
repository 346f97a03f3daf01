/*
 * Builds the property map for a rewards category button click, with fixed keys. A null category
 * gives a null label and a null id.
 */
package app.rewards.core.analytics.events

import com.dranero.android.rewards.models.Category

/**
 * Properties of the rewards category events.
 */
object CategoryEvents {
    fun buttonClickedProperties(category: Category?): Map<String, Any?> = mapOf(
        "button_label" to category?.name,
        "button_name" to "Rewards Category",
        "category_id" to category?.categoryId,
        "screen_name" to "Rewards"
    )
}
