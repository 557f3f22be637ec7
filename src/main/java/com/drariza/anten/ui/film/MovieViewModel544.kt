/*
 * Keeps the film screen's section list in LiveData and splices a continue-watching section into it
 * when the observed continue-watching items really change. Observation starts in init and runs in
 * viewModelScope. Each emission is compared field by field with the previous one, and only a
 * difference leads to an update. The update acts only when both the login and subscription flags
 * are true. It then removes, replaces or inserts a ContinueWatchingSection, placing new ones after
 * the leading slider and featured sections.
 */
package com.drariza.anten.ui.film

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.drariza.anten.data.response.film.MovieSliders
import continuewatching.DeleteContinueWatchingProgressUseCase
import continuewatching.ObserveTopContinueWatchingPerMovieUseCase
import event.LiveEvent
import featured.FeaturedSection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.ContinueWatchingSection
import timeline.TimeLineItem
import usecase.GetFeaturedContentUseCase
import usecase.GetFilmSlidersUseCase
import usecase.GetFilmsUseCase
import usecase.GetMovieDetailUseCase
import usecase.GetMovieUrlAccessUseCase

class MovieViewModel544
    constructor(
        private val getFilmsUseCase: GetFilmsUseCase,
        private val getFilmSlidersUseCase: GetFilmSlidersUseCase,
    private val getFeaturedContentUseCase: GetFeaturedContentUseCase,
    private val movieDataMapper: MovieDataMapper,
    private val observeTopContinueWatchingPerMovieUseCase: ObserveTopContinueWatchingPerMovieUseCase,
    private val deleteContinueWatchingProgressUseCase: DeleteContinueWatchingProgressUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
    private val getMovieUrlAccessUseCase: GetMovieUrlAccessUseCase,
    ) : BaseViewModel() {
        // Null means not yet known; the update treats null like false and changes nothing.
        private var isLoggedIn: Boolean? = null
        private var isSubscribed: Boolean? = null

        // Last continue-watching items received, used to skip unchanged updates
        private var lastContinueWatchingItems: List<TimeLineItem>? = null

        // Starts as an empty list, not null, so the null check in the update does not stop it
        // before any other list is set.
        private val continueWatchingState: MutableLiveData<List<Any>> = MutableLiveData(ArrayList())

        private val loggedInFlow = LiveEvent(false)
        private val loggedInState: MutableLiveData<Boolean> = MutableLiveData(false)

        private val filmSlidersFlow = LiveEvent<Any?>(null)
        private val featuredContentFlow = LiveEvent<Any?>(null)
        private val movieUrlFlow = LiveEvent<Any?>(null)

        init {
            observeContinueWatchingData()
        }

        // For [MovieSliders, FeaturedSection, X, Y] this gives 3, for [X, Y] it gives 1, and for
        // an empty list 0; the result never exceeds the list size.
        private fun getContinueWatchingInsertIndex(currentSections: List<Any>): Int {
            // Inserted after: [MovieSliders?] [FeaturedSection?] [one more section, if any]
            var index = 0
            if (currentSections.isNotEmpty() && currentSections[0] is MovieSliders) index++
            if (currentSections.size > index && currentSections[index] is FeaturedSection) index++
            if (currentSections.size > index) index++
            return index
        }

        // A null old list counts as a change, so the first emission always reaches the update; a
        // size mismatch decides the result before the pairwise zip runs.
        private fun hasItemsChanged(
            oldItems: List<TimeLineItem>?,
            newItems: List<TimeLineItem>,
        ): Boolean = oldItems == null || oldItems.size != newItems.size || oldItems.zip(newItems).any { (old, new) ->
            old.id != new.id ||
                old.currentTimeMs != new.currentTimeMs ||
                old.durationMs != new.durationMs ||
                old.thumbnailUrl != new.thumbnailUrl ||
                old.mediaUrl != new.mediaUrl ||
                old.title != new.title ||
                old.progressPercent != new.progressPercent ||
                old.isCompleted != new.isCompleted ||
                old.lastWatchedAt != new.lastWatchedAt
    }

        // collectLatest would cancel work for an older emission when a newer one arrives, but this
        // body never suspends, so each emission is handled to completion.
        private fun observeContinueWatchingData(): Job =
            viewModelScope.launch {
                observeTopContinueWatchingPerMovieUseCase().collectLatest { items ->
                    val changed = hasItemsChanged(lastContinueWatchingItems, items)
                    // Stored even when the guard in the update later does nothing, so an identical
                    // later emission is treated as unchanged and does not retry the insert.
                    lastContinueWatchingItems = items
                    if (changed) {
                        updateContinueWatchingSection(items)
                    }
                }
            }

        // Runs on the main thread via viewModelScope, so value can be assigned directly rather
        // than posted.
        private fun updateContinueWatchingSection(items: List<TimeLineItem>) {
            if (isLoggedIn == true && isSubscribed == true) {
                val currentSections = continueWatchingState.value ?: return
                // Works on a copy so observers receive a new list instance instead of a mutated
                // one.
                val sections = currentSections.toMutableList()
                val index = sections.indexOfFirst { it is ContinueWatchingSection }
                // Empty items with no existing section match none of these branches and leave the
                // state untouched.
                if (items.isEmpty() && index != -1) {
                    sections.removeAt(index)
                    continueWatchingState.value = sections
                    return
                }
                if (items.isNotEmpty() && index != -1) {
                    val section = ContinueWatchingSection(items)
                    // If != reports the new section equal to the current one, nothing is emitted.
                    if (sections[index] != section) {
                        sections[index] = section
                        continueWatchingState.value = sections
                    }
                    return
                }
                if (items.isNotEmpty() && index == -1) {
                    val insertIndex = getContinueWatchingInsertIndex(sections)
                    // add accepts indexes from 0 to size inclusive, where size appends at the end.
                    if (insertIndex >= 0 && insertIndex <= sections.size) {
                        sections.add(insertIndex, ContinueWatchingSection(items))
                        continueWatchingState.value = sections
                        return
                    }
                }
                return
            }
        }
    }
