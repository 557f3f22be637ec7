/*
 * A base RecyclerView adapter for ArmouryItem lists, diffed by ArmouryItemDiffCallback, with each
 * item's type used as its view type. Subclasses create and bind the holders.
 */
package com.drariza.anten.armoury.uiarmoury.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diff.ArmouryItemDiffCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ArmouryItem

abstract class ArmouryDynamicDataAdapter : ListAdapter<ArmouryItem, RecyclerView.ViewHolder>(ArmouryItemDiffCallback()) {
    /**
     * A null list submits an empty one, which clears the adapter. The submit runs in a coroutine
     * on Main.
     */
    fun submitItems(list: List<ArmouryItem>?) {
        scope.launch(Dispatchers.Main) {
            val sortedList = list ?: emptyList<ArmouryItem>()
            withContext(Dispatchers.Main) {
                submitList(sortedList)
            }
        }
    }

    /** Puts [item] at [position] and redraws that row, also when the row object changed in place. */
    fun updateItemAt(position: Int, item: ArmouryItem) {
        // Positions outside the list are ignored. The commit callback redraws the row even when
        // the diff sees no change.
        if (position !in 0 until itemCount) return
        submitList(currentList.toMutableList().also { it[position] = item }) { notifyItemChanged(position) }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    private val scope = CoroutineScope(Dispatchers.Default)
}
