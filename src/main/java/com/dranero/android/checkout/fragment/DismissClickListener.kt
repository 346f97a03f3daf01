/*
 * A single shared dialog listener that dismisses the dialog, whichever button was pressed.
 */
package com.dranero.android.checkout.fragment

import android.content.DialogInterface

internal object DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
