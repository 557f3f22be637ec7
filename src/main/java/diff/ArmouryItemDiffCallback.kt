/*
 * Lets ListAdapter diff ArmouryItem lists: identity decides which rows move, insert or remove, and
 * equality decides whether a kept row is rebound.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import model.ArmouryItem

/**
 * Items are the same row when view type and id match; their contents are the same when they are
 * equal (row models are data classes).
 */
class ArmouryItemDiffCallback : DiffUtil.ItemCallback<ArmouryItem>() {
    /**
     * Comparing type as well keeps two rows of different kinds with the same id from being treated
     * as one.
     */
    override fun areItemsTheSame(oldItem: ArmouryItem, newItem: ArmouryItem): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ArmouryItem, newItem: ArmouryItem): Boolean =
        oldItem == newItem
}
