/*
 * The two states a button can be in: enabled or disabled.
 */
package com.dranero.android.checkout.viewmodel.state

enum class ButtonState { Enabled, Disabled }
