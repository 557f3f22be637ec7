/*
 * A full-screen contact-us screen that lists input rows from ContactUsViewModel in a recycler and
 * reacts to that screen's UI actions. rowsLiveData feeds the adapter through a single lazily
 * created observer. The adapter sends row actions to the view model's listener. Drop-downs,
 * confirmation, errors, input refreshes and support chat are handled here, and any other action
 * goes to the parent handler.
 */
package com.drariza.anten.ui.contactus

import app.list.adapter.BaseRowAdapter
import app.list.adapter.ContactUsAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.UiAction
import app.databinding.ContactUsBinding3
import androidx.navigation.fragment.findNavController
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.AppPreferences
import app.image.DynamicTextProvider
import app.image.ToastHelper

class ContactUsFragment :
    Hilt_ContactUsFragment<ContactUsViewModel, ContactUsBinding3>() {

    override val layoutRes: Int = R.layout.fragment_contact_us

    override val viewModel: ContactUsViewModel by viewModels()

    override fun observeUserInfo() {
        // The observer is bound to the view lifecycle, so each new view gets a fresh subscription
        // that feeds the same adapter.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, listObserver)
    }


    private fun setupRecycler() {
        // Reassigned on every resume; does nothing when the binding is null.
        binding?.recyclerView?.adapter = adapter
    }

    private fun createListObserver() = Observer<List<AppListRowModel>> {
        adapter.submitItems(it)
    }

    /**
     * Lazy, so the same observer instance is reused instead of a new one being built for each
     * observe call.
     */
    private val listObserver by lazy { createListObserver() }

    /**
     * The adapter outlives view recreation and holds the rows submitted so far.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter(): ContactUsAdapter {
        // Row clicks go to onRowClicked, which does nothing; input actions go to the view model's
        // rowClickListener.
        return ContactUsAdapter(clickListener = BaseRowAdapter.ClickHandler { onRowClicked(it) },
            actionListener = viewModel.rowClickListener)
    }

    private fun onRowClicked(model: AppListRowModel?) {}

    override fun onResumed() {
        setupRecycler()
    }

    override fun onDestroy() {
        // The popup is held by AppDialogs, not by this fragment, so it is dismissed here only if
        // it is still showing.
        AppDialogs.currentDepartmentPopup?.let {
            if (it.isShowing)
                AppDialogs.currentDepartmentPopup?.dismiss()
        }
        super.onDestroy()
    }

    override fun handleUiAction(uiAction: ArmouryUiAction) {
        when (uiAction) {
            is UiAction.DropDown -> {
                when (uiAction.rowModel.rowType) {
                    // Only department rows open a picker; other drop-down rows are ignored.
                    InputRowTypes.DEPARTMENT.INSTANCE -> {
                        val list =
                            AppPreferences.getAppInitConfiguration()?.appSetting?.feedbackDepartments
                        // With no configuration or no department list, no picker is shown.
                        list?.let {
                            AppDialogs.showDepartmentPicker(
                                requireContext(),
                                uiAction.view,
                                list,
                                viewModel.departmentSelectListener
                            )
                        }
                    }

                    else -> {}
                }
            }

            is UiAction.ContactUs.ConfirmContactUsInfo -> {
                // On a successful submit, confirm with a toast and then leave the screen.
                showToastResId(R.string.text_submit_info_successful)
                findNavController().navigateUp()
            }

            is UiAction.ContactUs.ShowErrorMessage -> {
                activity?.let { ToastHelper.instance.showTopToast(it, uiAction.message, null) }
            }

            is UiAction.UpdateProfile.UpdateInputField -> {
                // Posting defers the refresh to the recycler's message queue instead of running it
                // during the current action.
                binding?.recyclerView?.post {
                    refreshAdapter()
                }
            }

            is UiAction.UpdateProfile.OpenWhatsApp -> {
                // Fall back to WhatsApp when no support chat link is configured
                if (DynamicTextProvider.instance.supportChatContactUsLink().isBlank()) {
                    AppNavigator.INSTANCE.openWhatsApp(this, uiAction.number)
                } else {
                    AppNavigator.openUrl(this, DynamicTextProvider.instance.supportChatContactUsLink())
                }
            }

            else -> {
                // Everything not matched above goes to the parent's handler.
                super.handleUiAction(uiAction)
            }
        }
    }

    private fun refreshAdapter() {
        adapter.refreshInputPositions()
    }

    /**
     * Fixed flags for the parent: the screen is never collapsed or hideable and is always full
     * screen.
     */
    override val isCollapsedByDefault: Boolean get() {
        return false
    }

    override val isHideable: Boolean get() {
        return false
    }

    override val isFullScreen: Boolean get() {
        return true
    }

    override fun initViews() {
        // Exposes the view model to the layout's binding expressions.
        binding?.setViewModel(viewModel)

        binding?.titleView?.text = DynamicTextProvider.instance.profileContactUsTitle()

        // Closing navigates up, the same way a confirmed submit does.
        binding?.closeButton?.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
