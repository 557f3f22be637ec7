/*
 * Namespace object only: ItemClickListener stores a lambda, and onClick forwards the item to it
 * unchanged.
 */
package adapter

/** Click plumbing of the armoury list adapters. */
object ArmouryRVAdapter {

    /** Hands a clicked row, typed as the list's row model, to its handler. */
    class ItemClickListener<T>(private val onItemClick: (T) -> Unit) {
        fun onClick(item: T) = onItemClick(item)
    }
}
