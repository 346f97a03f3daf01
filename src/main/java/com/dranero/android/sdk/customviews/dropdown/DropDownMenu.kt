package com.dranero.android.sdk.customviews.dropdown

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Shows the selected entry; a tap lists the entries to choose from. selection holds the chosen entry's
 * text, and a value posted to it is shown as the selection.
 */
class DropDownMenu(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    val selection = MutableLiveData<String>()
    private var entries: List<String> = emptyList()
    private val shown = Observer<String> { text = it }

    init {
        setOnClickListener {
            AlertDialog.Builder(context)
                .setItems(entries.toTypedArray()) { _, which -> selection.value = entries[which] }
                .show()
        }
    }

    fun setEntriesRes(entries: List<Int>) {
        this.entries = entries.map { context.getString(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        selection.observeForever(shown)
    }

    override fun onDetachedFromWindow() {
        selection.removeObserver(shown)
        super.onDetachedFromWindow()
    }
}
