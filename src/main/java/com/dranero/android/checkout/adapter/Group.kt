/*
 * Keeps an ordered section of rows with an optional header before them, and reports each insertion
 * or removal to its observers as a GroupNotification. Positions in a notification are relative to
 * the group and count the header. subscribe reports every current row as inserted to all
 * observers, and unsubscribe reports them all as removed before detaching the observer.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import java.util.Observable
import java.util.Observer

class Group : Observable() {

    /**
     * Holds the rows without the header, which is kept apart in header.
     */
    private val items = mutableListOf<BaseItem>()
    private var header: BaseItem? = null

    fun addItem(item: BaseItem): Group {
        // An item already present by equals is ignored, so each row appears at most once.
        if (items.contains(item)) return this

        items.add(item)
        // The position counts the header: with a header and two earlier rows the new row is
        // reported at 3.
        return notifyChange(NotifyType.NEW, getItems().size - 1, 1)
    }

    fun addItemFirst(item: BaseItem): Group {
        if (items.contains(item)) return this

        items.add(element = item, index = 0)
        // The header stays first, so the new leading row is reported at 1 when a header exists.
        return notifyChange(NotifyType.NEW, if (hasHeader()) 1 else 0, 1)
    }

    fun subscribe(observer: Observer): Group {
        addObserver(observer)
        // The whole group, header included, is reported as inserted.
        return notifyChange(NotifyType.NEW, 0, getItems().size)
    }

    fun removeAllItems(): Group {
        // Iterates over a copy because removeItem changes items; the header is not removed.
        items.toList().forEach { this.removeItem(it) }
        return this
    }

    fun getItems(): List<BaseItem> {
        // Without a header the backing list itself is returned; with one, a new list is built with
        // the header at index 0.
        var mItems = items
        if (hasHeader()) {
            mItems = mutableListOf<BaseItem>().apply {
                add(header!!)
                addAll(items)
            }
        }
        return mItems
    }

    fun hasHeader() = header != null

    fun notifyChange(type: NotifyType, itemPosition: Int, itemCount: Int): Group {
        setChanged()
        notifyObservers(GroupNotification(type, this, itemPosition, itemCount))
        return this
    }

    fun removeHeader(): Group {
        if (header == null) return this

        header = null
        return notifyChange(NotifyType.REMOVAL, 0, 1)
    }

    fun removeItem(item: BaseItem): Group {
        // The index is taken before removal so it includes the header offset; passing the header
        // finds index 0 but items.remove fails, so nothing is reported.
        val itemPosition = getItems().indexOf(item)
        if (itemPosition == -1) return this

        if (items.remove(item)) {
            return notifyChange(NotifyType.REMOVAL, itemPosition, 1)
        }

        return this
    }

    fun setHeaderClickListener(listener: ((View) -> Unit)?): Group {
        (header as? HeaderSection)?.setEditClickListener(listener)
        return this
    }

    fun setHeaderTitle(titleRes: Int): Group {
        setHeader(HeaderSection(titleRes))
        return this
    }

    fun setHeader(headerSection: BaseItem): Group {
        // Any old header's removal is reported first, then the new header's insertion at 0.
        removeHeader()
        header = headerSection
        return notifyChange(NotifyType.NEW, 0, 1)
    }

    fun unsubscribe(observer: Observer): Group {
        // Removal is reported while the observer is still attached, so it can drop the group's
        // rows.
        notifyChange(NotifyType.REMOVAL, 0, getItems().size)
        deleteObserver(observer)
        return this
    }

    enum class NotifyType {
        NEW, UPDATE, REMOVAL
    }

    data class GroupNotification(
        val type: NotifyType,
        val group: Group?,
        val itemPosition: Int,
        val itemCount: Int
    )
}
