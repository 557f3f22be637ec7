package com.drariza.anten.ui.film.adapter.viewholder

import android.view.View
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.drariza.anten.data.response.film.FilmSlidersItem
import com.drariza.anten.data.response.film.MovieSliders
import com.drariza.anten.utils.HorizontalLinearLayoutManagerOptimized
import app.databinding.PagerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import B4.FilmSliderAdapter as SliderAdapter

class SliderContainerViewHolder(
    private val binding: PagerBinding,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {
    private var listener: ((Long?) -> Unit)? = null
    private var autoScrollJob: Job? = null

    fun bind(data: MovieSliders) {
        with(binding) {
            val sliderLayoutManager =
                HorizontalLinearLayoutManagerOptimized(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            val pagerList = this.pagerList
            with(pagerList) {
                layoutManager = sliderLayoutManager
                setHasFixedSize(true)
                // Guarded so rebinding does not attach a second fling handler to the same list.
                if (onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(this)
                }
                // The adapter is created once per holder; later binds only submit a new list.
                if (adapter == null) {
                    // The listener is captured here, so one set after the first bind never reaches
                    // the adapter.
                    adapter = SliderAdapter().also { adapter -> adapter.setClickListener(listener) }
                }

                (adapter as? SliderAdapter)?.submitList(data.sliders)

                pagerIndicator.attachToRecyclerView(this)
                pagerIndicator.setAutoRtl(true)

                startAutoScroll(sliderLayoutManager, data.sliders?.size ?: 0)
            }
        }
    }

    // Advances one page every 4 seconds, wrapping back to the first item after the last.
    private fun startAutoScroll(layoutManager: HorizontalLinearLayoutManagerOptimized, itemCount: Int) {
        // Zero or one slide has nothing to scroll to, so no job is started and any previous job
        // keeps its state.
        if (itemCount <= 1) return
        // Cancels the job from an earlier bind so a recycled holder never runs two scroll loops at
        // once.
        stopAutoScroll()
        autoScrollJob =
            lifecycleOwner.lifecycleScope.launch {
                delay(4000)
                while (true) {
                    // Ticks while the list is detached skip scrolling but keep the loop and its
                    // timing alive.
                    if (binding.pagerList.isAttachedToWindow) {
                        // findFirstVisibleItemPosition() is read as the current page; at or past the last item the slider
                        // wraps to 0, e.g. with 5 items, page 4 goes to 0 and page 2 goes to 3.
                        val nextPosition = if (layoutManager.findFirstVisibleItemPosition() >= itemCount - 1) 0 else layoutManager.findFirstVisibleItemPosition() + 1
                        // Posting runs the scroll on the view's message queue, after any pending
                        // layout pass.
                        binding.pagerList.post {
                            try {
                                layoutManager.smoothScrollToPosition(binding.pagerList, RecyclerView.State(), nextPosition)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    delay(4000)
                }
            }
    }

    fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    fun setListener(listener: ((Long?) -> Unit)?) {
        this.listener = listener
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        binding.pagerList.setRecycledViewPool(pool)
    }

    companion object {
    }
}

/**
 * The served indicator (1.2.1) has no auto-RTL switch of its own: switched on, the dots are
 * mirrored while the layout runs right to left, so the current dot moves the way the pages do.
 */
private fun ScrollingPagerIndicator.setAutoRtl(enabled: Boolean) {
    scaleX = if (enabled && layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
}
