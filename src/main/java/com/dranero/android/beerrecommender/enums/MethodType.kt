package com.dranero.android.beerrecommender.enums

/** How a recommended item was added or removed, with the name analytics reports. */
enum class MethodType(val typeName: String) {
    BUTTON("Button"),
    QUANTITY_EDITOR("Quantity Editor"),
    SWIPE("Swipe")
}
