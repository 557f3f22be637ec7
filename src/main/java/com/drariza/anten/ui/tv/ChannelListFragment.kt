/*
 * Shows ChannelListViewModel's rows in a TvChannelAdapter and turns program-detail actions into
 * navigation. The rows observer is registered in onPreCreateView, and the adapter is attached to
 * the list in onPostCreateView. Any UI action other than NavigateToProgramDetail is passed to the
 * base class.
 */
package com.drariza.anten.ui.tv

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.TvChannelAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import app.databinding.AbstractChannelListBinding
import app.image.AppNavigator

class ChannelListFragment :
    Hilt_ChannelListFragment<ChannelListViewModel, AbstractChannelListBinding>() {

    override val viewModel: ChannelListViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_channel_list

    /**
     * The lazy initialisers touch viewModel only on first use. The same adapter and observer
     * instances are reused if the view is recreated.
     */
    private val channelAdapter: TvChannelAdapter by lazy { TvChannelAdapter(viewModel.clickHandler) }
    private val listObserver: Observer<List<AppListRowModel>> by lazy {
        Observer {
            channelAdapter.submitItems(it)
        }
    }

    override fun onPreCreateView() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, listObserver)
    }

    override fun handleUiAction(uiAction: ArmouryUiAction) {
        if (uiAction is UiAction.ProgramNormal.NavigateToProgramDetail)
            AppNavigator.navigate(
                findNavController(),
                ChannelListFragmentDirections.Companion.actionTvChannelsListFragmentToProgramDetailFragment(uiAction.apiUrl)
            )
        else super.handleUiAction(uiAction)
    }

    override fun initViews() {
        // The safe call skips the assignment when no binding exists.
        getBinding()?.viewModel = viewModel
    }

    override fun onPostCreateView() {
        getBinding()?.channelList?.adapter = channelAdapter
    }
}
