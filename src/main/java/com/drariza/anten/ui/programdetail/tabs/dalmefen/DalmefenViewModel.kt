/*
 * Drives a tab of numbered cards whose cells show words from the loaded setting, with polling for
 * drawn answers, cell highlighting, progress and validation of the player's picks.
 * loadDalmefenSetting fills settingFlow first, because processCards, loadAnswers and
 * loadDalmefenAnswers all look numbers up in its words map. processCards turns cards into groups
 * and starts polling. Each poll calls loadAnswers, which updates answersFlow and then
 * recomputeWinners marks matching cells. User taps go through updateItem, and loadDalmefenAnswers
 * checks the picks before startValidation sends them. ConfigFlags holds the saved cards per
 * programId and whether they passed validation.
 */
package com.drariza.anten.ui.programdetail.tabs.dalmefen

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import dalmefen.card.DalmefenGroup as DabernaCardGroup
import card.DabernaCardGroups
import dalmefen.card.DalmefenUiModel
import com.drariza.anten.data.response.dalmefen.DalmefenCards
import com.drariza.anten.data.response.dalmefen.setting.DalmefenSetting
import com.drariza.anten.data.response.dalmefen.setting.Setting
import com.drariza.anten.data.send.dalmefen.DalmefenReq
import com.drariza.anten.data.send.dalmefen.DalmefenReqData
import com.drariza.anten.data.send.dalmefen.DalmefenReqItem
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import livedata.StateLiveData
import okhttp3.Cache
import usecase.GetDabernaCardsUseCase
import app.domain.usecase.GetGamesResultsUseCase
import app.domain.usecase.GetGamesSettingsUseCase
import app.domain.usecase.GetUserCardsMaxUseCase
import app.domain.usecase.ValidateDalmefenCardsUseCase
import app.image.ConfigFlags
import app.image.DynamicTextProvider
import java.util.concurrent.CancellationException

