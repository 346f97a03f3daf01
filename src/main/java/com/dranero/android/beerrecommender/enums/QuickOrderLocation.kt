/*
 * Two quick-order locations, CAROUSEL and RECOMMENDER_CELL, ordered as declared.
 */
package com.dranero.android.beerrecommender.enums

enum class QuickOrderLocation { CAROUSEL, RECOMMENDER_CELL }
