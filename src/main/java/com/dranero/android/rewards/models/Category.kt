/*
 * A rewards category; its name is shown in the rewards home list.
 */
package com.dranero.android.rewards.models

data class Category(val categoryId: String?, val name: String?)
