package app.ui.scroll

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * PaginationScrollListener is an abstract RecyclerView.OnScrollListener
 * that provides built-in functionality to detect when a user reaches the end of a list (for infinite scrolling)
 * and to animate/show/hide UI elements based on scrolling direction.
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Called when the list is scrolled down to its end while no page is loading.
     * Implementations load the next page of data here.
     */
    abstract fun loadMore()

    /**
     * returns true if currently in the process of loading the next page of data
     */
    abstract fun isLoading(): Boolean

    /**
     * Set while a show or hide animation runs, so a new direction change cannot start a second
     * animation before the first one's end callback fires.
     */
    private var isAnimating: Boolean = false
    private var isScheduled: Boolean = false
    /**
     * True once the hide animation has finished; onScrollDown only acts while false and onScrollUp
     * only while true, so each direction runs once per state change.
     */
    private var isHidden: Boolean = false

    /**
     * Bound to the main looper, so the delayed direction check and the animations it starts run on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Minimum dy in pixels for a scroll to count as a direction change; smaller movements leave
     * the views as they are.
     */
    private val threshold = 10

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws ClassCastException if the RecyclerView uses a layout manager that is not
        // a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // This detects infinite scrolling.
        if (dy > 0) {
            if (!isLoading()) {
                // Fires when the last visible position reaches the item count, e.g. first 15 + 5
                // visible >= 20 items. It can fire on every downward scroll event until
                // isLoading() turns true, so implementations should set their loading state inside
                // loadMore().
                if ((firstVisibleItemPosition + visibleItemCount >= totalItemCount) && visibleItemCount >= 0) {
                    loadMore()
                }
            }
        }

        // Throttles direction handling to at most one check per 100 ms. Events that arrive while a
        // check is pending are dropped, and only the dy captured by the first event is examined.
        if (isScheduled) return
        isScheduled = true

        handler.postDelayed({
            // Detects scroll direction and triggers the relevant actions
            if (dy > threshold) onScrollDown()
            else if (dy < -threshold) onScrollUp()
            isScheduled = false
        }, 100)
    }

    /**
     * Shows the hidden views with an animation when the list is scrolled up.
     *
     * @param action Must be invoked when the animation of showing the views ends.
     */
    protected abstract fun animateShow(action: () -> Unit)

    /**
     * Hides the views with an animation when the list is scrolled down.
     *
     * @param action Must be invoked when the animation of hiding the views ends.
     */
    protected abstract fun animateHide(action: () -> Unit)

    private fun onScrollDown() {
        if (!isAnimating && !isHidden) {
            isAnimating = true

            animateHide {
                isAnimating = false
                isHidden = true
            }
        }
    }

    private fun onScrollUp() {
        if (!isAnimating && isHidden) {
            isAnimating = true

            animateShow {
                isAnimating = false
                isHidden = false
            }
        }
    }
}
