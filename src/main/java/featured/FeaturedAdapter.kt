/*
 * A ListAdapter that diffs submitted entries by link, while a selectedId kept outside the list
 * sets each row's selected state. A selection change rebinds every row, since the matching row is
 * found only by parsing each entry's link.
 */
package featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedContentItemBinding
import com.drariza.anten.data.response.FeaturedContentItem
import deeplink.DeepLinkParser

/**
 * The entries of a featured section in a horizontal list. A tap hands the entry to [onItemClick];
 * the entry whose link points at the selected id (the content now playing) is shown selected.
 */
class FeaturedAdapter(
    private val onItemClick: (FeaturedContentItem) -> Unit,
) : ListAdapter<FeaturedContentItem, FeaturedAdapter.EntryViewHolder>(EntryDiff) {

    /**
     * Not part of the items, so changing it never triggers a diff; rows update only through
     * setSelectedId's notify.
     */
    private var selectedId: Long? = null

    /** Marks the entry linking to [id] as selected; null selects none. */
    fun setSelectedId(id: Long?) {
        // An unchanged id returns early, so repeated calls with the same value do not rebind every
        // row.
        if (selectedId == id) return
        selectedId = id
        // All rows are rebound because neither the old nor the new selected row is tracked by
        // position.
        notifyItemRangeChanged(0, itemCount)
    }

    /** The program tabs' name for [setSelectedId]: the playing program's id, -1 for none. */
    fun setProgress(position: Long) = setSelectedId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(FeaturedContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        // With no selection no row is selected; with selectedId 42, the entry whose link parses to
        // 42 is.
        holder.binding.root.isSelected = selectedId != null && DeepLinkParser.parse(item.link) == selectedId
        // The listener is set on every bind, so a recycled row reports its current entry, not an
        // old one.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    class EntryViewHolder(val binding: FeaturedContentItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object EntryDiff : DiffUtil.ItemCallback<FeaturedContentItem>() {
        /**
         * Entries with the same link count as one row, even when their other fields differ.
         */
        override fun areItemsTheSame(oldItem: FeaturedContentItem, newItem: FeaturedContentItem): Boolean =
            oldItem.link == newItem.link

        override fun areContentsTheSame(oldItem: FeaturedContentItem, newItem: FeaturedContentItem): Boolean =
            oldItem == newItem
    }
}
