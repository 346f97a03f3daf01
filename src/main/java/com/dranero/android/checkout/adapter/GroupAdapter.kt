/*
 * Flattens a list of Groups into one RecyclerView list and observes each group, turning its
 * group-relative notifications into adapter range notifications. Each row's layout id is its view
 * type, so GroupViewHolder inflates that layout directly. The flat list and each group's start
 * position are recomputed from the groups on every use.
 */
package com.dranero.android.checkout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Observable
import java.util.Observer

class GroupAdapter : RecyclerView.Adapter<GroupViewHolder>(), Observer {

    private val groups = ArrayList<Group>()
    /**
     * Rebuilt on each access, so item count, view type and bind all walk every group.
     */
    private val allItems: List<BaseItem>
        get() {
            val all = ArrayList<BaseItem>()
            groups.forEach {
                all.addAll(it.getItems())
            }
            return all
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupViewHolder.create(viewType, parent)
    override fun getItemCount() = allItems.size
    override fun getItemViewType(position: Int) = allItems[position].layoutId

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        allItems[position].bindViewHolder(holder)
    }

    fun addGroups(vararg mGroups: Group) {
        mGroups.forEach({
            groups.add(it)
            // The group is added before subscribing so its offset can be found when the insert
            // notice arrives.
            it.subscribe(observer = this)
        })
    }

    fun removeGroups(vararg mGroups: Group) {
        mGroups.forEach({
            // Unsubscribing before removal lets the removal notice still find the group's offset.
            it.unsubscribe(observer = this)
            groups.remove(it)
        })
    }

    override fun update(o: Observable?, arg: Any?) {
        // Other arguments are ignored, as are groups this adapter does not hold.
        if (arg !is Group.GroupNotification) return

        val groupPosition = getGroupPosition(arg.group).takeIf { it >= 0 } ?: return

        when (arg.type) {
            Group.NotifyType.NEW -> {
                notifyItemRangeInserted(
                    groupPosition + arg.itemPosition,
                    arg.itemCount
                )
            }

            Group.NotifyType.REMOVAL -> {
                notifyItemRangeRemoved(
                    groupPosition + arg.itemPosition,
                    arg.itemCount
                )
            }
            Group.NotifyType.UPDATE -> {
                notifyItemRangeChanged(
                    groupPosition + arg.itemPosition,
                    arg.itemCount
                )
            }
        }
    }

    private fun getGroupPosition(group: Group?): Int {
        val position = group?.let { groups.indexOf(it) } ?: -1
        if (position <= -1) return -1

        var groupPosition = 0
        (0 until position).forEach { groupPosition += groups[it].getItems().size }
        return groupPosition
    }
}
