/*
 * Lets the user pick combo quantities and puts them in the truck. On first show it loads the
 * balance into RewardsInfo and only then asks the view model for the combos. The rows read the
 * view model's current combo list directly and are redrawn whenever the used points change. The
 * add button writes each selected combo into the local order and reports combos dropped to zero to
 * the host's redeem actions.
 */
package com.dranero.android.rewards.ui.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.resources.extensions.notifyObserver
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.rewards.api.ApiClient
import com.dranero.android.rewards.api.RewardsService
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.rewards.core.RewardsInfo
import com.dranero.android.rewards.models.Combo
import com.dranero.android.rewards.view_models.RedeemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Redeeming points for combos: the combos with the truck's quantities, the points used of the
 * balance, and the add button that puts the selection in the truck (a combo set to 0 leaves it).
 */
class RedeemFragment : Fragment(R.layout.fragment_redeem) {

    /**
     * Set in onViewCreated before the adapter or the add button can use it.
     */
    private lateinit var viewModel: RedeemViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(RedeemViewModel::class.java)
        val adapter = CombosAdapter()
        val title = view.findViewById<TextView>(R.id.redeemTitle)
        val add = view.findViewById<Button>(R.id.redeemAdd)
        view.findViewById<RecyclerView>(R.id.redeemCombos).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The title's text and color depend on both the used points and the balance, so both
        // observers call this.
        fun showTitle() {
            title.text = viewModel.formatResourceText(getString(R.string.rewards_redeem_title))
            title.setTextColor(ContextCompat.getColor(requireContext(), viewModel.getPointsColor()))
        }
        // The used points follow every change of the combos; the rows' rules read them.
        viewModel.temporaryUsedPoints.observe(viewLifecycleOwner) {
            showTitle()
            adapter.notifyDataSetChanged()
        }
        viewModel.balance.observe(viewLifecycleOwner) { showTitle() }
        viewModel.addButtonShouldBeEnabled.observe(viewLifecycleOwner) { add.isEnabled = it }
        viewModel.showButton.observe(viewLifecycleOwner) { add.isVisible = it }
        viewModel.error.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.redeemError).apply { setText(it); isVisible = true }
        }
        view.findViewById<View>(R.id.redeemReset).setOnClickListener { viewModel.resetQuantitiesExcept(null) }
        add.setOnClickListener { addSelectionToTruck() }
        // Loads only when the view model has no combos yet, so a recreated view keeps the current
        // selection.
        if (viewModel.combos.value == null) {
            val service = ApiClient.createService(RewardsService::class.java)
            lifecycleScope.launch {
                // A failed balance call leaves the balance null instead of ending the coroutine,
                // so the combos are still fetched afterwards.
                RewardsInfo.instance.balance.value =
                    runCatching { withContext(Dispatchers.IO) { service.getBalance() }.body()?.balance }.getOrNull()
                viewModel.getCombos(service)
            }
        }
    }

    /**
     * Quantities above 0 are inserted as COMBO lines with the POINTS unit, the id doubling as the
     * sku and the total being price times quantity. A combo at 0 that is in the truck is only
     * reported to the redeem actions, not deleted here. Example: a combo priced 2.5 with quantity
     * 4 gives a total of 10.0.
     */
    private fun addSelectionToTruck() {
        // The truck's combo ids, taken once before the loop inserts anything.
        val inTruck = RewardsInfo.instance.truckCombos.orEmpty().map { it.id }
        viewModel.combos.value.orEmpty().forEach {
            if (it.quantity > 0) {
                LocalOrderProvider.insertItem(
                    OrderItem(
                        it.id, it.id, it.quantity, ProductType.COMBO, ProductUnit.POINTS, it.title, it.description.orEmpty(),
                        false, it.redeemLimit, 0.0, it.price, it.price, it.price * it.quantity, it.points, true, "", ""
                    )
                )
            } else if (it.id in inTruck) {
                RewardsCore.instance.getRedeemActions()?.onComboRemoved(it)
            }
        }
        viewModel.combos.notifyObserver()
    }

    private inner class CombosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.redeem_combo_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The !! relies on getItemCount returning 0 while combos is null, so no row is bound
            // before the list exists.
            val combo = viewModel.combos.value!![position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.comboTitle).text = combo.title
            view.findViewById<TextView>(R.id.comboPoints).apply {
                text = getString(R.string.rewards_combo_points, combo.points)
                setTextColor(ContextCompat.getColor(context, if (combo.isOverBalance) R.color.dangerColor else R.color.rewards_points))
            }
            view.findViewById<TextView>(R.id.comboQuantity).text = combo.quantity.toString()
            view.findViewById<View>(R.id.comboMinus).apply {
                // Button enablement comes from the view model at bind time, which is why every row
                // is redrawn on each used-points change.
                isEnabled = viewModel.isSelected(combo)
                setOnClickListener { change(combo, -1) }
            }
            view.findViewById<View>(R.id.comboPlus).apply {
                isEnabled = viewModel.canAddCombo(combo)
                // Both plus and minus clear the over-balance flags right after changing the
                // quantity.
                setOnClickListener { viewModel.addCombo(combo); viewModel.clearOverBalance() }
            }
        }

        private fun change(combo: Combo, by: Int) {
            // The row's combo is copied with the new quantity rather than changed in place, and
            // the copy is handed to the view model.
            viewModel.updateComboQuantity(combo.copy(quantity = combo.quantity + by))
            viewModel.clearOverBalance()
        }

        override fun getItemCount() = viewModel.combos.value?.size ?: 0
    }
}
