/*
 * Lays out the categories in a horizontal RecyclerView with a page indicator, feeds it from
 * CategoriesViewModel's LiveData, and shows an error view while the error flag is true. Categories
 * are fetched only when the view model holds none, so a recreated view reuses the loaded data. The
 * redeem button hands off to the host's redeem actions and does nothing if none are set.
 */
package com.dranero.android.rewards.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.rewards.models.Category
import com.dranero.android.rewards.ui.category.CategoryClickListener
import com.dranero.android.rewards.ui.custom_views.PagerIndicatorAttacher
import com.dranero.android.rewards.view_models.CategoriesViewModel
import com.dranero.android.sdk.customviews.PagerIndicatorView

/**
 * The rewards home: the categories, one a page, with their page indicator, and the way to redeem.
 */
class RewardsFragment : Fragment(R.layout.fragment_rewards) {

    /**
     * Kept as a field so onDestroyView can detach it from the pager it was attached to.
     */
    private lateinit var indicator: PagerIndicatorView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(CategoriesViewModel::class.java)
        val adapter = CategoriesAdapter()
        indicator = view.findViewById(R.id.rewardsPagerIndicator)
        view.findViewById<RecyclerView>(R.id.rewardsCategories).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            indicator.attachToPager(this, PagerIndicatorAttacher())
        }
        viewModel.categories.observe(viewLifecycleOwner) { adapter.categories = it }
        viewModel.error.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.rewardsError).isVisible = it }
        view.findViewById<View>(R.id.rewardsRedeemButton).setOnClickListener {
            RewardsCore.instance.getRedeemActions()?.onRedeemButtonClicked()
        }
        // Skips the fetch when categories are already loaded, for example when the view is
        // recreated with the same view model.
        if (viewModel.categories.value == null) viewModel.fetchCategories()
    }

    override fun onDestroyView() {
        // Undoes the attachToPager call from onViewCreated before the views are released.
        indicator.detachFromPager()
        super.onDestroyView()
    }

    private class CategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each new list redraws every row; there is no item-level diffing.
         */
        var categories: List<Category> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // Each row fills the horizontal list, so one category takes one page.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                textSize = 20f
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = categories[position].name
                setOnClickListener(CategoryClickListener(categories[position]))
            }
        }

        override fun getItemCount() = categories.size
    }
}
