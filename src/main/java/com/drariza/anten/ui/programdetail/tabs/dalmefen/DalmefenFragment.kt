/*
 * Runs one tab of a card game and switches its views between a start state, a game state and a win
 * or lose result. The choice depends on the login state, the loaded setting and any cards stored
 * for the program. While the view is resumed, observers feed view model data into two adapters:
 * one for the card groups and one for the announced answers. These adapters also change which
 * views are shown. Button clicks call view model loaders, and their results come back through
 * those same observers. The `adapter` field is created by one observer and read by click handlers
 * and `onCardsReady`.
 */
package com.drariza.anten.ui.programdetail.tabs.dalmefen

import com.drariza.anten.data.local.UiAction
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import answers.AnswerAdapter
import com.drariza.anten.R
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.response.dalmefen.setting.Setting
import com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline.DalmefenGuideLineBottomSheet
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dalmefen.card.DalmefenGroupAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DalmefenTabBinding
import extensions.hide
import extensions.show
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.DynamicTextProvider
import app.image.ToastHelper
import app.image.ConfigFlags as UserSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.ui.extensions.setDebouncedClickListener as setOnDelayedClick
import androidx.navigation.fragment.findNavController
import app.SubscriptionRoutes

@AndroidEntryPoint
class DalmefenFragment : Hilt_DalmefenFragment<DalmefenViewModel, DalmefenTabBinding>() {

    override val layoutId: Int = R.layout.fragment_dalmefen
    /**
     * Scoped to the activity, so other screens in the same activity share it; its
     * `progressSecondsLive` starts rounds in this tab.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()

    override val viewModel: DalmefenViewModel by viewModels()

    /**
     * Stays null until `itemsPerCardFlow` emits. Until then, every `adapter?.` call in this class
     * does nothing; for example, tapping the completed button sends no answers.
     */
    private var adapter: DalmefenGroupAdapter? = null

    /**
     * Holds the view owner whose observers are already attached. It is compared by identity, so a
     * recreated view with a new owner gets fresh observers, while resuming the same view again
     * adds no duplicates.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override fun initViews() {
        binding?.viewModel = viewModel
    }

    override fun onPause() {
        super.onPause()
        // Polling stops whenever the fragment leaves the foreground, whatever state the tab shows.
        viewModel.stopPolling()
    }

    /**
     * When logged in, a null setting leaves the views unchanged. If the stored cards for the
     * program are validated, the view model is marked valid and the winners result is loaded. A
     * finished program with unvalidated cards stops fetching and still loads the result. Otherwise
     * the game is running, so winners mode follows `autoSelection` and the stored cards decide the
     * view. `firstShow` is true only from the login result below.
     */
    fun handleSetting(setting: Setting?, firstShow: Boolean? = false) {
        if (!UserSession.isLoggedIn()) {
            showInitialState()
            return
        }
        setting?.let {
            if (UserSession.getDalmefenCards(it.programId)?.isSuccessValidate == true) {
                viewModel.markCardsValid()
                viewModel.loadOneResultForWinners()
            } else if (Setting.isFinished(it.status)) {
                if (UserSession.getDalmefenCards(it.programId)?.isSuccessValidate == true) {
                    viewModel.markCardsValid()
                } else {
                    viewModel.stopFetching()
                }
                viewModel.loadOneResultForWinners()
            } else {
                viewModel.setWinnersMode(it.autoSelection)
                onCardsReady(it.programId, firstShow)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!UserSession.isLoggedIn()){
            showInitialState()
        }
        // The loaded setting comes back through the `settingFlow` observer, which calls
        // `handleSetting` with `firstShow = false`.
        viewModel.loadDalmefenSetting()

        // The listener is registered on the activity's fragment manager, which keeps one listener
        // per request key. Registering again on every resume replaces the old one and ties it to
        // the current view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner
        ) { _, bundle ->
            val listener = bundle.getString("login_listener_key")
            // Only logins started from this tab carry "loginDalmefen" (see showLoginDialog); other
            // login results are ignored.
            if (listener == "loginDalmefen") {
                lifecycleScope.launch {
                    // After the delay, `handleSetting` reads whatever setting is current and
                    // passes `firstShow = true`. With no stored cards, `onCardsReady` then starts
                    // a game straight away instead of showing the start state.
                    delay(400)
                    handleSetting(viewModel.settingFlow.value?.setting, true)
                }
            }
        }
    }

