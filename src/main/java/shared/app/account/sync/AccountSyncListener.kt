package shared.app.account.sync

/** Told when the saved account info changed. */
fun interface AccountSyncListener {
    fun onAccountInfoChanged()
}
