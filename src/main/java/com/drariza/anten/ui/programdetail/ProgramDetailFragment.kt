/*
 * Shows a program's detail screen, with a player child fragment above a tabs child fragment,
 * driven by a shared player view model. The URL from the arguments bundle is stored, passed to
 * fetchApi and later used to build this screen's own view model. When that model's loading flag
 * turns true, the same URL is fetched again. Iframe data observed from the shared model becomes
 * the video handed to the player. UI actions go through handleUiAction, which can open the
 * package-duration route before deferring to the base class.
 */
package com.drariza.anten.ui.programdetail

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.PlayingFileModel
import com.drariza.anten.model.FkPlayingFileModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.ui.base.BaseFragment
import com.drariza.anten.ui.player.PlayerFragment
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.databinding.ContainerBinding
import app.SubscriptionRoutes
import factory.ProgramDetailViewModelFactory
import app.image.AppNavigator
import com.drariza.anten.ui.programdetail.ProgramDetailViewModel
import screen.ScreenViewModel

class ProgramDetailFragment : BaseFragment<ContainerBinding, ProgramDetailViewModel>() {
    /**
     * Set only in readArguments when a bundle exists; createViewModel and onPlayerReadyChanged
     * read it, and reading a lateinit property before assignment throws.
     */
    private lateinit var apiUrl: String
    /**
     * Scoped to the activity, so other fragments of that activity share this instance;
     * setupListeners binds it to the layout.
     */
    private val programViewModel: ScreenViewModel by activityViewModels()
    /**
     * Created on first access and then reused, so the player placed in player_container is the
     * same one that receives videos and answers isPlaying and stopPlayer.
     */
    private val playerFragment by lazy { createPlayerFragment() }

    companion object {
        /**
         * The URL is stored under the apiUrl key, the argument that readArguments later reads.
         */
        fun newInstance(url: String): ProgramDetailFragment {
            return ProgramDetailFragment().also {
                it.arguments = Bundle().apply {
                    putString(
                        "apiUrl",
                        url
                    )
                }
            }
        }
    }

    private fun createPlayerFragment(): PlayerFragment {
        return PlayerFragment.newInstance()
    }

    override fun getLayoutId() = R.layout.fragment_program_detail

    override fun setupViews() {
        childFragmentManager.beginTransaction()
            .replace(R.id.player_container, playerFragment)
            .commit()

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ProgramDetailTabsFragment())
            .commit()
    }

    override fun setupListeners() {
        binding.viewModel = programViewModel
    }

    /**
     * With no bundle the screen is marked ready without any fetch, and apiUrl stays unassigned.
     */
    override fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            val args = ProgramDetailFragmentArgs.fromBundle(arguments)
            apiUrl = args.apiUrl
            sharedPlayerViewModel.fetchApi(args.apiUrl)
        } else {
            markReady()
        }
    }

    override fun startObserving() {
        super.startObserving()
        sharedPlayerViewModel.uiActionLive.observe(viewLifecycleOwner) {
            dispatchUiAction(it)
        }
        sharedPlayerViewModel.iframeUrlLive.observe(viewLifecycleOwner) {
            startPlayback(it)
        }
        sharedPlayerViewModel.getUrlAccessResponseLive().observe(viewLifecycleOwner) {
            ignoreUrlAccess(it)
        }

        // Each time loading becomes true, the detail is fetched again with the stored URL; false
        // or null does nothing.
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            onPlayerReadyChanged(it)
        }
    }

    private fun dispatchUiAction(action: UiAction?) {
        if (action != null) handleUiAction(action)
    }

    /**
     * If detailLive has no value yet, the cover and streams arguments become null and the eco flag
     * becomes false.
     */
    private fun startPlayback(playerData: Pair<Response.UrlAccessResponse, String>?) {
        if (playerData != null) {
            // The second element of the pair goes to the video's iframe source URL (its place in Video's constructor).
            val (urlAccessResponse, userId) = playerData
            playerFragment.setCurrentVideo(
                PlayingFileModel.CompleteInfo.Video(
                    urlAccessResponse.url,
                    FkPlayingFileModel.Type.NotLive,
                    sharedPlayerViewModel.detailLive.value?.cover,
                    sharedPlayerViewModel.detailLive.value?.qualityConfig?.ecoEnabled
                        ?: false,
                    userId,
                    sharedPlayerViewModel.detailLive.value?.streams,
                    urlAccessResponse.reportPlayBackUrl,
                    urlAccessResponse.reportStatsUrl,
                    urlAccessResponse.vastUrl
                )
            )
        }
    }

    private fun ignoreUrlAccess(response: Response.UrlAccessResponse) {
        // no-op
    }

    private fun onPlayerReadyChanged(ready: Boolean?) {
        if (ready == true) sharedPlayerViewModel.fetchApi(apiUrl)
    }

    /**
     * Navigation happens only for NavigateToPackageDuration, and every action, including that one,
     * still reaches the base handler afterwards.
     */
    override fun handleUiAction(uiAction: UiAction) {
        if (uiAction is UiAction.Subscription.NavigateToPackageDuration) {
            AppNavigator.navigate(
                findNavController(),
                SubscriptionRoutes.toPackageDuration(
                    uiAction.apiUrl,
                    isCollapsable = true
                )
            )
        }
        super.handleUiAction(uiAction)
    }

    /**
     * Must run after readArguments has set apiUrl, because the factory is built with it; the
     * provider returns the instance already held for this fragment if one exists.
     */
    override fun createViewModel(): ProgramDetailViewModel {
        val application = requireActivity().application
        val factory = ProgramDetailViewModelFactory(application, apiUrl)
        return ViewModelProvider(this, factory).get(ProgramDetailViewModel::class.java)
    }

    /**
     * Delegates to the child player, so the answer reflects the lazily created player instance.
     */
    fun isPlaying(): Boolean {
        return playerFragment.isPlaybackAvailable()
    }

    fun stopPlayer() {
        playerFragment.refreshActions()
    }
}