    private fun setupListeners() {
        binding?.run {
            // The announced answers scroll horizontally in one row.
            recyclerAnswers.layoutManager = SafeHorizontalLinearLayoutManager(
                recyclerAnswers.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // This uses the same winners-mode setter that `handleSetting` feeds from the setting's
            // `autoSelection`.
            switchAutoSelection.setOnCheckedChangeListener { _, isChecked ->
                this@DalmefenFragment.viewModel.setWinnersMode(isChecked)
            }

            // Repeat taps within 3000 ms are ignored. The selected groups go to
            // `loadDalmefenAnswers`, and nothing is sent while `adapter` is still null.
            btnCompleted.setOnDelayedClick({
                val allItems = adapter?.findAllSelectedGroup()

                allItems?.let(this@DalmefenFragment.viewModel::loadDalmefenAnswers)
            }, 3000L)

            buttonLearnGame.setOnDelayedClick({
                showGuideline()
            }, 2000L)
            ivDalmefenGuideline.setOnDelayedClick({
                showGuideline()
            }, 2000L)

            // A logged-out user gets the login dialog instead of a game; a successful login then
            // starts the game through the result listener in `onResume`.
            binding?.primaryButton?.setOnDelayedClick({
                if (UserSession.isLoggedIn()) {
                    startGame()
                } else {
                    showLoginDialog()
                }
            }, 2000L)
        }
    }

    private fun showLoginDialog() {
        if (!UserSession.isLoggedIn()) {
            val loginDialogBaseInfoList =
                DataProviderUtils.createLoginDialogRows()

            // The `"loginDalmefen"` tag passed here is the value the `onResume` result listener
            // checks before it reacts.
            AppDialogs.showLoginDialog(
                requireContext(),
                loginDialogBaseInfoList,
                DialogTypes.LOGIN_NEEDED.INSTANCE,
                mainViewModel.appListCallback,
                viewLifecycleOwner,
                LoginDoneListener("loginDalmefen")
            )
        }
    }

    /**
     * When the setting enables user scores, the maximum card count is loaded first; its result
     * arrives on `usersCardsMaxFlow`, which navigates to the subscription route. Otherwise cards
     * are loaded directly.
     */
    fun startGame() {
        val isWinnerModeEnabled =
            viewModel.settingFlow.value?.setting?.userScoreEnabled == true

        if (isWinnerModeEnabled) {
            viewModel.loadCardsMax()
        } else {
            viewModel.loadDalmefenCards()
        }
    }

    override fun onPreCreateView() {
        lifecycleScope.launch {
            // Observers are attached once per view, when the fragment first resumes with it.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This early return stops each resume of the same view from stacking a second set
                // of observers on every flow.
                if (observedViewOwner === viewLifecycleOwner) return@repeatOnLifecycle
                observedViewOwner = viewLifecycleOwner
                viewModel.settingFlow.observe(
                    viewLifecycleOwner,
                    Observer { this@DalmefenFragment.handleSetting(it?.setting, false) }
                )

                // Only a `true` value switches to the lose views; `false` and `null` are ignored.
                viewModel.stopFetchingFlow.observe(
                    viewLifecycleOwner,
                    Observer<Boolean?> { isLoginSuccess ->
                        if (isLoginSuccess == true) {
                            showFailedResult()
                        }
                    }
                )

                // The pair holds a flag first and the answer list second. A null pair or an empty
                // list only refreshes the empty-state views. A non-empty list fills the answers
                // row only when the flag is false; with the flag true, nothing changes.
                viewModel.answersFlow.observe(
                    viewLifecycleOwner,
                    Observer { data ->
                        val winnerChosenList = data?.second
                        if (data != null && !winnerChosenList.isNullOrEmpty()) {
                            if (!data.first) {
                                updateAnswersVisibility()
                                val first = winnerChosenList.firstOrNull()
                                // The title depends only on the first item: a `cardId` of
                                // `"winners"` selects the winners title, and any other value
                                // selects the chosen-items title.
                                if (first?.cardId == "winners") {
                                    binding?.txtAnnouncedAnswers?.text = DynamicTextProvider.dalmefenWinnersTitle()
                                } else {
                                    binding?.txtAnnouncedAnswers?.text =
                                        DynamicTextProvider.dalmefenChosenItemsTitle()
                                }
                                binding?.recyclerAnswers?.itemAnimator?.let {
                                    if (it is SimpleItemAnimator) {
                                        it.supportsChangeAnimations = false
                                    }
                                }

                                // One `AnswerAdapter` is created the first time and reused after
                                // that, so later emissions only submit new lists.
                                val currentAdapter = binding?.recyclerAnswers?.adapter

                                when (currentAdapter) {
                                    is AnswerAdapter -> {
                                        currentAdapter.submitList(winnerChosenList)
                                    }

                                    else -> {
                                        binding?.recyclerAnswers?.let { recycler ->
                                            val newAdapter = AnswerAdapter()
                                            newAdapter.submitList(winnerChosenList)
                                            recycler.adapter = newAdapter
                                        }
                                    }
                                }
                                // Scrolling back to the first item waits 500 ms and is then posted
                                // to the view's queue, so it runs after the new list has been
                                // submitted.
                                lifecycleScope.launch {
                                    delay(500L)
                                    binding?.recyclerAnswers?.post {
                                        binding?.recyclerAnswers?.scrollToPosition(0)
                                    }
                                }
                            }
                        } else {
                            updateAnswersVisibility()
                        }
                    }
                )

                // The pair is destructured as (lastRound, answersState). A false `lastRound`
                // leaves the views untouched; a true one switches to the game state and passes any
                // groups to the card adapter.
                viewModel.cardsFlow.observe(
                    viewLifecycleOwner,
                    Observer { data ->
                        data?.let { (lastRound, answersState) ->
                            if (lastRound) {
                                showGameState()
                                answersState?.groups?.let { list ->
                                    adapter?.submitGroups(list)
                                }
                            }
                        }
                    }
                )

                viewModel.winnersFlow.observe(
                    viewLifecycleOwner,
                    Observer { winners ->
                        winners?.let { adapter?.updateGroupItems(it) }
                    }
                )

                // Each emission builds a new group adapter with that many items per card and
                // replaces the old one, so earlier selections and submitted groups are dropped.
                // Item taps go to `viewModel.updateItem`.
                viewModel.itemsPerCardFlow.observe(
                    viewLifecycleOwner,
                    Observer<Int?> { itemsPerCard ->
                        itemsPerCard?.let {
                            binding?.rvDalmefen?.itemAnimator?.let { animator ->
                                if (animator is SimpleItemAnimator) {
                                    animator.supportsChangeAnimations = false
                                }
                            }
                            adapter = DalmefenGroupAdapter(it).apply {
                                setOnItemClick { item -> viewModel.updateItem(item) }
                            }

                            binding?.rvDalmefen?.adapter = adapter
                        }
                    }
                )
                viewModel.progressFlow.observe(
                    viewLifecycleOwner,
                    Observer<Int?> { progress ->
                        progress?.let {
                            // The completed button shows the progress value; `showInitialState`
                            // and `showGameState` reset it to 0 without animation.
                            binding?.btnCompleted?.setProgress(it, animate = true)
                        }
                    }
                )

                viewModel.pendingFlow.observe(
                    viewLifecycleOwner,
                    Observer<String?> {
                        it?.let { message ->
                            activity?.let { currentActivity ->
                                ToastHelper.instance.showLongTopToast(
                                    currentActivity,
                                    message
                                )
                            }
                        }
                    }
                )
                // Only a `true` value shows the win views; this mirrors the lose views chosen by
                // `stopFetchingFlow`.
                viewModel.validCardsFlow.observe(
                    viewLifecycleOwner,
                    Observer<Boolean?> { show ->
                        if (show == true) {
                            showResultViews()
                        }
                    }
                )

                viewModel.errorFlow.observe(
                    viewLifecycleOwner,
                    Observer<String?> { message ->
                        activity?.let {
                            ToastHelper.instance.showBottomToast(it, message)
                        }
                    }
                )

                sharedPlayerViewModel.progressSecondsLive.observe(
                    viewLifecycleOwner,
                    Observer<Int?> { correctNumber ->
                        // A round starts from the player's value once a setting with a
                        // programId has loaded (back from the card screen it is still loading).
                        if (correctNumber != null) lifecycleScope.launch {
                            viewModel.settingFlow.asFlow().first { it?.setting?.programId != null }
                            viewModel.loadDalmefenCards(correctNumber)
                        }
                    }
                )

                viewModel.usersCardsMaxFlow.observe(
                    viewLifecycleOwner,
                    Observer<Int?> { count ->
                        count?.let {
                            // The emitted count is passed into the subscription route before
                            // navigating.
                            val action = SubscriptionRoutes.subscriptionDirections(it)
                            AppNavigator.navigate(findNavController(), action)
                        }
                    }
                )
            }
        }
    }

