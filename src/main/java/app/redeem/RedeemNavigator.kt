package app.redeem

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.rewards.models.Combo
import app.resources.redeem.RedeemActions
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.OrderProvider

/**
 * With a null cartHandler, combo removal does nothing.
 */
class RedeemNavigator(
    private val cartHandler: OrderProvider?,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val redeemFragment: Fragment
) : RedeemActions {

    // Builds the cart entry of a combo redeemed with points
    private fun Combo.toOrderItem(): OrderItem = OrderItem(
        id = id,
        sku = id,
        price = price,
        productType = ProductType.COMBO,
        title = title,
        description = description ?: "",
        limit = redeemLimit,
        unit = ProductUnit.POINTS,
        returnable = false,
        discountPercentage = 0.0,
        originalPrice = price,
        total = price * quantity,
        points = points,
        quantity = quantity,
        available = true,
        promotionType = "",
        recommendationType = ""
    )

    override fun onComboRemoved(combo: Combo) {
        // A new cart entry is rebuilt from the combo, totalling price * quantity. For example, 50
        // points × 3 gives 150; the order removes the line with the combo's id.
        cartHandler?.deleteItem(combo.toOrderItem())
    }

    override fun onRedeemButtonClicked() {
        fragmentManager.beginTransaction().apply {
            // The class name is both the fragment tag and the back-stack entry name.
            val fragmentName = redeemFragment::class.java.name
            replace(containerId, redeemFragment, fragmentName)
            // Back navigation pops this replace and restores the previous fragment.
            addToBackStack(fragmentName)
            commit()
        }
    }
}
