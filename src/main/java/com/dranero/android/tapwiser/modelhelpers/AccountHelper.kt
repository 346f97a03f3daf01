package com.dranero.android.tapwiser.modelhelpers

import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.model.Account

class AccountHelper {
    /** The account's next delivery date, or "" when it has none. */
    fun getNextDeliveryDate(sessionState: SessionState?, account: Account?): String = account?.nextDeliveryDate ?: ""

    companion object {
        /** The name of the account's first representative, or "". */
        @JvmStatic
        fun getRepName(account: Account): String = account.representatives?.firstOrNull()?.name ?: ""
    }
}