    private fun initEmpty() {
    }

    /**
     * Returns to the start state. It stops polling, shows the start button group, resets the
     * progress to 0, and hides the game, answer and result views.
     */
    fun showInitialState() {
        binding?.run {
            this@DalmefenFragment.viewModel.stopPolling()
            groupDalmefenButton.show()
            recyclerAnswers.hide()
            groupNoAnswers.hide()
            txtYourCardLbl.hide()
            switchAutoSelection.hide()
            txtAutoSelectionLabel.hide()
            rvDalmefen.hide()
            btnCompleted.setProgress(0, animate = false)
            btnCompleted.hide()
            txtAnnouncedAnswers.hide()
            ivDalmefenGuideline.hide()
            hideResultViews()
        }
    }

    /**
     * The card list and completed button are shown with progress reset to 0. The auto-selection
     * switch and its label are shown only when the current setting's `autoSelection` is true.
     */
    fun showGameState() {
        binding?.run {
            groupDalmefenButton.hide()
            txtYourCardLbl.show()
            rvDalmefen.show()
            btnCompleted.show()
            btnCompleted.setProgress(0, animate = false)
            txtAnnouncedAnswers.show()
            ivDalmefenGuideline.show()
            resultLayout.hide()
            val autoSelectionEnabled =
                this@DalmefenFragment.viewModel.settingFlow.value?.setting?.autoSelection == true

            if (autoSelectionEnabled) {
                switchAutoSelection.show()
                txtAutoSelectionLabel.show()
            } else {
                switchAutoSelection.hide()
                txtAutoSelectionLabel.hide()
            }
            hideResultViews()
        }
    }

