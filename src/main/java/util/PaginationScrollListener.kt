/*
 * Subclasses supply canLoadMore and loadMore. Each scroll event first checks the direction, then
 * compares the last visible row with the item count. Only lists with a LinearLayoutManager are
 * paged; any other layout manager makes the listener ignore downward scrolls.
 */
package util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list as it scrolls: near its end, while [canLoadMore] allows it, [loadMore] asks for the
 * next page; any scroll back up calls [onScrolledUp].
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {

    /** Whether another page may be requested now (there is one, and none is loading). */
    abstract fun canLoadMore(): Boolean

    abstract fun loadMore()

    open fun onScrolledUp() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // An upward scroll returns early, so the same event never also triggers a page load.
        if (dy < 0) {
            onScrolledUp()
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Within the last few rows of what is loaded, the next page is asked for.
        if (dy > 0 && lastVisible >= layoutManager.itemCount - VISIBLE_THRESHOLD && canLoadMore()) {
            loadMore()
        }
    }

    private companion object {
        /**
         * Example: with 40 items loaded, the next page is asked for once the last visible position
         * reaches 35.
         */
        const val VISIBLE_THRESHOLD = 5
    }
}
