package com.dranero.android.tapwiser.model.dao

import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.model.User

object UserDAO {
    /** Marks the user as the current one (and no other), or unmarks it. */
    @JvmStatic
    fun setCurrentUser(session: SessionState, user: User, current: Boolean) {
        session.insert(user)
        if (current) session.where(User::class.java).forEach { it.isCurrentUser = false }
        user.isCurrentUser = current
    }

    /** The full name changes only while it still holds the old value. */
    @JvmStatic
    fun updateName(user: User?, oldName: String, newName: String) {
        if (user == null || user.name != oldName) return
        user.name = newName
        val parts = newName.trim().split(Regex("\\s+"))
        user.firstName = parts.first()
        user.lastName = if (parts.size > 1) parts.last() else ""
    }

    @JvmStatic
    fun updateVerifiedEmail(user: User?, email: String) {
        user ?: return
        user.email = email
        user.currentEmail = email
    }

    @JvmStatic
    fun updateVerifiedPhone(user: User?, phone: String) {
        user?.phone = phone
    }
}
