/*
 * Shows a match score prediction screen with two plus/minus pickers for host and guest goals, a
 * submit button, a collapsible list of score configs, and links to the rules, the stats and the
 * user's prediction table. Match config, status and program info come from the activity-scoped
 * SharedPlayerViewModel into the fragment-scoped PredictionViewModel. That view model's LiveData
 * is observed to bind the pickers, the titles and the button text. The two predicted* fields keep
 * the last saved prediction, and the pickers are compared against them to drive setLoading.
 * Logged-out actions go to login with a key, and the result that comes back under
 * "login_successfully" refreshes data and can resume the requested action.
 */
package com.drariza.anten.ui.programdetail.tabs.predict

import ui.predict.PredictScoreAdapter as PredictScoreConfigAdapter
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.response.PredictResultRes
import com.drariza.anten.data.send.PredictReq
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.databinding.PredictionBinding
import app.ui.extensions.ClickCallback
import app.util.DelayedRunner
import app.image.AppNavigator
import app.image.ConfigFlags
import app.image.DynamicTextProvider
import app.image.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.SubscriptionRoutes

class PredictionFragment : Hilt_PredictionFragment<PredictionViewModel, PredictionBinding>() {

    /**
     * Scoped to this fragment, so each instance of the screen gets its own prediction state.
     */
    private val predictionViewModel: PredictionViewModel by viewModels()

    /**
     * Shared with the activity; it supplies the match config, status and program info that this
     * screen reads.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    /**
     * Points the base class at the fragment-scoped view model, so base-class code and this class
     * use the same instance.
     */
    override val viewModel get() = predictionViewModel

    override val layoutId: Int
        get() = R.layout.fragment_prediction

    /**
     * Last saved host goals from a successful submit or a restored result; -1 means none is known
     * yet, so any picked value of 0 or more counts as a change.
     */
    private var predictedHostGoals: Int = -1
    /**
     * Last saved guest goals, with the same -1 rule as the host value.
     */
    private var predictedGuestGoals: Int = -1

    /**
     * Remembers which view lifecycle owner already has observers attached, so a repeated RESUMED
     * state does not register them twice.
     */
    private var observedViewOwner: LifecycleOwner? = null

    /* -------------------------------------------------------------- */
    /* Вспомогательная функция                                        */
    /* -------------------------------------------------------------- */
    private fun updatePredictButtonState() {
        // Получаем текущие значения из обоих PlusMinusView
        val right = binding?.plusMinusRight?.resultNumber ?: -1
        // The right picker holds host goals and the left picker holds guest goals; a missing
        // binding or picker reads as -1.
        val left = binding?.plusMinusLeft?.resultNumber ?: -1

        // Оба значения заданы — проверяем, отличаются ли они от сохранённого прогноза
        if (right >= 0 && left >= 0) {
            // Example: saved 2–1 (host 2, guest 1) and pickers at host 2, guest 0; left 0 differs
            // from 1, so setLoading(true) runs and the host check is skipped.
            if (left != predictedGuestGoals) {
                viewModel.setLoading(true)
                return
            }
            if (right != predictedHostGoals) {
                viewModel.setLoading(true)
                return
            }
        }
        // Reached when either picker is below 0 or both match the saved prediction, for example
        // 2–1 against a saved 2–1.
        viewModel.setLoading(false)
    }

    private fun placeholder() {
    }

