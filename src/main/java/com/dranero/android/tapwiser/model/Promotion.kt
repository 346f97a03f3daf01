/*
 * A stored promotion: its id and the URL of its banner image.
 */
package com.dranero.android.tapwiser.model

import io.realm.RealmObject

class Promotion(
    var promotionID: String? = null,
    var bannerImageURL: String? = null
) : RealmObject()
