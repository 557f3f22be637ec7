/*
 * Calls onLoadMore when a RecyclerView scrolls to within five items of its adapter's end, then
 * stays quiet until the item count grows past the last total. loading and previousTotal carry this
 * state between scroll events. resetState clears them, which is needed when the count drops, or
 * the listener would wait for the old total.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true
    private val visibleThreshold = 5

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Example: 40 items, 10 children, first visible 25: 40 − 10 = 30 ≤ 25 + 5 = 30, so it
        // loads.
        if ((!loading && (totalItemCount - visibleItemCount)
            <= (firstVisibleItem + visibleThreshold)) && totalItemCount != 0
        ) {
            onLoadMore()
            loading = true
        }
    }


    fun resetState() {
        previousTotal = 0
        loading = true
    }

    abstract fun onLoadMore()
}
