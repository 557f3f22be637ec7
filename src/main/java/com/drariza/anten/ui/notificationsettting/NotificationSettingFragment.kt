/*
 * Shows the notification settings list: rows arrive from NotificationSettingViewModel's LiveData
 * and go into a SettingNotificationAdapter whose click and action handlers also belong to the view
 * model, so switch changes are handled there. On Android 13 and later, once the view is ready, it
 * requests POST_NOTIFICATIONS if it is missing. A refusal opens a permission dialog whose confirm
 * button closes this fragment.
 */
package com.drariza.anten.ui.notificationsettting

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.list.adapter.SettingNotificationAdapter
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.utils.DataProviderUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationSettingBinding
import extensions.dismissFragment
import app.image.AppDialogs

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment<NotificationSettingViewModel, NotificationSettingBinding>() {

    override val viewModel: NotificationSettingViewModel by viewModels()

    override val layoutRes: Int = R.layout.fragment_setting_notification

    /**
     * Lazy because the viewModels() delegate can only be resolved once the fragment is attached;
     * the single instance is reattached on every resume.
     */
    private val adapter by lazy {
        SettingNotificationAdapter(
            viewModel.getRowClickListener(),
            viewModel.getRowActionListener()
        )
    }

    override val isHideable: Boolean = false

    override val isCollapsedByDefault: Boolean = false

    override val isFullScreen: Boolean = true


    private fun setupRecyclerView() {
        // The null-safe calls skip the assignment when there is no binding.
        binding?.bodyList?.adapter = adapter

    }

    /**
     * One shared observer instance, so every rows update ends in submitRows.
     */
    private val rowsObserver by lazy { createRowsObserver() }

    private fun createRowsObserver(): Observer<List<AppListRowModel>> {
        return Observer(::submitRows)
    }

    private fun submitRows(rows: List<AppListRowModel>) {
        adapter.submitItems(rows)
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        binding?.bellIcon?.setOnClickListener { v -> onBackClicked(v) }
    }

    override fun observeUserInfo() {
        // Bound to viewLifecycleOwner, so rows are only pushed while a view exists.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, rowsObserver)
    }

    override fun onResumed() {
        setupRecyclerView()
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    private fun onPermissionResult(granted: Boolean) {
        // A grant needs nothing further; only a refusal shows the dialog.
        if (!granted) showPermissionDialog()
    }

    private fun showPermissionDialog() {
        AppDialogs.showLoginDialog(
            requireContext(),
            DataProviderUtils.createNotificationPermissionRows(),
            DialogTypes.NOTIFICATION_PERMISSION.INSTANCE,
            rowActionListener,
            viewLifecycleOwner
        )
    }

    /**
     * Handles the permission dialog's buttons and is separate from the view model's list action
     * handler.
     */
    private val rowActionListener = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onPositiveWithListener(model: AppListRowModel?, listener: LoginDoneListener?) {
            // The safe cast yields null for other model types, so no branch matches and the tap is
            // ignored.
            when ((model as? AppListRowModel.ButtonConfirmModel.PairHorizontalButtons)?.dialogTypes) {
                DialogTypes.NOTIFICATION_PERMISSION.INSTANCE -> {
                    dismissFragment()
                }
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // The runtime notification permission exists only from API 33; older versions request
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val status = ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.POST_NOTIFICATIONS
            )

            // Example: on a fresh Android 13 install this is PERMISSION_DENIED, so the system
            // prompt opens and its answer goes to onPermissionResult.
            if (status != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
