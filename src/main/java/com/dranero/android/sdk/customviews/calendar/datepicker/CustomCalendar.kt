/*
 * The rows of ToggleButtons are rebuilt after each change to the standard, alternative or selected
 * days. Each label is the day in the full date format of the default locale. Merging the two sets
 * yields a set, so a day in both gets one row, coloured as alternative. A tap stores the day and
 * publishes it to the selection observers.
 */
package com.dranero.android.sdk.customviews.calendar.datepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.text.DateFormat
import java.util.Calendar

/**
 * The selectable days (day starts in millis), in date order, one per row; alternative days are marked
 * apart. One day may be selected; tapping it again clears the selection (an empty set).
 */
class CustomCalendar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val standardDays = sortedSetOf<Long>()
    private val alternativeDays = sortedSetOf<Long>()
    private val selection = MutableLiveData<Set<Calendar>>()
    /**
     * Holds at most one day. setSelectedDays keeps only the first of its list, so [a, b] selects a
     * and an empty list clears the selection; it does not notify the observers.
     */
    private var selected: Long? = null

    init {
        orientation = VERTICAL
    }

    fun setStandardDays(days: List<Long>) {
        standardDays.clear()
        standardDays.addAll(days)
        draw()
    }

    fun setAlternativeDays(days: List<Long>) {
        alternativeDays.clear()
        alternativeDays.addAll(days)
        draw()
    }

    fun setSelectedDays(days: List<Long>) {
        selected = days.firstOrNull()
        draw()
    }

    fun observeSelection(owner: LifecycleOwner, observer: Observer<Set<Calendar>>) {
        selection.observe(owner, observer)
    }

    private fun draw() {
        removeAllViews()
        (standardDays + alternativeDays).sorted().forEach { day ->
            val label = DateFormat.getDateInstance(DateFormat.FULL).format(day)
            addView(ToggleButton(context).apply {
                textOn = label
                textOff = label
                // This is an exact match on millis, so the selected value must equal the day value
                // exactly as it was given.
                isChecked = day == selected
                if (day in alternativeDays) setTextColor(Color.rgb(0xB0, 0x5A, 0x00))
                setOnClickListener {
                    // Tapping the selected day clears it, and tapping any other day replaces it.
                    selected = if (selected == day) null else day
                    // Rebuilds every button, so the checked states come from selected and not from
                    // the tapped button's own toggle.
                    draw()
                    // Observers receive one Calendar set to that day's millis, or an empty set
                    // when the selection was cleared.
                    selection.value = selected?.let { setOf(Calendar.getInstance().apply { timeInMillis = it }) } ?: emptySet()
                }
            })
        }
    }
}
