/*
 * Shows the splash screen and hands off to the main screen once the view model signals it is
 * ready. User info from the view model is copied into the shared main view model. On the ready
 * signal, bottom tabs are built from the stored init configuration and passed to the host
 * activity, together with the navigation arguments and the intent's data URI. If no tabs are
 * produced, a toast is shown and the app stays on the splash screen.
 */
package com.drariza.anten.ui.splash

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.drariza.anten.R
import com.drariza.anten.data.response.Response
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.utils.DataProviderUtils
import app.image.AppPreferences
import app.image.DynamicTextProvider
import app.image.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBinding
import navigation.SplashFragmentArgs
import navigation.StartupArgs

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashViewModel, SplashBinding>() {

    override val layoutId = R.layout.fragment_splash

    private val navArgs: SplashFragmentArgs by navArgs()

    override fun initViews() {
        binding?.viewModel = viewModel
        binding?.title = AppPreferences.getAppInitConfiguration()?.logos?.landing
        binding?.textView?.text = DynamicTextProvider.instance.splashActivityMessage()
        AppPreferences.clearEconomicalChangedFlag()
    }
    override val viewModel: SplashViewModel by viewModels()

    override fun onPreCreateView() {
        super.onPreCreateView()

        // Both observers are bound to the view lifecycle, so they stop receiving updates when the
        // splash view is destroyed.
        viewModel.userInfo.observe(viewLifecycleOwner, ::handleUserInfo)
        viewModel.navigateLiveData.observe(viewLifecycleOwner, ::handleReady)
    }

    private fun handleUserInfo(model: Response.UserInfoModel?) {
        model?.let {
            mainViewModel.updateUserInfo(it)
        }
    }

    private fun handleReady(b: Boolean?) {
        // Any non-null value starts the handoff, including false.
        b?.let { startMainActivity() }
    }

    private fun startMainActivity() {
        val tabs = DataProviderUtils.createTabRows(
            AppPreferences.getAppInitConfiguration()?.appSetting?.mainTabs)
        Log.d("BottomNavigationItems", "splashProcess: tabs size:${tabs.size}")
        // The handoff happens only when createTabRows returns at least one tab.
        if(tabs.isNotEmpty()) {
            (activity as BaseMainActivity).afterSplashProcess(
                tabs = tabs, StartupArgs(navArgs.first(), navArgs.second(), navArgs.third(), activity?.intent?.data)
            )
        }
        else {
            activity?.let {
                // This is the failure path: a fixed top toast is shown and nothing navigates away
                // from the splash.
                ToastHelper.instance.showTopToast(it, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u06cc\u0633\u062a \u062a\u0628 \u0647\u0627", null)
            }
        }
    }
}
