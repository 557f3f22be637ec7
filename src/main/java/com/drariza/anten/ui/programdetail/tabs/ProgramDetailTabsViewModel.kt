/*
 * Holds the state for a program detail tab screen: match config, match status, program info, a
 * featured card and an error message. Each fetch method launches a coroutine in viewModelScope,
 * collects a use case's flow with collectFlowResult and writes the result into a private holder.
 * Observers read each holder through a LiveData getter, and every holder starts as null. A
 * successful config fetch goes through applyMatchDetailConfig, which also updates ConfigFlags.
 * updateProgramDetail builds its value from data the caller passes in, not from a use case.
 */
package com.drariza.anten.ui.programdetail.tabs

import livedata.AppLiveData
import viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import app.domain.usecase.FetchUseCase
import app.domain.usecase.GetMatchByIdUseCase
import app.domain.usecase.GetMatchListUseCase
import app.image.ConfigFlags
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.model.result.asErrorModel
import kotlinx.coroutines.launch
import card.CardModel

class ProgramDetailTabsViewModel(
    private val getMatchDetailStatusUseCase: GetMatchByIdUseCase,
    private val getMatchDetailConfigUseCase: GetMatchListUseCase,
    private val getFeaturedContent: FetchUseCase,
) : BaseViewModel() {
    private val matchDetailConfigState = AppLiveData<MatchDetailConfig?>(null)
    private val programDetailInfoState = AppLiveData<AppListRowModel.ProgramInfo?>(null)
    private val matchDetailStatusState = AppLiveData<MatchDetailStatus?>(null)
    private val featuredContentState = MutableLiveData<CardModel?>(null)
    /**
     * The mutable holder is upcast to LiveData so that only this class can post featured content.
     */
    private val featuredContentFlow: LiveData<CardModel?> = featuredContentState

    val featuredContent: LiveData<CardModel?>
        get() = featuredContentFlow

    /**
     * The isArchive flag chooses which player type string is sent to the use case. Only an
     * onSuccess handler is given here.
     */
    fun fetchFeaturedContent(isArchive: Boolean) {
        val playerType = if (isArchive) "android_archive_player" else "android_live_player"
        viewModelScope.launch {
            getFeaturedContent(playerType).collectFlowResult(onSuccess = { response ->
                // take the first response that has entries
                val data = response.firstOrNull {
                    // Responses whose entries are null or empty are both skipped. For
                    // [A(entries=[]), B(entries=[x])], B is picked. If no response matches, a card
                    // with a null title, a null image and an empty list is still posted.
                    it.entries.isNullOrEmpty().not()
                }

                featuredContentState.postValue(
                    CardModel(
                        title = data?.title,
                        image = data?.image,
                        entries = data?.entries ?: emptyList()
                    )
                )
            })
        }
    }

    /**
     * Only getMatchDetailConfig writes here, and only when asErrorModel returns a non-null
     * message.
     */
    private val errorMessageState = AppLiveData<String?>(null)
    val errorMessage: LiveData<String?>
        get() = errorMessageState

    val matchDetailConfigFlow: LiveData<MatchDetailConfig?>
        get() = matchDetailConfigState

    fun getMatchDetailConfig() {
        viewModelScope.launch {
            getMatchDetailConfigUseCase(Unit).collectFlowResult(
                onSuccess = { config ->
                    applyMatchDetailConfig(config)
                },
                onError = { throwable ->
                    throwable.asErrorModel()?.message?.let {
                        errorMessageState.postValue(it)
                    }
                }
            ) {}
        }
    }

    val matchDetailStatusFlow: LiveData<MatchDetailStatus?>
        get() = matchDetailStatusState

    val programDetailInfoFlow: LiveData<AppListRowModel.ProgramInfo?>
        get() = programDetailInfoState

    fun getMatchDetailStatus(matchId: Long) {
        viewModelScope.launch {
            getMatchDetailStatusUseCase(matchId).collectFlowResult(
                onSuccess = { status ->
                    matchDetailStatusState.setValue(status)
                },
                onError = {
                    matchDetailStatusState.setValue(
                        MatchDetailStatus(false, null, false)
                    )
                }
            )
        }
    }

    /**
     * This method is public, so a config can be applied without fetching. The token URL is set
     * only when the predict menu, its services and tokenUrl are all non-null. Otherwise
     * ConfigFlags keeps its earlier value.
     */
    fun applyMatchDetailConfig(config: MatchDetailConfig) {
        matchDetailConfigState.setValue(config)
        config.getPredictMenu()?.services?.tokenUrl?.let { ConfigFlags.setTokenUrlRequest(it) }
    }

    /**
     * Each field is copied through safe calls, so a missing layoutData gives null names and logos.
     * A missing packageInfo gives a null package title. postValue lets callers use this method
     * from any thread.
     */
    fun updateProgramDetail(programDetail: ProgramResponseModel.Detail) {
        programDetailInfoState.postValue(
            AppListRowModel.ProgramInfo.ProgramDetailInfo(
                ProgramModel.ProgramDetailInfoModel(
                    programDetail.layoutData?.hostName,
                    programDetail.layoutData?.guestName,
                    programDetail.layoutData?.hostLogo,
                    programDetail.layoutData?.guestLogo,
                    programDetail.sportName,
                    programDetail.streamStartAt,
                    programDetail.title,
                    programDetail.upperTitle,
                    programDetail.creationDate,
                    programDetail.startAt,
                    programDetail.packageInfo?.title
                )
            )
        )
    }
}
