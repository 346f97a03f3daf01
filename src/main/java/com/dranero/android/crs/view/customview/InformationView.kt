package com.dranero.android.crs.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A banner that tells the user the outcome of a support action.
 */
class InformationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
