/*
 * Inflates each of the support module's view bindings under the app theme and checks that each
 * property checked is the very view with the matching ID in the inflated tree, including views
 * inside included layouts. A second test removes a required view and checks that bind names it in
 * its error.
 */
package com.dranero.android.crs.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranero.android.tapwiser.dominicanRepublic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrsViewBindingsTest {

    /**
     * The app theme is wrapped around the application so that themed attributes in the layouts
     * resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayoutAndHandsBackItsViews() {
        val support = CustomerSupportBinding.inflate(inflater, null, false)
        // assertSame checks identity: the property must be the inflated view itself, not a similar
        // one.
        assertSame(support.includeToolbar.root, support.root.findViewById(R.id.include_toolbar))
        assertSame(support.tabs, support.root.findViewById(R.id.tabs))
        assertNotNull(support.includeToolbar.toolbarTitle)

        val section = CustomerSupportSectionBinding.inflate(inflater, null, false)
        assertSame(section.tvIntent, section.root.findViewById(R.id.tvIntent))
        // The title is looked up inside the binding's own toolbar, so it must belong to that
        // toolbar.
        assertSame(section.toolbarTitle, section.toolbar.findViewById(R.id.toolbar_title))

        val details = TicketDetailsBinding.inflate(inflater, null, false)
        assertSame(details.ticketDetailsTextStatusView, details.root.findViewById(R.id.ticket_details_text_status_view))
        // The status view holds its own button, so the nested layout is inflated as well.
        assertNotNull(details.ticketDetailsTextStatusView.findViewById(R.id.stateViewButton))
        assertSame(details.ticketDetailsListPublicComments, details.root.findViewById(R.id.ticket_details_list_public_comments))

        val row = RequestHistoryRowBinding.inflate(inflater, null, false)
        // In this row the root view is also the view bound as historyCardRoot.
        assertSame(row.root, row.historyCardRoot)
        assertSame(row.historyCardSubject, row.root.findViewById(R.id.history_card_subject))

        val state = StateViewBinding.inflate(inflater, null, false)
        assertSame(state.stateViewLoading, state.root.findViewById(R.id.stateViewLoading))

        val comment = PublicCommentItemBinding.inflate(inflater, null, false)
        assertSame(comment.publicCommentTitle, comment.root.findViewById(R.id.public_comment_title))

        val item = TicketDetailsItemBinding.inflate(inflater, null, false)
        assertSame(item.ticketDetailsItemTitle, item.root.findViewById(R.id.ticket_details_item_title))

        val parent = FrameLayout(context)
        // With attachToParent true, inflation adds the root to the given parent.
        val divider = TicketDetailsDividerBinding.inflate(inflater, parent, true)
        assertSame(parent, divider.root.parent)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // The layout is inflated without a binding, so a required view can be removed before bind
        // runs.
        val row = inflater.inflate(R.layout.request_history_row, null) as ConstraintLayout
        row.removeView(row.findViewById(R.id.history_card_status))
        // bind must throw a NullPointerException whose message gives the missing view's ID in
        // camelCase.
        try {
            RequestHistoryRowBinding.bind(row)
            // Reached only if bind returned normally.
            throw AssertionError("bind accepted a row without its status")
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: historyCardStatus", e.message)
        }
    }
}
