/*
 * A Kotlin object whose @JvmStatic functions Java calls as statics. Each lookup builds on the
 * previous one: the user, then the user's account, then the account's delivery window. Any missing
 * link yields null.
 */
package com.dranero.android.tapwiser.handlers

import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.DeliveryWindow
import com.dranero.android.tapwiser.model.User

object UserAccountHelper {
    /**
     * Returns the first User flagged as current that is still valid. If several are flagged, the
     * order of the store decides. If none is, the result is null.
     */
    @JvmStatic
    fun getCurrentUser(session: SessionState): User? =
        session.where(User::class.java).firstOrNull { it.isCurrentUser && it.isValid }

    /**
     * Same result as getCurrentUser.
     */
    @JvmStatic
    fun getUser(session: SessionState): User? = getCurrentUser(session)

    /** The selected account of the current user. */
    @JvmStatic
    fun getCurrentAccount(session: SessionState): Account? =
        getCurrentUser(session)?.accounts?.firstOrNull { it.isCurrentAccount && it.isValid }

    /**
     * Same result as getCurrentAccount.
     */
    @JvmStatic
    fun getAccount(session: SessionState): Account? = getCurrentAccount(session)

    /** The delivery window chosen for the current account, null while none is. */
    @JvmStatic
    fun getDeliveryWindow(session: SessionState): DeliveryWindow? = getCurrentAccount(session)?.deliveryWindow
}