    fun hideResultViews() {
        binding?.run {
            resultLayout.hide()
            txtResultMessage.hide()
            ivFailedResultImage.hide()
            ivSuccessResultImage.hide()
        }
    }

    /**
     * Shows the same result layout as `showResultViews`, but with the loser message and the failed
     * image. Unlike the win path, it also stops polling.
     */
    fun showFailedResult() {
        binding?.run {
            this@DalmefenFragment.viewModel.stopPolling()
            txtResultMessage.text = DynamicTextProvider.dalmefenLoserMessage()
            txtResultMessage.show()
            ivFailedResultImage.show()
            ivSuccessResultImage.hide()
            txtAnnouncedAnswers.show()
            resultLayout.show()
            ivDalmefenGuideline.show()
            groupDalmefenButton.hide()
            updateAnswersVisibility()
            txtYourCardLbl.hide()
            switchAutoSelection.hide()
            txtAutoSelectionLabel.hide()
            rvDalmefen.hide()
            btnCompleted.hide()
        }
    }

    /**
     * The card list and completed button are hidden, and the answers row follows the current
     * answer list.
     */
    fun showResultViews() {
        binding?.run {
            resultLayout.show()
            txtResultMessage.show()
            txtResultMessage.text = DynamicTextProvider.dalmefenWinnerMessage()

            ivSuccessResultImage.show()
            ivFailedResultImage.hide()
            txtAnnouncedAnswers.show()
            ivDalmefenGuideline.show()
            groupDalmefenButton.hide()
            updateAnswersVisibility()
            txtYourCardLbl.hide()
            switchAutoSelection.hide()
            txtAutoSelectionLabel.hide()
            rvDalmefen.hide()
            btnCompleted.hide()
        }
    }

    /**
     * Runs for each new view, so listeners are attached to the current binding's widgets.
     */
    override fun onViewReady() {
        initEmpty()
        setupListeners()
    }

    override fun onPostCreateView() {
        // This sets the input mode on the whole activity window, and nothing in this class sets it
        // back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun handleUiAction(uiAction: ArmouryUiAction) {
        super.handleUiAction(uiAction)
    }

    /**
     * Stored cards for the program always win: the game state is shown with those cards. Without
     * them, `firstShow == true` starts a new game. A visible card list or any selected group means
     * a game in progress, which is reset before the start state is shown. In every other case the
     * start state is shown with no reset. For example, right after login with nothing stored, this
     * calls `startGame`.
     */
    fun onCardsReady(programId: Long?, firstShow: Boolean?) {
        val cards = UserSession.getDalmefenCards(programId)
        if (cards != null) {
            showGameState()
            viewModel.loadDalmefenCards(dalmefenCards = cards)
        } else if (firstShow == true) {
            startGame()
        } else if (binding?.rvDalmefen?.visibility == View.VISIBLE) {
            resetGame()
            showInitialState()
        } else if (adapter?.findAllSelectedGroup()?.isNotEmpty() == true) {
            resetGame()
            showInitialState()
        } else {
            showInitialState()
        }
    }

    /**
     * Clears polling, the answers in the view model and the card adapter, in that order, but
     * leaves the view state to the caller.
     */
    fun resetGame() {
        viewModel.stopPolling()
        viewModel.clearAnswers()
        adapter?.clear()
    }

    fun showGuideline() {
        // Without rules in the current setting, tapping either guideline button does nothing.
        viewModel.settingFlow.value?.setting?.rules?.let { rules ->
            DalmefenGuideLineBottomSheet
                .newInstance(rules)
                .show(childFragmentManager, "")
        }
    }

    /**
     * Reads the current `answersFlow` value: a non-empty list shows the answers row, while null or
     * empty shows the no-answers group.
     */
    fun updateAnswersVisibility() {
        binding?.run {
            val hasValidAnswers =
                this@DalmefenFragment.viewModel.answersFlow.value?.second?.isNotEmpty() == true
            if (hasValidAnswers) {
                recyclerAnswers.show()
                groupNoAnswers.hide()
            } else {
                groupNoAnswers.show()
                recyclerAnswers.hide()
            }
        }
    }

    companion object
}
