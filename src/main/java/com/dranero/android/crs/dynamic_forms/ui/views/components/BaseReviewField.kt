package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A read-only row of the review screen, its views stacked.
 */
abstract class BaseReviewField(ctx: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(ctx, attributeSet, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Lays the row out again after its texts changed.
     */
    fun refreshView() = requestLayout()
}
