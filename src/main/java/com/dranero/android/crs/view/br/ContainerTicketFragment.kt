package com.dranero.android.crs.view.br

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Holds the steps of a new request as child fragments.
 */
class ContainerTicketFragment : Fragment() {

    /**
     * Back to the first step.
     */
    fun resetFragments() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
