/*
 * Displays a list of setting rows and turns taps on them into navigation. Rows arrive from the
 * view model's observeRows stream and go to a ProfileOptionAdapter built around the view model's
 * click handler. That handler emits UiAction events, which handleUiAction maps to navigation
 * directions. The observer is registered in observeUserInfo and the adapter is attached to the
 * list in onResumed, so both hooks must run before rows appear.
 */
package com.drariza.anten.ui.setting

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.databinding.SettingBinding
import app.image.AppNavigator
import app.image.AppPreferences
import app.list.adapter.ProfileOptionAdapter
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction

class SettingFragment :
    Hilt_SettingFragment<SettingViewModel, SettingBinding>() {

    override val viewModel: SettingViewModel by viewModels()

    override val layoutRes: Int = R.layout.fragment_setting

    override val isCollapsedByDefault: Boolean = false
    override val isHideable: Boolean = false
    override val isFullScreen: Boolean = true

    /**
     * Lazy, so one adapter instance survives repeated resumes and keeps the rows it has already
     * been given.
     */
    private val adapter: ProfileOptionAdapter by lazy {
        ProfileOptionAdapter(viewModel.rowAdapter)
    }

    override fun observeUserInfo() {
        // Bound to viewLifecycleOwner so that row updates stop once the view is destroyed.
        viewModel.observeRows.observe(viewLifecycleOwner, observer)
    }

    private val observer by lazy {
        Observer<List<AppListRowModel>> { rows ->
            adapter.submitItems(rows)
        }
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        binding?.backButton?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onResumed() {
        setupRecyclerView()
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Setting.NavigateToAboutUs -> {
                // Navigation happens only when the stored init configuration holds aboutUsContent;
                // otherwise the action is silently dropped.
                AppPreferences.getAppInitConfiguration()?.appSetting?.aboutUsContent?.let{
                    AppNavigator.navigate(
                        findNavController(),
                        SettingFragmentDirections.Companion.actionToAboutUsFragment(it)
                    )
                }
            }

            is UiAction.Setting.NavigateToContactUs -> {
                AppNavigator.navigate(findNavController(), SettingFragmentDirections.Companion.actionToContactUs())
            }

            is UiAction.Setting.NavigateToNotificationSetting ->{
                AppNavigator.navigate(findNavController(), SettingFragmentDirections.Companion.actionToFaq())
            }

            else -> {
                super.handleUiAction(action)
            }
        }
    }

    private fun setupRecyclerView() {
        // Runs on every resume and reattaches the same lazy adapter.
        binding?.settingsList?.adapter = adapter
    }

}
