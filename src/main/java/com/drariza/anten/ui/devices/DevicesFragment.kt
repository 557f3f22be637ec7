/*
 * Shows a list of devices on screen and reacts to UI actions raised while managing them. Rows
 * emitted by the view model's devicesLiveData are pushed into a DeviceAdapter, which hands user
 * clicks back to listeners on that view model. After the view is created, the adapter is attached
 * and the apiUrl navigation argument is passed to the view model. Verify-dialog actions open or
 * update a dialog through AppDialogs, and any other action goes to the base class.
 */
package com.drariza.anten.ui.devices

import app.list.adapter.DeviceAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DevicesBinding
import app.image.AppDialogs
import app.image.DynamicTextProvider

@AndroidEntryPoint
class DevicesFragment : Hilt_DevicesFragment<DevicesViewModel, DevicesBinding>() {

    override val viewModel: DevicesViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_device_management

    /**
     * Built on first access and reused, so every row event reaches the same view model listeners.
     */
    private val adapter: DeviceAdapter by lazy {
        DeviceAdapter(
            viewModel.rowListener,
            viewModel.userActionListener
        )
    }

    /**
     * Each list emitted by the LiveData is passed to the adapter as is.
     */
    private val observer: Observer<List<AppListRowModel>> by lazy {
        Observer {
            adapter.submitItems(it)
        }
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        binding?.countText?.text = DynamicTextProvider.instance.devicesSessionTitle()
        binding?.iconImage?.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onPreCreateView() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed even if the
        // fragment lives on.
        viewModel.devicesLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun onPostCreateView() {
        initAdapter()
        loadApiUrl()
    }

    private fun initAdapter() {
        binding?.devicesList?.adapter = adapter
    }

    private fun loadApiUrl() {
        // With no arguments bundle, setApiUrl is never called.
        arguments?.let {
            viewModel.setApiUrl(DevicesFragmentArgs.fromBundle(it).apiUrl)
        }
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.DeviceManagement.ShowVerifyDialog -> {
                AppDialogs.showDeviceManagement(
                    requireContext(),
                    this,
                    action.rows,
                    action,
                    viewModel.actionListener
                )
            }

            is UiAction.DeviceManagement.VerifyPhoneSuccess -> {
                // Same dialog call as ShowVerifyDialog, but with dismiss set to true.
                AppDialogs.showDeviceManagement(
                    requireContext(),
                    this,
                    action.rows,
                    action,
                    viewModel.actionListener,
                    dismiss = true
                )
            }

            is UiAction.Login.UpdateInputVerifyCode -> {
                // Update the error state of the verify-code row shown in the dialog
                AppDialogs.phoneAdapter.currentList.forEach {
                    // Only InputVerifyPhone rows are changed, in place, and then rebound at their
                    // rowPosition with a payload of true.
                    if (it is AppListRowModel.InputVerifyPhone) {
                        it.showError = action.visible
                        it.textMessageError = action.message
                        AppDialogs.phoneAdapter.notifyItemChanged(it.rowPosition, true)
                    }
                }
            }

            else -> {
                // Any action not matched above goes to the base handler.
                super.handleUiAction(action)
            }
        }
    }
}
