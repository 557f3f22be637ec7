/*
 * Feeds a RecyclerView with rows of items, each bound by a view holder that lays out columnCount
 * entries and forwards item clicks. Rows are diffed by their item lists: identity by item ids,
 * contents by item equality.
 */
package com.drariza.anten.ui.programdetail.dalmefen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.drariza.anten.data.response.dalmefen.DalmefenItem
import dalmefen.DalmefenRow
import dalmefen.DalmefenViewHolder
import databinding.DabernaItemBinding
import listdiff.ListDiffUtils

class DalmefenFullAdapter(private val columnCount: Int) : ListAdapter<DalmefenRow, DalmefenViewHolder>(object : DiffUtil.ItemCallback<DalmefenRow>() {
    /**
     * Two rows count as the same row when ListDiffUtils.areEqualBy accepts their item lists under
     * an id match; two null items also match here, since null == null.
     */
    override fun areItemsTheSame(oldItem: DalmefenRow, newItem: DalmefenRow): Boolean {
        return ListDiffUtils.areEqualBy(
            newItem.items,
            oldItem.items
        ) { first, second -> first?.id == second?.id }
    }

    override fun areContentsTheSame(oldItem: DalmefenRow, newItem: DalmefenRow): Boolean {
        return ListDiffUtils.areEqualBy(newItem.items, oldItem.items) { first, second -> first == second }
    }
}) {
    private var onItemClickListener: ((DalmefenItem?) -> Unit?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DalmefenViewHolder {
        val binding =
            DabernaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DalmefenViewHolder(binding, columnCount)
        // The listener is handed over when the holder is created, so set it before holders exist;
        // a later setOnItemClickListener does not reach holders that were given the old value
        // here.
        holder.setClickListener(onItemClickListener)
        return holder
    }

    override fun onBindViewHolder(holder: DalmefenViewHolder, position: Int) {
        val currentItem = currentList[position]
        holder.bind(currentItem)
    }

    fun setOnItemClickListener(listener: ((DalmefenItem?) -> Unit?)?) {
        onItemClickListener = listener
    }

}
