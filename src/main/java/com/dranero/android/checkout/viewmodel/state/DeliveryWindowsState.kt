/*
 * Models the loading of delivery windows; in Loaded it tracks which days are offered by standard
 * or alternative windows and which day is current. At construction, currentTime is set to the
 * first window's start date with its time cleared, and each window's days are added to the flagged
 * or the standard set. A caller can narrow both sets with setSelectedIds, then call
 * resetCurrentTime to move currentTime onto a selected day that is offered.
 */
package com.dranero.android.checkout.viewmodel.state

import com.dranero.android.checkout.entity.DateParser
import com.dranero.android.checkout.entity.DeliveryWindow
import com.dranero.android.checkout.extensions.formatTimestamp
import com.dranero.android.sdk.commons.extensions.clearTime

sealed class DeliveryWindowsState {
    object Empty : DeliveryWindowsState()
    object Loading : DeliveryWindowsState()

    data class Loaded(val deliveryWindows: List<DeliveryWindow>) : DeliveryWindowsState() {
        var currentTime: Long
        /**
         * A value of -1 marks this field and currentTime as unset.
         */
        var pendingTime: Long = -1L
        private var selectedIds: HashSet<Long> = hashSetOf()
        private val standardDays: HashSet<Long> = hashSetOf()
        private val flaggedDays: HashSet<Long> = hashSetOf()
        private val anyFlagged: Boolean

        init {
            // With an empty list, currentTime stays -1.
            currentTime = deliveryWindows.firstOrNull()?.let {
                DateParser.parseDefaultDate(it.startDate).also { calendar ->
                    calendar.clearTime()
                }.timeInMillis
            } ?: -1L
            deliveryWindows.forEach {
                if (it.isAlternative()) {
                    flaggedDays.addAll(it.daysInMillis)
                } else {
                    standardDays.addAll(it.daysInMillis)
                }
            }
            anyFlagged = deliveryWindows.any { it.isAlternative() }
        }

        /**
         * With a selection, this holds only the selected days that alternative windows offer;
         * without one, it holds every flagged day. Example: selected {d1, d3} and flagged {d3, d5}
         * give [d3].
         */
        val flaggedIds: Collection<Long>
            get() {
                return if (selectedIds.isNotEmpty()) {
                    selectedIds.filter { flaggedDays.contains(it) }
                } else {
                    flaggedDays
                }
            }

        val standardIds: Collection<Long>
            get() {
                return if (selectedIds.isNotEmpty()) {
                    selectedIds.filter { standardDays.contains(it) }
                } else {
                    standardDays
                }
            }

        val currentDate: String
            get() = currentTime.formatTimestamp("yyyy-MM-dd")

        val pendingDate: String
            get() = pendingTime.formatTimestamp("yyyy-MM-dd")

        val currentLabel: String
            get() = deliveryWindows.firstOrNull() {
                it.daysInMillis.contains(currentTime)
            }?.deliveryWindowId ?: ""

        val isAnyFlagged: Boolean
            get() = anyFlagged

        /**
         * Requires a window that holds the day of currentTime, otherwise this throws.
         */
        val isCurrentRegular: Boolean
            get() = deliveryWindows.first {
                it.daysInMillis.contains(currentTime)
            }.isAlternative().not()

        // Moves the current time to the first selected day that is an available delivery day.
        fun resetCurrentTime() {
            if (selectedIds.isNotEmpty()) {
                val availableTimes = (standardDays + flaggedDays)
                var time = -1L
                // Selected ids are checked in the set's iteration order; once time is no longer
                // -1, later matches are skipped, so the first match wins.
                selectedIds.forEach { id ->
                    availableTimes.forEach {
                        if (id == it && time == -1L) {
                            time = id
                        }
                    }
                }
                // If no selected day is offered, currentTime is left as it was.
                if (time != -1L) {
                    currentTime = time
                }
            }
        }

        fun setSelectedIds(selectedIds: HashSet<Long>) {
            // The caller's set is kept by reference, so later changes to it alter flaggedIds and
            // standardIds.
            this.selectedIds = selectedIds
        }
    }

    data class Error(val errorMessage: String) : DeliveryWindowsState()
}
