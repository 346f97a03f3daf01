/*
 * Checks the app's data-binding mapper under Robolectric. DataBindingUtil must return the
 * generated class for each app layout, and every layout the mapper knows must map by its root tag
 * to the right id and binding class. A root with a wrong or missing tag must fail, and the BR ids
 * must have names. Views are inflated with AppTheme into a FrameLayout that only supplies layout
 * parameters, since nothing is attached.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.bindings.CarouselBinding
import app.databinding.bindings.CarouselItemBinding
import com.dranero.android.tapwiser.dominicanRepublic.R
import core.app.base.feature.databinding.EstimateProfitBinding
import core.app.base.feature.databinding.OrderSummaryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataBinderMapperTest {

    /**
     * The theme wrapper lets the layouts' theme attributes resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun inflateAndBindReturnTheLayoutsBinding() {
        val carousel = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.carousel, parent, false)
        assertTrue(carousel is CarouselBinding)
        // getBinding on the root returns the binding that inflate made, not a new one.
        assertSame(carousel, DataBindingUtil.getBinding<ViewDataBinding>(carousel.root))

        // bind() finds the layout from the root's tag
        val item = inflater.inflate(R.layout.carousel_item, parent, false)
        // bind works on a view inflated without data binding: the layout is found from the tag on
        // its root.
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(item) is CarouselItemBinding)

        val summary = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_order_summary, parent, false)
                as OrderSummaryBinding
        // Fields point at the inflated views. deliveryFeeText is the view with that id and sits
        // directly in deliveryFeeLayout. estimatedProfitView lives inside estimatedProfitCell,
        // which starts GONE.
        assertSame(summary.deliveryFeeText, summary.root.findViewById(R.id.deliveryFeeText))
        assertSame(summary.deliveryFeeLayout, summary.deliveryFeeText.parent)
        assertSame(summary.estimatedProfitView, summary.estimatedProfitCell.findViewById(R.id.estimatedProfitView))
        assertEquals(View.GONE, summary.estimatedProfitCell.visibility)

        val profit = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_estimated_profit_layout, parent, false)
                as EstimateProfitBinding
        assertSame(profit.profitItemsList, profit.root.findViewById(R.id.profitItemsList))
        assertSame(profit.totalProfitValueText, profit.root.findViewById(R.id.totalProfitValueText))
    }

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        val mapper = AppDataBinderMapper()
        var mapped = 0
        // Every R.layout field is probed with the tag that data binding gives a layout root,
        // layout/<name>_0. getLayoutId answers 0 for a layout this mapper doesn't own, and that
        // layout is skipped.
        for (field in R.layout::class.java.fields) {
            val tag = "layout/${field.name}_0"
            val layoutId = mapper.getLayoutId(tag)
            if (layoutId == 0) continue
            mapped++
            assertEquals(field.getInt(null), layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            // The binding class name comes from the layout name: carousel_item splits into
            // carousel and item, and capitalising and joining them gives CarouselItemBinding.
            val className = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            assertEquals("app.databinding.bindings.$className", binding.javaClass.name)
        }
        // Exactly 155 layouts must be mapped. A tag without the _0 suffix and a null tag both give
        // 0.
        assertEquals(155, mapped)
        assertEquals(0, mapper.getLayoutId("layout/carousel"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun rootWithAWrongOrMissingTagFails() {
        val mapper = AppDataBinderMapper()
        val view = inflater.inflate(R.layout.carousel, parent, false)
        // A carousel root carrying the carousel_item tag must be rejected with a message that
        // names both.
        view.tag = "layout/carousel_item_0"
        try {
            mapper.getDataBinder(null, view, R.layout.carousel)
            fail("a wrong tag was accepted")
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for carousel is invalid. Received: layout/carousel_item_0", e.message)
        }
        // With no tag at all, the mapper fails before it compares layouts.
        view.tag = null
        try {
            mapper.getDataBinder(null, view, R.layout.carousel)
            fail("a missing tag was accepted")
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        // a layout of another mapper is not checked here
        assertNull(mapper.getDataBinder(null, view, R.layout.invoice_list))
    }

    @Test
    fun brIdsAreNamed() {
        // BR id 0 is _all, 16 and 17 are the two named variables, and 18, past the last, has no
        // name.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0))
        assertEquals("pricing", DataBindingUtil.convertBrIdToString(16))
        assertEquals("recommendationItem", DataBindingUtil.convertBrIdToString(17))
        assertNull(DataBindingUtil.convertBrIdToString(18))
    }
}
