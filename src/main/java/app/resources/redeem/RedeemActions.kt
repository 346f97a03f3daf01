package app.resources.redeem

import com.dranero.android.rewards.models.Combo

/**
 * What the host app does for the rewards screens.
 */
interface RedeemActions {
    fun onComboRemoved(combo: Combo)

    fun onRedeemButtonClicked()
}
