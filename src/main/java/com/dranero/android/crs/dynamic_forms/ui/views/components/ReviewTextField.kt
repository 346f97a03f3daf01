/*
 * Shows a read-only title and content pair for review. The init block reads rv_title, rv_text and
 * rv_is_optional from XML, with optional defaulting to true. It then inflates review_text_field,
 * and applyAttributes pushes the values into the two text views.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.setTitleWithOptionalSuffix

class ReviewTextField(private val ctx: Context, private val attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseReviewField(ctx, attributeSet, defStyleAttr) {

    private var title: String? = ""

    private var text: String? = ""

    private var optional: Boolean = true

    fun withTitle(title: String, optional: Boolean): ReviewTextField = apply {
        this.title = title
        this.optional = optional
        findViewById<TextView>(R.id.tv_review_title).setTitleWithOptionalSuffix(title, optional)
    }

    /**
     * Stores the flag only; the title suffix changes only when withTitle runs again.
     */
    fun withOptional(optional: Boolean): ReviewTextField = apply { this.optional = optional }

    fun withText(text: String?): ReviewTextField = apply {
        this.text = text
        findViewById<TextView>(R.id.tv_review_content).text = text
    }

    /**
     * A null title or text, left by a missing XML attribute, is skipped, so that view keeps its
     * layout text.
     */
    private fun applyAttributes() {
        title?.let { withTitle(it, optional) }
        text?.let { withText(it) }
        withOptional(optional)
        refreshView()
    }

    init {
        val a = ctx.obtainStyledAttributes(attributeSet, R.styleable.ReviewCustomField)
        title = a.getString(R.styleable.ReviewCustomField_rv_title)
        text = a.getString(R.styleable.ReviewCustomField_rv_text)
        optional = a.getBoolean(R.styleable.ReviewCustomField_rv_is_optional, true)
        a.recycle()

        val inflater = ctx.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must precede applyAttributes because its setters look up views from this
        // layout.
        inflater.inflate(R.layout.review_text_field, this)
        applyAttributes()
    }
}
