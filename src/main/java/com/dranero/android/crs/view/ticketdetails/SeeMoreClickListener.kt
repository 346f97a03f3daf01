/*
 * Flips which of the activity's two lists is visible each time the label is tapped, deciding by
 * the label's current text and then swapping that text so the next tap reverses the change.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dranero.android.crs.R

// Toggles between the complete ticket information and the public comments.
internal class SeeMoreClickListener(
    private val seeMoreText: AppCompatTextView,
    private val activity: TicketDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any text other than see_more takes the else branch and shows the comments.
        if (seeMoreText.text == activity.getString(R.string.see_more)) {
            activity.listCompleteInformation.visibility = View.VISIBLE
            activity.listPublicComments.visibility = View.GONE
            seeMoreText.text = activity.getString(R.string.see_less)
        } else {
            activity.listCompleteInformation.visibility = View.GONE
            activity.listPublicComments.visibility = View.VISIBLE
            seeMoreText.text = activity.getString(R.string.see_more)
        }
    }
}