    /** Добавляем утилиту, которая обрабатывает клик по host-button с учётом авторизации */
    private fun handleHostClick(position: Int) {
        // When the user is not logged in, the picker change is not compared; login is opened after
        // a 2 s delay instead.
        if (ConfigFlags.isLoggedIn()) {
            // Пользователь авторизован – обновляем состояние кнопки предиктов
            updatePredictButtonState()
        } else {
            // Пользователь не авторизован – через 2 с переходим к логину
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed during the 2000 ms wait.
                delay(2000)
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.toLogin(LoginDoneListener(PLUS_MINUS_HOST_BUTTON))
                )
            }
        }
    }

    /** Добавляем утилиту, которая обрабатывает клик по away-button с учётом авторизации */
    private fun handleAwayClick(position: Int) {
        // Mirrors handleHostClick, but sends PLUS_MINUS_AWAY_BUTTON as the login key.
        if (ConfigFlags.isLoggedIn()) {
            // Пользователь авторизован – обновляем состояние кнопки предиктов
            updatePredictButtonState()
        } else {
            // Пользователь не авторизован – через 2 с переходим к логину
            viewLifecycleOwner.lifecycleScope.launch {
                // Cancelled together with the view if the view is destroyed before the 2000 ms
                // have passed.
                delay(2000)
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionRoutes.toLogin(LoginDoneListener(PLUS_MINUS_AWAY_BUTTON))
                )
            }
        }
    }

    /** 3. Переключение видимости списка */
    private fun toggleSection() {
        // Проверяем видимость recyclerList
        val isExpanded = binding?.recyclerList?.visibility == View.VISIBLE

        // Применяем анимацию
        TransitionManager.beginDelayedTransition(binding?.rootLayout, AutoTransition())

        // Visibility is read before the transition starts, so the branch reflects the state before
        // this click. beginDelayedTransition has to come before the visibility changes so that
        // AutoTransition can animate them.
        if (isExpanded) {
            // Сворачиваем
            binding?.recyclerList?.visibility = View.GONE
            // The divider follows the list's visibility, and rotation 0 marks the collapsed icon.
            binding?.dividerLine?.visibility = View.GONE
            binding?.iconView?.rotation = 0f
        } else {
            // Разворачиваем
            binding?.recyclerList?.visibility = View.VISIBLE
            // The divider is shown together with the list.
            binding?.dividerLine?.visibility = View.VISIBLE
            // Поворачиваем иконку на 270 градусов
            binding?.iconView?.rotation = 270f
        }
    }

    private fun loadMatchConfig() {
        // Copies the current LiveData value once and does not observe it, so later changes to the
        // shared config do not reach this screen. It must run before the click handlers and the
        // adapter read config.
        viewModel.config = sharedPlayerViewModel.matchDetailConfigLive.value
        // Also copied once; status supplies matchDetailId and predictEnabled for submits, the
        // stats link and picker binding.
        viewModel.status = sharedPlayerViewModel.matchDetailStatus
    }

    /** Обрабатывает open “My Prediction” */
    private fun openMyPrediction() {
        // If config is null, nothing happens for a logged-in user, and no message is shown.
        val config = viewModel.config
        if (ConfigFlags.isLoggedIn()) {
            config?.let {
                // Any "Bearer " prefix is removed from the stored token before it goes into the
                // URL.
                val url = config.getPredictScoreTableUrl(
                    ConfigFlags.getAccessToken()?.replace("Bearer ", "")
                )
                // Opens the page only when the config returns a URL; a null URL is ignored.
                url?.let {
                    AppNavigator.openUrl(this, it)
                }

            }
        } else {
            // A logged-out user goes to login with MY_PREDICTION_BUTTON, which handleLoginResult
            // uses to open this page after login.
            AppNavigator.navigate(
                findNavController(),
                SubscriptionRoutes.toLogin(LoginDoneListener(MY_PREDICTION_BUTTON))
            )
        }
    }

    /**
     * requestKey is not read; the action is chosen only from the bundle.
     */
    private fun handleLoginResult(requestKey: String, result: Bundle) {
        // Result and rank are refreshed after every login, before the key is checked, so even a
        // bundle without a key reloads the data.
        viewModel.getPredictResult()
        viewModel.getPredictUserRank()

        // ключ, с которым вы передавали LoginDoneListener
        val key = result.getString("login_listener_key") ?: return
        // A missing "login_listener_key" ends the method after the refresh.
        when (key) {

            MY_PREDICTION_BUTTON -> {
                // This uses the fragment's lifecycleScope rather than the view's, so the 2 s
                // delayed open is tied to the fragment instead of the current view.
                lifecycleScope.launch {
                    delay(2_000)
                    openMyPrediction()
                }
            }


            // Host, away and register keys only get the data refresh above.
            PLUS_MINUS_HOST_BUTTON -> {

            }

            PLUS_MINUS_AWAY_BUTTON -> {
            }

            PREDICT_REGISTER_BUTTON -> {

            }

        }
    }


    /**
     * Logged-in users load their own result and rank; logged-out users load only the match status,
     * which the matchStatus observer uses to bind the pickers.
     */
    override fun onResume() {
        super.onResume()
        // Login state is checked again on every resume, so returning from login switches which
        // data is loaded.
        if (ConfigFlags.isLoggedIn()) {
            viewModel.getPredictResult()
            viewModel.getPredictUserRank()
        } else {
            viewModel.getPredictionMatchStatus()
        }
        // Слушаем результат входа — он придёт в lambda
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner
        ){ requestKey, result ->
            handleLoginResult(requestKey, result)
        }
    }


    /**
     * Runs in the fragment's lifecycleScope, so the repeatOnLifecycle block starts again each time
     * the fragment reaches RESUMED.
     */
    override fun onPreCreateView() {
        lifecycleScope.launch {
            // Observers are attached once per view, when the fragment first resumes with it.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Compares by identity: a new view after recreation has a new owner, so observers
                // attach again and are cleared with that view.
                if (observedViewOwner === viewLifecycleOwner) return@repeatOnLifecycle
                observedViewOwner = viewLifecycleOwner
                // A null program detail is skipped.
                sharedPlayerViewModel.programDetailLive.observe(viewLifecycleOwner) {
                    it?.let {
                        viewModel.updateProgramInfo(it)
                    }
                }


                // Toasts only while attached to an activity; messages that arrive with no activity
                // are dropped.
                viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
                    activity?.let {
                        ToastHelper.instance.showBottomToast(it, message)
                    }
                }

                // The value is a string resource id, which is resolved with getString for the
                // toast.
                viewModel.successMessage.observe(viewLifecycleOwner) { res ->
                    res?.let {
                        binding?.actionButton?.text = getString(R.string.activ_prediction)
                        activity?.let { activity ->
                            ToastHelper.instance.showBottomToast(
                                activity,
                                getString(it)
                            )
                        }
                        // Storing the current picker values as the saved prediction makes
                        // updatePredictButtonState report no change until the user edits a picker.
                        binding?.plusMinusRight?.let { view ->
                            predictedHostGoals = view.resultNumber
                        }
                        binding?.plusMinusLeft?.let { view ->
                            predictedGuestGoals = view.resultNumber
                        }
                    }
                }
                // Applies only when logged out; logged-in users are bound from predictResult
                // instead.
                viewModel.matchStatus.observe(viewLifecycleOwner) { res ->
                    if (!ConfigFlags.isLoggedIn()) {
                        res?.let {
                            // The pickers are bound with a PredictResultRes built locally around
                            // the status code, along with the config's score list and the status
                            // flag.
                            binding?.plusMinusRight?.bind(
                                model = PredictResultRes(false, null, 0, it, 0),
                                isHostScore = true,
                                predictScoreConfigs = viewModel.config?.predictScoreConfigs,
                                inactive = viewModel.status?.predictEnabled
                            )
                            binding?.plusMinusLeft?.bind(
                                model = PredictResultRes(false, null, 0, it, 0),
                                isHostScore = false,
                                predictScoreConfigs = viewModel.config?.predictScoreConfigs,
                                inactive = viewModel.status?.predictEnabled
                            )

                            // Reads whatever result is cached; it is usually null when logged out,
                            // and then the button text stays as it is.
                            val result = viewModel.predictResult.value
                            if (result?.participated == true) {
                                binding?.actionButton?.text =
                                    getString(R.string.activ_prediction)
                            }

                            // Status 1 or 2 shows the main title; any other code, for example 3,
                            // shows the result title.
                            when (it) {
                                1, 2 -> {
                                    binding?.labelText?.text =
                                        DynamicTextProvider.predictionMainTitle()
                                }

                                else -> {
                                    binding?.labelText?.text =
                                        DynamicTextProvider.predictionResultTitle()
                                }
                            }
                        }
                    }
                }
                // Drives the logged-in path that onResume and handleLoginResult trigger.
                viewModel.predictResult.observe(viewLifecycleOwner) { res ->
                    res?.let {

                        val result = viewModel.predictResult.value
                        if (result?.participated == true) {
                            binding?.actionButton?.text =
                                getString(R.string.activ_prediction)
                        }

                        // Uses the same title rule as the matchStatus observer, with matchStatus
                        // taken from the result.
                        when (it.matchStatus) {
                            1, 2 -> {
                                binding?.labelText?.text =
                                    DynamicTextProvider.predictionMainTitle()
                            }

                            else -> {
                                binding?.labelText?.text =
                                    DynamicTextProvider.predictionResultTitle()
                            }
                        }
                        // восстанавливаем сохранённый прогноз только для участника
                        if (it.participated) {
                            // The counts are converted with toInt; a null count keeps the
                            // previously saved value for that side.
                            it.hostGoalCount?.let { predictedHostGoals = it.toInt() }
                            it.guestGoalCount?.let { predictedGuestGoals = it.toInt() }
                        }

                        // Binding happens after the saved values are restored, so picker callbacks
                        // triggered by bind compare against the restored prediction.
                        binding?.plusMinusRight?.bind(
                            model = it,
                            isHostScore = true,
                            predictScoreConfigs = viewModel.config?.predictScoreConfigs,
                            inactive = viewModel.status?.predictEnabled
                        )
                        binding?.plusMinusLeft?.bind(
                            model = it,
                            isHostScore = false,
                            predictScoreConfigs = viewModel.config?.predictScoreConfigs,
                            inactive = viewModel.status?.predictEnabled
                        )
                    }
                }
            }

        }
    }

    /**
     * Runs once per view after creation; config is loaded first because the handlers and the
     * adapter below read it.
     */
    override fun onPostCreateView() {
        // ---- 0. Подготовка данных ----
        loadMatchConfig()

        // ---- 1. placeholder ----
        placeholder()

        // ---- 2. плюс/минус варианты ----
        binding?.apply {
            // --- 2.1 host-button ---
            binding?.plusMinusRight?.setOnClick { position ->
                handleHostClick(position)
            }
            // --- 2.2 away-button ---
            binding?.plusMinusLeft?.setOnClick { position ->
                handleAwayClick(position)
            }
        }

        /* -------------------------------------------------- */
        /* Обработчик нажатия (Toggle)                         */
        /* -------------------------------------------------- */
        binding?.iconView?.let {
            // Every throttled click here uses a 1000 ms delay, which limits repeated taps from
            // opening a page or sending a submit twice.
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        toggleSection()
                    }
                },
                delayMs = 1_000
            )
        }

        // The subtitle toggles the same section as the icon.
        binding?.subtitleText?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        toggleSection()
                    }
                },
                delayMs = 1_000
            )
        }

        // Opens the stats page for the current match; nothing happens when config or the URL is
        // null.
        binding?.badgeView?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        viewModel.config?.let {
                            // A null matchDetailId is passed through, and getPredictStatsUrl
                            // decides what that gives.
                            val url = it.getPredictStatsUrl(viewModel.status?.matchDetailId)
                            url?.let {
                                AppNavigator.openUrl(this@PredictionFragment, it)
                            }

                        }
                    }
                },
                delayMs = 1_000
            )
        }

        // Login is checked when the click happens, so the same tap either opens the table or
        // starts login.
        binding?.topLayout?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        openMyPrediction()
                    }
                },
                delayMs = 1_000
            )
        }

        // The footer text and the info icon open the same rules link from resources.
        binding?.footerText?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        val url = getString(R.string.link_rules_prediction)
                        AppNavigator.openUrl(this@PredictionFragment, url)
                    }
                },
                delayMs = 1_000
            )
        }

        // Same rules link as the footer.
        binding?.infoIcon?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        val url = getString(R.string.link_rules_prediction)
                        AppNavigator.openUrl(this@PredictionFragment, url)
                    }
                },
                delayMs = 1_000
            )

        }

        // Submits the current picker values, or starts login with PREDICT_REGISTER_BUTTON when
        // logged out.
        binding?.actionButton?.let {
            DelayedRunner.setThrottledClick(
                it,
                object : ClickCallback {
                    override fun onClick() {
                        binding?.let { binding ->
                            val right = binding.plusMinusRight?.resultNumber ?: return
                            // Nothing is sent if either picker is missing, or if status or
                            // matchDetailId is null.
                            val left = binding.plusMinusLeft?.resultNumber ?: return
                            viewModel.status?.let { status ->
                                status.matchDetailId?.let { matchDetailId ->
                                    if (ConfigFlags.isLoggedIn()) {

                                        // The right picker is sent as host goals and the left as
                                        // guest goals, matching how the two pickers are bound. On
                                        // success, the successMessage observer saves these values.
                                        viewModel.predictMatch(
                                            PredictReq(
                                                guestGoalCount = left,
                                                hostGoalCount = right,
                                                matchId = matchDetailId
                                            )
                                        )

                                    } else {

                                        AppNavigator.navigate(
                                            findNavController(),
                                            SubscriptionRoutes.toLogin(LoginDoneListener(PREDICT_REGISTER_BUTTON))
                                        )
                                    }
                                }
                            }
                        }
                    }
                },
                delayMs = 1_000
            )

        }

        // ---- 7. recyclerList с адаптером ----
        val recyclerAdapter = PredictScoreConfigAdapter()
        // A list is submitted only when config and its predictScoreConfigs are non-null.
        viewModel.config?.let { config ->
            config.predictScoreConfigs?.let {
                recyclerAdapter.submitList(it)

            }
        }
        // The adapter is attached even when no list was submitted, so the section then shows no
        // rows.
        binding?.recyclerList?.adapter = recyclerAdapter
    }

    override fun initViews() {
        // Exposes the view model to the layout's data binding expressions.
        binding?.setViewModel(viewModel)
    }

    override fun onViewReady() {
        // The soft input mode is set on the activity's window, so it stays in effect for that
        // window after this screen is left until other code changes it.
        activity?.window?.let {
            // Окно не подстраивается под клавиатуру
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }
    }

    /**
     * These keys are wrapped in LoginDoneListener for login navigation and compared in
     * handleLoginResult with "login_listener_key" from the result bundle.
     */
    companion object {
        private const val PLUS_MINUS_HOST_BUTTON = "plus_minus_host_button"
        private const val PLUS_MINUS_AWAY_BUTTON = "plus_minus_away_button"
        private const val MY_PREDICTION_BUTTON = "my_prediction_button"
        private const val PREDICT_REGISTER_BUTTON = "predict_register_button"
    }

}
