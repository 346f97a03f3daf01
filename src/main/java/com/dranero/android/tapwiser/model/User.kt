/*
 * Stores a user's profile and whether it is the current user of the app.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class User : RealmObject() {
    var userID: String? = null
    var name: String? = null
    /**
     * UserDAO.updateName derives this and lastName from name: the first and last
     * whitespace-separated words.
     */
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    /**
     * Sign-in and a verified email update set this together with email.
     */
    var currentEmail: String? = null
    var phone: String? = null
    /** ISO-8601 date of the account creation, for example "2020-05-04T10:00:00Z". */
    var createdAt: String? = null
    /**
     * UserDAO.setCurrentUser clears this on every stored user before setting it on one.
     */
    var isCurrentUser: Boolean = false
    var accounts: io.realm.RealmList<Account> = io.realm.RealmList()
}
