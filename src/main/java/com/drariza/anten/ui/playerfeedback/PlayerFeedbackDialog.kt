/*
 * Shows a feedback dialog whose rows come from PlayerFeedbackViewModel, and reacts to the UI
 * actions that the view model sends. On resume it reads the program id and report type into the
 * view model and the issue list into the dialog, then attaches the adapter. Row data flows from
 * rowsLiveData through the observer into the adapter. Dropdown actions open an issue picker over
 * listIssue. Update actions refresh the list after posting to the RecyclerView.
 */
package com.drariza.anten.ui.playerfeedback

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.PlayerFeedbackAdapter
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.drariza.anten.R
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerFeedbackBinding3
import com.drariza.anten.data.local.AppListRowModel
import app.image.AppDialogs

@AndroidEntryPoint
class PlayerFeedbackDialog() :
    Hilt_PlayerFeedbackDialog<PlayerFeedbackViewModel, PlayerFeedbackBinding3>() {
    private val viewModelDelegate: PlayerFeedbackViewModel by viewModels()

    override val viewModel: PlayerFeedbackViewModel
        get() = viewModelDelegate
    override val layoutRes: Int
        get() = R.layout.dialog_player_feedback

    /**
     * Created once, on first use; clicks and input events go straight to the view model's
     * handlers.
     */
    private val adapter by lazy {
        PlayerFeedbackAdapter(
            clickListener = viewModel.buttonConfig,
            actionListener = viewModel.inputActionHandler
        )
    }

    /**
     * A single lazy instance means that observing again with the same viewLifecycleOwner adds no
     * second observer, because LiveData ignores a repeat of the same observer and owner.
     */
    private val observer by lazy {
        Observer<List<AppListRowModel>> {
            adapter.submitItems(it)
        }
    }

    /**
     * Must be set by readArguments before a LINK_BREAK_DOWN dropdown arrives; if the "listIssue"
     * argument is absent it stays unset, and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listIssue: ArrayList<Response.IssueItemsResponse.IssueModel>

    private fun setupRecycler() {
        binding?.recyclerView?.adapter = adapter
    }

    private fun readArguments() {
        arguments?.let {
            // Bundle.getLong gives 0 when "program_id" is missing, and getInt gives 0 for
            // "report_type", so the view model then receives 0.
            val itemId = it.getLong("program_id")
            viewModel.setItemId(itemId)
        }

        arguments?.let {
            val type = it.getInt("report_type")
            viewModel.setItemType(type)
        }

        arguments?.let {
            val list = it.getParcelableArrayList<Response.IssueItemsResponse.IssueModel>("listIssue")
            list?.let { list ->
                listIssue = list
            }
        }
    }

    override fun observeUserInfo() {
        viewModel.rowsLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Arguments are read on every resume, so the id and type are set again each time the dialog
     * returns to the front.
     */
    override fun onResumed() {
        readArguments()
        setupRecycler()
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.ProgramDetail.SubmitPlayerFeedback -> {
                // A completed submission confirms with a toast and closes the dialog.
                showToastResId(R.string.send_feedback_success)
                dismiss()
            }

            is UiAction.DropDown -> {
                if (action.rowModel.rowType is InputRowTypes.LINK_BREAK_DOWN) {
                    AppDialogs.showIssuePicker(
                        context = requireContext(),
                        anchorView = action.view,
                        items = listIssue,
                        callbacks = viewModel.issueListener
                    )
                }
            }

            is UiAction.UpdateProfile.UpdateInputField -> {
                // post defers the refresh to a later main-loop turn, so it does not run while the
                // RecyclerView is laying out or scrolling.
                binding?.recyclerView?.post {
                    adapter.notifyDataSetChanged()
                }
            }

            is UiAction.PlayerFeedBack.UpdatePlayerFeedBackButton -> {
                binding?.recyclerView?.post {
                    // Only the final row is redrawn; with an itemCount of 5, that is position 4.
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }

            else -> super.handleUiAction(action)
        }
    }

    override fun initViews() {
        binding?.viewModel = viewModel
    }

    companion object
}
