package rows

import model.ContinueWatchingItem

/**
 * The films list's "continue watching" row: the stored positions it shows, in order.
 */
data class ContinueWatchingRow(val items: List<ContinueWatchingItem>)
