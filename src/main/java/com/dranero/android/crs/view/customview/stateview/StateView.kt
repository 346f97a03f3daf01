package com.dranero.android.crs.view.customview.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dranero.android.crs.binding.StateViewBinding

/**
 * The loading, empty and error panel of the support screens.
 */
class StateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = StateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the progress (VISIBLE) or hides it (GONE).
     */
    fun setState(loadingVisibility: Int) {
        binding.stateViewLoading.visibility = loadingVisibility
    }
}
