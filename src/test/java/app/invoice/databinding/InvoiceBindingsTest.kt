/*
 * Checks the generated invoice bindings under Robolectric. The list binding must show an
 * InvoiceViewModel's observable fields in its views and includes, and must rebind after a change
 * only once pending bindings run. The detail and detail-row bindings must expose fields for their
 * views, found by id. Each binding is inflated with AppTheme into a FrameLayout used only for
 * layout parameters.
 */
package app.invoice.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dranero.account.invoice.ui.invoicelist.InvoiceViewModel
import com.dranero.android.tapwiser.dominicanRepublic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoiceBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun listShowsTheFilterStateAndRebindsOnAChange() {
        val binding = DataBindingUtil.inflate<InvoiceListBinding>(inflater, R.layout.invoice_list, parent, false)
        val viewModel = InvoiceViewModel()
        // All fields are set before setViewModel, and executePendingBindings applies them in one
        // pass, so the asserts below see the views already filled.
        viewModel.startDate.set("2024-01-01")
        viewModel.endDate.set("2024-01-31")
        viewModel.status.set("Open")
        viewModel.filterEnabled.set(true)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // Each text view shows the field the layout binds to it: filterClear the start date,
        // filterLabel the end date and filterDates the status. With filtering on, back is shown
        // and edit stays hidden.
        assertEquals("2024-01-01", binding.filterClear.text.toString())
        assertEquals("2024-01-31", binding.filterLabel.text.toString())
        assertEquals("Open", binding.filterDates.text.toString())
        assertEquals(View.VISIBLE, binding.backButton.visibility)
        assertEquals(View.GONE, binding.editButton.visibility)

        // The three included sort headers have TextView roots with their own labels. The date
        // header's variable holds its column key, and the total header sits directly inside
        // contentContainer.
        assertEquals("Invoice", (binding.includeSortById.root as TextView).text.toString())
        assertEquals("Date", (binding.includeSortByDate.root as TextView).text.toString())
        assertEquals("Total", (binding.includeSortByTotal.root as TextView).text.toString())
        assertEquals("date", binding.includeSortByDate.mSortColumn)
        assertSame(binding.contentContainer, binding.includeSortByTotal.root.parent)

        // These changes only mark the binding dirty. The views update when executePendingBindings
        // runs, after which nothing is pending and the edit button shows.
        viewModel.status.set("Paid")
        viewModel.clearEnabled.set(true)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertEquals("Paid", binding.filterDates.text.toString())
        assertEquals(View.VISIBLE, binding.editButton.visibility)
    }

    @Test
    fun detailHandsBackItsViews() {
        val binding = DataBindingUtil.inflate<InvoiceDetailBinding>(inflater, R.layout.invoice_detail, parent, false)
        // The swipe-refresh layout is the root, with rootLayout as its direct child. The fields'
        // names differ from the view ids they map to.
        assertSame(binding.swipeRefreshLayout, binding.root)
        assertSame(binding.swipeRefreshLayout, binding.rootLayout.parent)
        assertSame(binding.totalValue, binding.root.findViewById(R.id.invoiceDetailTotalValue))
        assertSame(binding.total, binding.root.findViewById(R.id.invoiceDetailTotal))
        assertSame(binding.recyclerView, binding.root.findViewById(R.id.invoice_detail_recycler_view))
        assertSame(binding.discountGroup, binding.root.findViewById(R.id.invoiceDetailDiscountGroup))
        assertSame(binding.exportProgressBar, binding.root.findViewById(R.id.invoiceDetailExportProgressBar))
    }

    @Test
    fun detailItemInflatesARow() {
        // Inflated through the binding class's own static inflate; each field is the view with the
        // matching id.
        val row = InvoiceDetailItemBinding.inflate(inflater, parent, false)
        assertSame(row.itemQty, row.root.findViewById(R.id.invoiceDetailItemQty))
        assertSame(row.itemPrice, row.root.findViewById(R.id.invoiceDetailItemPrice))
        assertSame(row.itemUnitPrice, row.root.findViewById(R.id.invoiceDetailItemUnitPrice))
    }
}
