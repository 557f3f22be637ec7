/*
 * Holds the state of a match prediction screen and loads it through four use cases, each given a
 * URL built from config and status. getPredictResult, getPredictionMatchStatus and
 * getPredictUserRank each stop sending requests once their loaded flag is set. The first two both
 * write matchStatus and then recompute canPredict, which needs status.predictEnabled and a match
 * status of 1. config and status must be assigned before any call, because a null config makes
 * every request method return without sending anything. predictMatch has no such flag and reports
 * through predicting, loading, successMessage and errorMessage.
 */
package com.drariza.anten.ui.programdetail.tabs.predict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.data.response.PredictResultRes
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.send.PredictReq
import com.drariza.anten.model.call.collectFlowResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.StateLiveData
import app.domain.usecase.GetMatchByCodeUseCase
import app.domain.usecase.GetMatchDetailUseCase
import app.domain.usecase.GetMatchInfoUseCase
import app.domain.usecase.GetMatchSummaryUseCase
import app.domain.usecase.PredictMatchUseCaseParams

class PredictionViewModel(
    private val getPredictResultUseCase: GetMatchByCodeUseCase,
    private val getPredictMatchStatusUseCase: GetMatchInfoUseCase,
    private val getPredictUserRankUseCase: GetMatchSummaryUseCase,
    private val predictMatchUseCase: GetMatchDetailUseCase
) : BaseViewModel2() {

    /**
     * Set from outside before loading. If status is null, the URL builders receive a null match
     * detail id.
     */
    var config: MatchDetailConfig? = null
    var status: MatchDetailStatus? = null

    // Keep a request from running again once its result has been handled
    private var resultLoaded = false
    /**
     * Unlike the other two flags, this one is set only on success, so a failed rank request runs
     * again on the next call.
     */
    private var userRankLoaded = false
    private var matchStatusLoaded = false

    // ---------------- Data Holders ----------------
    private val _canPredict = StateLiveData(false)
    /**
     * Starts false and changes only through updatePredictEnabled.
     */
    val canPredict: LiveData<Boolean> = _canPredict

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _predicting = MutableLiveData<Boolean>(false)
    val predicting: LiveData<Boolean> = _predicting

    private val _predictResult = StateLiveData<PredictResultRes?>(null)
    val predictResult: LiveData<PredictResultRes?> = _predictResult

    private val _matchStatus = MutableLiveData<Int?>(null)
    val matchStatus: LiveData<Int?> = _matchStatus

    /**
     * Errors whose message is null are never posted here.
     */
    private val _errorMessage = StateLiveData<String>("")
    val errorMessage: LiveData<String> = _errorMessage

    private val _successMessage = StateLiveData<Int?>(null)
    /**
     * Holds a string resource id rather than text, so the observer must resolve it.
     */
    val successMessage: LiveData<Int?> = _successMessage

    /**
     * Kept as text exactly as the rank response gives it, starting at "0".
     */
    private val _weeklyScore = StateLiveData<String>("0")
    val weeklyScore: LiveData<String> = _weeklyScore


    private val _programInfo =
        StateLiveData<AppListRowModel.ProgramInfo.ProgramDetailInfo?>(null)
    val programInfo: LiveData<AppListRowModel.ProgramInfo.ProgramDetailInfo?>
        get() = _programInfo


    // ---------------- Update ----------------
    fun getPredictResult(): Job = viewModelScope.launch {
        // The flag is set only when a result arrives, so each call made while a request is still
        // in flight starts its own request.
        if (resultLoaded) return@launch
        val url = config?.getPredictStatusUrl(status?.matchDetailId) ?: return@launch

        // matchStatus uses setValue so its value is already updated when updatePredictEnabled
        // reads it right after. A postValue there would leave the old status in place for that
        // check.
        collectFlowResult(
            flow = getPredictResultUseCase(url),
            onSuccess = { result ->
                _predictResult.postValue(result)
                _matchStatus.setValue(result.matchStatus)
                updatePredictEnabled()
                resultLoaded = true
            },
            onError = { ex ->
                resultLoaded = true
                ex.message?.let { _errorMessage.postValue(it) }
            }
        )

    }

    fun getPredictUserRank(): Job = viewModelScope.launch {
        if (userRankLoaded) return@launch
        val url = config?.getUserRankUrl() ?: return@launch

        collectFlowResult(
            flow = getPredictUserRankUseCase(url),
            onSuccess = { result ->
                _weeklyScore.postValue(result.weeklyScore)
                userRankLoaded = true
            },
        )
    }

    /**
     * Writes the same matchStatus as getPredictResult, so whichever response is handled last
     * decides canPredict.
     */
    fun getPredictionMatchStatus(): Job = viewModelScope.launch {
        if (matchStatusLoaded) return@launch
        val url = config?.getMatchStatusUrl(status?.matchDetailId) ?: return@launch

        collectFlowResult(
            flow = getPredictMatchStatusUseCase(url),
            onSuccess = { result ->
                _matchStatus.setValue(result.matchStatus)
                updatePredictEnabled()
                matchStatusLoaded = true
            },
            onError = { throwable ->
                matchStatusLoaded = true
                throwable.message?.let { _errorMessage.postValue(it) }
            }
        )
    }

    /**
     * Each call sends a new prediction. predicting becomes true in the loading callback and false
     * again on success or error.
     */
    fun predictMatch(predictReq: PredictReq): Job = viewModelScope.launch {
        val url = config?.getPredictUrl() ?: return@launch

        collectFlowResult(
            flow = predictMatchUseCase(PredictMatchUseCaseParams(url, predictReq)),
            onSuccess = {
                _successMessage.postValue(R.string.predict_successfully_predict_match)
                _loading.setValue(false)
                _predicting.setValue(false)
            },
            onError = { error ->
                _predicting.setValue(false)
                _loading.setValue(true)
                error.message?.let { _errorMessage.postValue(it) }
            },
            onLoading = {
                _loading.setValue(false)
                _predicting.setValue(true)
            }
        )
    }

    /**
     * Sends the setLoading hook declared by BaseViewModel2 into this view model's own loading
     * LiveData.
     */
    override fun setLoading(loading: Boolean) {
        _loading.setValue(loading)
    }

    /**
     * A missing layoutData gives null team names and logos, and a missing packageInfo gives a null
     * package title. The arguments are positional, so their order must match the model's
     * constructor.
     */
    fun updateProgramInfo(programDetail: ProgramResponseModel.Detail) {
        val programInfo = ProgramModel.ProgramDetailInfoModel(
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
            programDetail.packageInfo?.title,
        )
        _programInfo.postValue(AppListRowModel.ProgramInfo.ProgramDetailInfo(programInfo))
    }

    private fun updatePredictEnabled() {
        // For example, predictEnabled true with match status 1 gives true. A null predictEnabled,
        // a null status or a status of 2 gives false.
        val enabled = (status?.predictEnabled == true) && _matchStatus.value == 1
        _canPredict.setValue(enabled)
    }
}
