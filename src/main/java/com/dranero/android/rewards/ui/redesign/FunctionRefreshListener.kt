/*
 * Adapts a plain lambda to SwipeRefreshLayout's refresh callback, running it on every
 * pull-to-refresh.
 */
package com.dranero.android.rewards.ui.redesign

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class FunctionRefreshListener(
    private val action: () -> Unit,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        action.invoke()
    }
}
