/*
 * Backs the live score screen. loadTabsAndInitialData reads a score URL from app preferences,
 * fetches tabs through getTabsUseCase, and publishes the tabs along with loading and error state.
 * loadFeaturedContent fetches header features and keeps the first one that has entries.
 * featuredMediator combines that content with the loading and active flags, so the card reaches
 * observers only once a tab load is no longer running. The live-only filter is restored from, and
 * written back to, the SavedStateHandle.
 */
package com.drariza.anten.ui.livescore

import viewmodel.BaseViewModel2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.domain.usecase.FetchUseCase
import app.domain.usecase.StringRepositoryUseCase
import app.image.AppPreferences
import app.livescore.ui.TabItem
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.promotion.HeaderPromotionLoader
import kotlinx.coroutines.launch
import card.CardModel

class LiveScoreViewModel(
    private val getTabsUseCase: StringRepositoryUseCase,
    private val getFeaturedContentUseCase: FetchUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    private companion object {
        const val HEADER_PROMOTION_FEATURE = "android_livescore"
    }

    val promotionLoader = HeaderPromotionLoader(viewModelScope, "promotions/liveScoreHeader")

    /**
     * Starts from the value stored under the same key that setLiveOnlyFilter writes, defaulting to
     * false when nothing is saved.
     */
    private val liveOnlyFilter = MutableLiveData(savedStateHandle.get<Boolean>("ls_live_only_parent") ?: false)
    val liveOnlyFilterData: LiveData<Boolean> = liveOnlyFilter

    private val tabs = MutableLiveData<List<TabItem>>(emptyList())
    val tabsData: LiveData<List<TabItem>> = tabs

    private val loading = MutableLiveData(false)
    val loadingData: LiveData<Boolean> = loading

    private val errorMessage = MutableLiveData<String?>(null)
    val errorMessageData: LiveData<String?> = errorMessage

    private val active = MutableLiveData(false)
    val activeData: LiveData<Boolean> = active

    /**
     * Holds the last featured card, or null when none was fetched, none had entries, or the fetch
     * failed; loadFeaturedContent skips fetching while this is non-null.
     */
    private val featuredContent = MutableLiveData<CardModel?>(null)

    // Forwards featured content only while the screen is active and not loading.
    val featuredMediator = MediatorLiveData<CardModel?>()

    /**
     * Guards against repeated tab loads. Only the error path or a forced call clears it, so after
     * a successful load any further non-forced call returns early.
     */
    private var loadInProgress = false
    private fun mergeFeaturedContent(
        mediator: MediatorLiveData<CardModel?>,
        content: CardModel?,
    ) {
        // Content that arrives while loading is true, or before any tab load has made the screen
        // active, is dropped here; mergeActiveFeaturedContent delivers it later.
        if (isActiveAndIdle()) {
            mediator.value = content
        }
    }

    private fun mergeActiveFeaturedContent(
        mediator: MediatorLiveData<CardModel?>,
        isLoading: Boolean?,
    ) {
        // Reads the stored featuredContent rather than a passed value. For example, a card posted
        // while loading was true is emitted when loading later becomes false and active is true.
        if (isLoading == false && active.value == true) {
            mediator.value = featuredContent.value
        }
    }

    private fun isActiveAndIdle() = active.value == true && loading.value == false

    init {
        // Registers both sources, so the mediator re-evaluates whenever either the content or the
        // loading flag changes.
        featuredMediator.addSource(featuredContent, { mergeFeaturedContent(featuredMediator, it) })
        featuredMediator.addSource(this@LiveScoreViewModel.loadingData, {
            mergeActiveFeaturedContent(featuredMediator, it)
        })
    }

    override fun reload() {
        loadTabsAndInitialData(force = true)
    }

    fun loadFeaturedContent() {
        // A null value lets the next call fetch again; a card already held stops any refetch.
        if (featuredContent.value != null) return
        viewModelScope.launch {
            val result = getFeaturedContentUseCase(HEADER_PROMOTION_FEATURE)
            handleApiCall(
                apiCall = result,
                showLoading = false,
                onSuccess = { features ->
                    val displayable =
                        features.firstOrNull {
                            // Picks the first feature whose entries list is non-null and
                            // non-empty; all others are skipped.
                            it.entries?.isNotEmpty() == true
                        }

                    if (displayable != null) {
                        featuredContent.postValue(
                            CardModel(
                                title = displayable.title,
                                image = displayable.image,
                                entries = displayable.entries ?: emptyList(),
                            ),
                        )
                    } else {
                        featuredContent.postValue(null)
                    }
                },
                onError = {
                    featuredContent.postValue(null)
                },
            )
        }
    }

    fun loadTabsAndInitialData(force: Boolean = false) {
        // Clearing the guard lets reload start a new load even while one is still marked in
        // progress.
        if (force) loadInProgress = false
        if (loadInProgress) return
        loadInProgress = true
        // These are set synchronously before the coroutine starts. This is the only place active
        // becomes true, so featured content cannot show before the first tab load starts.
        active.value = true
        loading.value = true
        errorMessage.value = null
        viewModelScope.launch {
            // A missing configuration or setting yields an empty URL, which is still passed to
            // getTabsUseCase.
            val scoreUrl =
                AppPreferences.instance.getAppInitConfiguration()?.appSetting?.varzesh3LiveScoreUrl
                    .orEmpty()
            handleApiCall(
                apiCall = getTabsUseCase(scoreUrl),
                showLoading = true,
                onSuccess = { dto ->
                    val tabItems =
                        dto.tabs
                            .orEmpty()
                            .mapNotNull { entry ->
                                val url =
                                    entry.links
                                        ?.firstOrNull()
                                        ?.href
                                        .orEmpty()
                                        .trim()
                                // Only the first link of each tab is considered. A tab whose first
                                // href is missing or trims to blank, such as "  ", is dropped.
                                if (url.isBlank()) return@mapNotNull null
                                TabItem(
                                    entry.title.orEmpty(),
                                    entry.selected == true,
                                    url,
                                )
                            }

                    tabs.postValue(tabItems)
                    loading.postValue(false)
                    if (tabItems.isEmpty()) {
                        // An empty result, including one where every tab was dropped, is reported
                        // through errorMessage with a fixed text, but unlike the error path no
                        // action is sent.
                        val msg = "دیتایی برای نمایش وجود ندارد"
                        errorMessage.postValue(msg)
                    } else {
                        errorMessage.postValue(null)
                    }
                },
                onError = { throwable ->
                    loadInProgress = false
                    loading.postValue(false)
                    val msg = throwable.message?.trim()?.takeIf { it.isNotBlank() } ?: "خطا در دریافت تب‌ها"
                    errorMessage.postValue(msg)
                    sendAction(UiAction.ShowTopToastMessage(msg))
                },
            )
        }
    }

    fun saveLastTodayLive(value: Boolean) {
        savedStateHandle["ls_last_today_live_parent"] = value
    }

    fun setLiveOnlyFilter(
        value: Boolean,
        saveLastToday: Boolean,
    ) {
        // A null current value counts as false, so setting false on an unset filter returns
        // without writing saved state.
        if ((liveOnlyFilter.value == true) == value) return
        liveOnlyFilter.value = value
        savedStateHandle["ls_live_only_parent"] = value
        // The choice is copied to the separate last-today key only when the caller asks for it.
        if (saveLastToday) {
            saveLastTodayLive(value)
        }
    }
}
