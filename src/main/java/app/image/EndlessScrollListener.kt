/*
 * Watches vertical scrolling of a `RecyclerView` that uses a `LinearLayoutManager`. It calls
 * `loadMore` when the list nears its end while scrolling down, and `onFastScroll` on large
 * downward steps.
 */
package app.image

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws with any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount

        // With first visible position 15, 5 attached children and 20 items, 15 + 5 >= 20 triggers
        // a load. A position of -1 (nothing visible) never triggers one.
        if (dy > 0 && !isLoading && visibleItemCount + lastVisibleItem >= totalItemCount && lastVisibleItem >= 0) {
            loadMore()
        }
        // A fast scroll is a step of more than 20 pixels in one callback, checked whatever the
        // loading state.
        if (dy > 20) {
            onFastScroll()
        }
    }

    /**
     * Implementations should return true while a load runs, so further scroll events do not
     * request the same page again.
     */
    abstract val isLoading: Boolean

    protected abstract fun loadMore()
    protected abstract fun onFastScroll()
}