class DalmefenViewModel(
    private val getDalmefenCardsUseCase: GetDabernaCardsUseCase,
    private val getDalmefenSettingUseCase: GetGamesSettingsUseCase,
    private val aetDalmefenAnswersUseCase: GetGamesResultsUseCase,
    private val validationDalmefenUseCase: ValidateDalmefenCardsUseCase,
    private val getUsersCardsMaxUseCase: GetUserCardsMaxUseCase,
    private val cache: Cache,
) : BaseViewModel2() {
    /**
     * Counts 403 replies from validation; it resets to 0 when a ban starts or when a request is
     * rejected during a ban.
     */
    private var wrongCommitCount = 0
    /**
     * The SystemClock.elapsedRealtime value at which the current ban began, or 0 if no ban has
     * been set in this ViewModel's lifetime.
     */
    private var banStartTime = 0L


    private val _itemsPerCardFlow = StateLiveData<Int?>(null)
    val itemsPerCardFlow: LiveData<Int?> = _itemsPerCardFlow

    /**
     * The first value is true only when processCards has just built the groups, and false after
     * any in-place edit; the second value holds the groups.
     */
    private val _cardsFlow = StateLiveData<Pair<Boolean, DabernaCardGroups?>?>(null)
    val cardsFlow: LiveData<Pair<Boolean, DabernaCardGroups?>?> = _cardsFlow

    private val _winnersFlow = StateLiveData<List<DalmefenUiModel>?>(null)
    val winnersFlow: LiveData<List<DalmefenUiModel>?> = _winnersFlow

    private val _progressFlow = StateLiveData(0)
    val progressFlow: LiveData<Int> = _progressFlow

    private val _settingFlow = StateLiveData<DalmefenSetting?>(null)
    val settingFlow = _settingFlow

    private val _pendingFlow = StateLiveData<String?>(null)
    val pendingFlow: LiveData<String?> = _pendingFlow

    private val _errorFlow = StateLiveData<String?>(null)
    val errorFlow: LiveData<String?> = _errorFlow

    private val _validCardsFlow = StateLiveData<Boolean?>(null)
    val validCardsFlow: LiveData<Boolean?> = _validCardsFlow

    private val _stopFetchingFlow = StateLiveData<Boolean?>(null)
    val stopFetchingFlow: LiveData<Boolean?> = _stopFetchingFlow

    private val _validatingFlow = StateLiveData<Boolean?>(null)
    private val validatingFlow: LiveData<Boolean?> = _validatingFlow

    private val _usersCardsMaxFlow = StateLiveData<Int?>(null)
    val usersCardsMaxFlow: LiveData<Int?> = _usersCardsMaxFlow

    /**
     * In the answers path, the first value is true when the new list equals the previous one.
     * Winner lists always carry false.
     */
    private val _answersFlow = StateLiveData<Pair<Boolean, List<DalmefenUiModel>>?>(null)
    val answersFlow: LiveData<Pair<Boolean, List<DalmefenUiModel>>?> = _answersFlow

    /**
     * Starts as true, and recomputeWinners does nothing unless it is true.
     */
    private val _winnersModeFlow = StateLiveData<Boolean?>(true)
    private val winnersModeFlow: LiveData<Boolean?> = _winnersModeFlow

    /**
     * The single running polling loop; startPolling cancels it before replacing it.
     */
    private var fetchJob: Job? = null

    fun clearAnswers() {
        _winnersFlow.value = emptyList()
        _cardsFlow.value = Pair(false, null)
    }

    fun loadAnswers(): Job {
        return viewModelScope.launch {
            // The error lambda is empty, so a failed fetch leaves every flow as it was until the
            // next poll.
            collectFlowResult(
                aetDalmefenAnswersUseCase.invoke(Unit),
                {
                    val ls = mutableListOf<DalmefenUiModel>()
                    // Switches to showing winners once the program status is finished or the cards
                    // are already marked valid.
                    if (Setting.isFinished(it.status) || validCardsFlow.value == true) {
                        // The saved validation status decides between marking the cards valid and
                        // raising the stop flag that blocks startPolling.
                        if (ConfigFlags.getDalmefenCards(_settingFlow.value?.setting?.programId)?.isSuccessValidate == true) {
                            _validCardsFlow.value = true
                        } else {
                            _stopFetchingFlow.value = true
                        }
                        // Entries with a null phone number are skipped, but each kept entry keeps
                        // its index from the server list. For example, winners [a, null, c] give
                        // indexes 0 and 2.
                        it.winners?.forEachIndexed { index, winner ->
                            winner?.phoneNumber?.let {
                                ls.add(DalmefenUiModel(it, index, false, "winners", false))
                            }
                        }
                        _answersFlow.value = false to ls
                        // Polling stops only on a finished status; valid cards alone keep it
                        // running.
                        if (Setting.isFinished(it.status)) {
                            stopPolling()
                        }
                    } else {
                        // Each answer key is mapped through words, so keys without a word are
                        // dropped. With no words loaded, nothing is published.
                        if (!_settingFlow.value?.setting?.words.isNullOrEmpty()) {
                            it.answers?.forEach { key ->
                                _settingFlow.value?.setting?.words?.get(key)?.let {
                                    ls.add(DalmefenUiModel(it, key, false, "answers", false))
                                }
                            }
                            ls.reverse()
                            // For example, receiving answers [3, 7] twice in a row publishes true
                            // the second time.
                            _answersFlow.value = (ls == _answersFlow.value?.second) to ls
                            recomputeWinners()
                        }
                    }
                },
                {
                    // هندلر خطا خالی
                }
            )
        }
    }

    /**
     * With no programId in the setting, the launched coroutine ends without a request.
     */
    fun loadCardsMax(): Job {
        return viewModelScope.launch {
            settingFlow.value?.setting?.programId?.let {
                collectFlowResult(
                    getUsersCardsMaxUseCase.invoke(it),
                    {
                        _usersCardsMaxFlow.value = it.data
                    },
                    {
                        if (!it.message.isNullOrBlank()) {
                            _errorFlow.postValue(it.message)
                        }
                    })
            }
        }
    }

    fun loadDalmefenAnswers(userAnswersList: List<DalmefenUiModel>): Job = viewModelScope.launch {
        // Without words the user's picks cannot be matched, so nothing is fetched.
        if (settingFlow.value?.setting?.words.isNullOrEmpty()) return@launch

        collectFlowResult(
            aetDalmefenAnswersUseCase.invoke(Unit),
            {
                // A null answer list becomes empty, which makes any non-empty selection fail the
                // check.
                val ls = it.answers?.toList() ?: emptyList()
                checkAnswers(ls, userAnswersList)
            },
            {
                if (!it.message.isNullOrBlank()) {
                    _errorFlow.postValue(it.message)
                }
            }
        )
    }

    private fun checkAnswers(answers: List<Int?>, userAnswers: List<DalmefenUiModel>) {
        // Every picked number must be among the answers. With answers [2, 5, 9], picks 2 and 9
        // pass and picks 2 and 4 fail. An empty pick list passes, and startValidation then returns
        // without sending.
        if (userAnswers.all { it.number in answers }) {
            startValidation(userAnswers)
        } else {
            _errorFlow.postValue(DynamicTextProvider.dalmefenAnswerFailedMessage())
        }
    }

    /**
     * The default count is the setting's buyableCardsMax, or 1 when there is no setting.
     */
    fun loadDalmefenCards(count: Int = settingFlow.value?.setting?.buyableCardsMax ?: 1,
        dalmefenCards:DalmefenCards?=null): Job {
        return viewModelScope.launch {
            // Cards passed in are processed directly, with no network call and no save to
            // ConfigFlags.
            if (!dalmefenCards?.cards.isNullOrEmpty()) {
                processCards(dalmefenCards!!)
                return@launch
            } else {

                collectFlowResult(
                    getDalmefenCardsUseCase.invoke(count),
                    {
                        // apply changes the response object itself, so the programId and timestamp
                        // are stored with the saved cards before processing.
                        val res = it.dalmefenCards.apply {
                            programId = _settingFlow.value?.setting?.programId
                            currentTimeMillis = System.currentTimeMillis()
                        }
                        ConfigFlags.saveDalmefenCards(res)
                        processCards(it.dalmefenCards)
                    },
                    {
                        it.message?.let { msgErr -> _errorFlow.postValue(msgErr) }
                    }
                )
            }


        }

    }

    fun loadDalmefenSetting(): Job {

        return viewModelScope.launch {
            collectFlowResult(
                getDalmefenSettingUseCase.invoke(Unit),
                {
                    // When the same setting arrives again, the flags are not reset and only
                    // polling is restarted. startPolling cancels any earlier loop, so loops don't
                    // stack.
                    if (settingFlow.value?.setting != null && settingFlow.value?.setting == it.setting) {
                        settingFlow.value?.setting?.answersIntervalInSecond?.let { seconds ->
                            startPolling(seconds * 1000L)
                        }
                        return@collectFlowResult
                    }
                    // A changed setting clears both flags so polling can run again. Polling itself
                    // restarts only after cards are processed.
                    _stopFetchingFlow.value = null
                    _validCardsFlow.value = null
                    settingFlow.value = it
                },
                {
                    if (!it.message.isNullOrBlank()) {
                        _errorFlow.postValue(it.message)
                    }
                }
            )

        }

    }

    /**
     * Fills answersFlow with winners in the same way as loadAnswers, but passes no error handler.
     */
    fun loadOneResultForWinners(): Job {
        return viewModelScope.launch {
            collectFlowResult(
                aetDalmefenAnswersUseCase.invoke(Unit),
                {
                    val ls = ArrayList<DalmefenUiModel>()
                    it.winners?.forEachIndexed { index, winner ->
                        winner?.phoneNumber?.let {
                            ls.add(DalmefenUiModel(it, index, false, "winners", false))
                        }
                    }
                    _answersFlow.value = false to ls
                }
            )
        }
    }

    /**
     * Handles two cases per cell. An answered cell that is neither selected nor animating gets its
     * last flag set to true. An animating cell that is no longer an answer and isn't selected gets
     * that flag cleared. Selected cells are never touched.
     */
    fun recomputeWinners() {
        if (winnersModeFlow.value != true) return
        val updatedWinners = mutableListOf<DalmefenUiModel>()
        _cardsFlow.value?.second?.let { cards ->
            cards.groups.forEach { group ->
                group.items.forEach { cell ->
                    val isAnswer = _answersFlow.value?.second?.any { it.number == cell.number } ?: false
                    if (isAnswer && !cell.isSelected && !cell.isAnimateSelection) {
                        updatedWinners.add(cell.copy(cell.title, cell.number, false, cell.cardId, true))
                    }
                    if (!isAnswer && cell.isAnimateSelection && !cell.isSelected) {
                        updatedWinners.add(cell.copy(cell.title, cell.number, false, cell.cardId, false))
                    }
                }
            }
            // Cells are matched by both number and cardId, so the same number on two cards is
            // updated on each. winnersFlow receives only the cells changed in this pass.
            if (updatedWinners.isNotEmpty()) {
                val updatedGroups = cards.groups.map { group ->
                    val updatedItems = group.items.map { cell ->
                        updatedWinners.find { it.number == cell.number && it.cardId == cell.cardId } ?: cell
                    }
                    DabernaCardGroup(items = updatedItems)
                }
                _cardsFlow.value = Pair(false, DabernaCardGroups(updatedGroups))
                _winnersFlow.value = updatedWinners
                updateProgress()
            }
        }
    }

    fun setWinnersMode(winnersMode: Boolean?) {
        // A null argument is treated as false.
        _winnersModeFlow.value = winnersMode == true
        recomputeWinners()
    }

    fun markCardsValid() {
        _validCardsFlow.value = true
    }

    fun stopFetching() {
        _stopFetchingFlow.value = true
    }

    /**
     * Polling needs three things: the stop flag not set, the feature enabled, and saved cards for
     * the current programId.
     */
    fun startPolling(intervalMs: Long) {
        if (_stopFetchingFlow.value == true) return
        if (!ConfigFlags.isDalmefenEnabled()) return
        if (ConfigFlags.getDalmefenCards(_settingFlow.value?.setting?.programId) == null) return

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            while (isActive) {
                try {
                    // loadAnswers launches its own coroutine and returns at once. The delay
                    // therefore counts from the launch, not from the response, and exceptions
                    // inside that coroutine don't reach these catch blocks.
                    loadAnswers()
                } catch (e: CancellationException) {
                    // Rethrowing lets cancel() end the loop instead of having the cancellation
                    // logged and the loop continued.
                    throw e
                } catch (e: Exception) {
                    Log.e("DalmefenViewModel", "Error fetching answers: ${e.message}", e)
                }
                // The delay is also a cancellation point, so stopPolling ends the loop between
                // rounds.
                delay(intervalMs)
            }
        }
    }

    fun stopPolling() {
        fetchJob?.cancel()
        fetchJob = null
    }

    /**
     * Does nothing before cards are loaded. Progress is computed before recomputeWinners, which
     * updates it again if any animation flags change.
     */
    fun updateItem(updatedItem: DalmefenUiModel) {
        val currentCards = _cardsFlow.value?.second ?: return
        val updatedGroups = currentCards.groups.map { group ->
            val updatedItems = group.items.map { item ->
                if (item.number == updatedItem.number && item.cardId == updatedItem.cardId) updatedItem else item
            }
            DabernaCardGroup(items = updatedItems)
        }
        _cardsFlow.value = Pair(false, DabernaCardGroups(updatedGroups))
        updateProgress()
        recomputeWinners()
    }

    /**
     * Each card's rows are flattened into one group. Numbers with no word in the setting are
     * dropped, so a group can be smaller than its card.
     */
    private fun processCards(dalmefenCards: DalmefenCards) {
        val groups = dalmefenCards.cards.map { card ->
            val items = card.card.dalmefenItems.flatten().mapNotNull { item ->
                val word = _settingFlow.value?.setting?.words?.get(item.number)
                word?.let {
                    DalmefenUiModel(it, item.number, false, card.cardId, false)
                }
            }
            DabernaCardGroup(items)
        }
        // The value comes from the length of the first card's first row.
        dalmefenCards.cards.firstOrNull()?.card?.dalmefenItems?.firstOrNull()?.let {
            _itemsPerCardFlow.value = it.size
        }
        _cardsFlow.value = Pair(true, DabernaCardGroups(groups))
        updateProgress()
        settingFlow.value?.setting?.answersIntervalInSecond?.let { seconds ->
            startPolling(seconds * 1000L)
        }
    }

    /**
     * Each group's percentage uses integer division, and the largest one is published. For
     * example, 3 selected out of 8 gives 300 / 8 = 37. An empty group counts 0, and no groups
     * gives 0.
     */
    private fun updateProgress() {
        val currentCards = _cardsFlow.value?.second ?: return
        val groupProgress = currentCards.groups.map { group ->
            val total = group.items.size
            if (total <= 0) return@map 0
            group.items.count { it.isSelected } * 100 / total
        }
        val maxProgress = groupProgress.maxOrNull() ?: 0
        _progressFlow.value = maxProgress
    }

    private fun startValidation(userAnswers: List<DalmefenUiModel>): Job {
        return viewModelScope.launch {

            // Reject while the ban started by too many wrong commits is still running
            val currentCards = SystemClock.elapsedRealtime()
            // The ban window is banStartTime plus banDurationMinutes times 60,000, so a 60-minute
            // setting gives an hour. While banStartTime is still 0, no ban is in force until the
            // first one is set.
            val coolDown =
                banStartTime + ((settingFlow.value?.setting?.banDurationMinutes ?: 60) * 60000L)
            // An attempt during the ban is refused locally and also resets the wrong-commit
            // counter.
            if (banStartTime > 0L && currentCards <= coolDown) {
                _errorFlow.postValue(DynamicTextProvider.dalmefenBannedValidationMessage())
                wrongCommitCount = 0
                return@launch
            }

            // Each picked cell goes in with its number and its selection state.
            val requestItems = userAnswers.map { DalmefenReqItem(it.number, it.isSelected) }
            val dalmefen = DalmefenReq()
            // The request carries one card, taken from the first answer's cardId, and every item
            // goes in one inner list. An empty userAnswers list sends no request.
            val cardId = userAnswers.firstOrNull()?.cardId ?: return@launch
            dalmefen.add(DalmefenReqData(cardId, listOf(requestItems)))

            collectFlowResult(
                validationDalmefenUseCase.invoke(dalmefen),
                {
                    // Success needs both the success flag and a non-null message.
                    if (it.isSuccess && it.message != null) {
                        _validCardsFlow.postValue(true)
                        // Saving the validated status lets later loadAnswers calls mark the cards
                        // valid instead of raising the stop flag.
                        val cards = ConfigFlags.getDalmefenCards(_settingFlow.value?.setting?.programId)?.apply {
                            isSuccessValidate = true
                        }
                        ConfigFlags.saveDalmefenCards(cards)
                    }
                },
                {
                    if (!it.message.isNullOrBlank()) {
                        _errorFlow.postValue(it.message)
                    }
                    // Only 403 errors count toward a ban; other errors just show their message.
                    if (it is ResultException.ErrorModel) {
                        if (it.code == 403) {
                            // With the default maximum of 3, the first three 403 replies raise the
                            // counter to 3 and the fourth one starts the ban.
                            if (wrongCommitCount >= (_settingFlow.value?.setting?.wrongCommitMax ?: 3)) {
                                banStartTime = SystemClock.elapsedRealtime()
                                wrongCommitCount = 0
                            } else {
                                wrongCommitCount++
                            }
                        }
                    }
                })
        }
    }
}
