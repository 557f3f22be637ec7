/*
 * Scroll listener for linear lists that drives paging. Each scroll event records the item count,
 * reports a drop in that count as a reset, and asks for more once the last rows are on screen.
 */
package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down shows its last rows. The screens name its
 * hooks in two ways: canLoadMore / onLoadMore, or isLoading / loadMoreItems (the defaults join
 * the two). A fast scroll down calls collapseFilters; a list that shrank (new content) calls
 * onReset.
 */
abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    private var previousTotal = 0

    open fun isLoading(): Boolean = false

    open fun canLoadMore(): Boolean = !isLoading()

    open fun loadMoreItems() {}

    open fun onLoadMore() = loadMoreItems()

    open fun collapseFilters() {}

    open fun onReset() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        // An item count that falls, for example from 40 to 10 after a refresh, means new content,
        // so the subclass resets its paging.
        if (totalItemCount < previousTotal) onReset()
        previousTotal = totalItemCount

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Example: first visible row 15 plus 5 rows on screen reaches a total of 20, so a downward
        // scroll asks for more. A first position of -1 means no row is shown.
        if (dy > 0 && firstVisibleItem >= 0 && firstVisibleItem + layoutManager.childCount >= totalItemCount &&
            canLoadMore()
        ) {
            onLoadMore()
        }
        if (dy > 20) collapseFilters()
    }
}
