/*
 * Hosts the steps of a new request inside a frame it creates itself and gives the container id.
 * Once the view exists, the form step is added as the first child, unless the container already
 * holds one. resetFragments pops every child back-stack entry, so only the form remains, because
 * it was added outside the back stack.
 */
package com.dranero.android.crs.view.br

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.ui.fragments.DynamicFormsNewTicketFragment

/**
 * Holds the steps of a new request as child fragments: the form first, then its review.
 */
class ContainerTicketFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.new_ticket_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the fragment is recreated, the child manager restores the form on its own, so
        // adding it again would stack a second form.
        if (childFragmentManager.findFragmentById(R.id.new_ticket_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.new_ticket_container, DynamicFormsNewTicketFragment()).commitNow()
        }
    }

    /**
     * Back to the first step.
     */
    fun resetFragments() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
