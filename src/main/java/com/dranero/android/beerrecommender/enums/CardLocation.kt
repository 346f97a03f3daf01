/*
 * Two card locations, CAROUSEL and LIST, ordered as declared.
 */
package com.dranero.android.beerrecommender.enums

enum class CardLocation { CAROUSEL, LIST }
