/*
 * Runs a full-screen bottom sheet for editing a user profile. The view model publishes row models
 * that the fragment feeds into a list adapter, and it emits UI actions that handleUiAction turns
 * into date pickers, action sheets, image pickers, toasts and a fragment result. A gallery or
 * camera image passes through a crop dialog, and onImageCropped hands the file to the view model
 * and the bitmap to the adapter's image row. Saving, or the go-back action, posts a result on the
 * activity's fragment manager before the sheet is dismissed.
 */
package com.drariza.anten.ui.editprofile

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.BaseRowAdapter
import app.list.adapter.UserInfoAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.crop.CropDialog
import com.drariza.anten.utils.DataProviderUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditProfileBinding
import calendar.DateParts
import extensions.createImageFile
import extensions.getImageUri
import extensions.openAppSettings
import app.image.AppDialogs
import app.image.DateFormatter
import app.image.DynamicTextProvider
import app.image.ToastHelper
import java.io.File

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment<EditProfileViewModel, EditProfileBinding>() {
    override val viewModel: EditProfileViewModel by viewModels()

    override val layoutRes: Int = R.layout.fragment_edit_profile

    /**
     * Row clicks are ignored here, and row actions go to the view model's actionHandler. The lazy
     * delegate delays reading viewModel until first use.
     */
    @Suppress("detekt.EmptyFunctionBlock")
    private val adapter: UserInfoAdapter by lazy {
        UserInfoAdapter(
            clickListener = BaseRowAdapter.ClickHandler {},
            viewModel.actionHandler,
        )
    }

    /**
     * One observer instance is kept for the fragment's life, and each emission replaces the
     * adapter's whole item list.
     */
    private val editProfileRowsObserver: Observer<List<AppListRowModel>> by lazy {
        Observer { appListRowModels ->
            adapter.submitItems(appListRowModels)
        }
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult has to be
     * called before the fragment is started. Only RESULT_OK opens the crop dialog, so a cancelled
     * capture does nothing.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val photoFile = createImageFile()
                val imageUri = getImageUri(photoFile)
                CropDialog(imageUri).apply {
                    setOnCropListener { file, bitmap -> onImageCropped(file, bitmap) }
                }.show(parentFragmentManager, null)
            }
        }

    /**
     * The picker returns a null uri when the user backs out, and then no crop dialog is shown.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            CropDialog(uri).apply {
                setOnCropListener { file, bitmap ->
                    onImageCropped(file, bitmap)
                }
            }.show(parentFragmentManager, null)
        }
    }

    /**
     * Only the positive button is handled. The safe cast gives null for any other row model, so
     * settings opens only for PairHorizontalButtons whose type is STORAGE_PERMISSION.
     */
    private val dialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onPositiveWithListener(
            selectedItemModel: AppListRowModel?,
            onLoginDoneListener: LoginDoneListener?,
        ) {
            if ((selectedItemModel as? AppListRowModel.ButtonConfirmModel.PairHorizontalButtons)?.dialogTypes == DialogTypes.STORAGE_PERMISSION.INSTANCE) {
                this@EditProfileFragment.openAppSettings()
            }
        }
    }

    /**
     * The callback gets true when the permission is granted. A denial shows the storage-permission
     * rows in a dialog wired to dialogCallbacks.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        if (!it) {
            AppDialogs.showLoginDialog(
                requireContext(),
                DataProviderUtils.createStoragePermissionRows(),
                DialogTypes.STORAGE_PERMISSION.INSTANCE,
                dialogCallbacks,
                viewLifecycleOwner,
            )
        }
    }

    /**
     * Uses the rationale rows, but passes the same STORAGE_PERMISSION type, so its positive button
     * also opens app settings.
     */
    private val permissionRationaleLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        if (!it) {
            AppDialogs.showLoginDialog(
                requireContext(),
                DataProviderUtils.createPermissionRationaleRows(),
                DialogTypes.STORAGE_PERMISSION.INSTANCE,
                dialogCallbacks,
                viewLifecycleOwner,
            )
        }
    }

    /**
     * Only the image row's position is rebound, so the other rows and their typed input are not
     * refreshed.
     */
    private fun onImageCropped(
        file: File,
        bitmap: Bitmap,
    ) {
        viewModel.setUserImageFile(file)
        adapter.userImageRow.bitmap = bitmap
        adapter.notifyItemChanged(adapter.userImageRow.rowPosition)
    }

    /**
     * The clicked view is ignored, and the avatar tap just navigates up.
     */
    private fun onAvatarClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Runs on each resume and does nothing if the binding is gone.
     */
    private fun setupRecycler() {
        binding?.itemsRecycler?.adapter = adapter
    }

    private fun launchPickImage() {
        // ImageOnly keeps videos out of the system picker.
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * EXTRA_OUTPUT asks the camera app to write the full-size photo to this URI, not to return it
     * in the result intent.
     */
    private fun launchCamera() {
        val photoFile = createImageFile()
        val imageUri = getImageUri(photoFile)
        takePictureLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply { putExtra(MediaStore.EXTRA_OUTPUT, imageUri) })
    }

    @Suppress("detekt.LongMethod")
    override fun handleUiAction(uiAction: ArmouryUiAction) {
        when (uiAction) {
            is UiAction.UpdateProfile.ShowBirthDateDialog -> {
                // DateParts uses months 1 to 12 and the picker uses 0 to 11, hence the -1 here and
                // +1 on the way back. For example, a stored March gives month 3, so the picker
                // opens on 2. The row's view has to be an AppCompatEditText or the cast throws.
                val dateParts = DateParts(uiAction.selectedDate)
                AppDialogs.showDatePicker(
                    context = requireContext(),
                    year = dateParts.year,
                    month = dateParts.month - 1,
                    day = dateParts.dayOfMonth,
                    fragmentManager = activity?.supportFragmentManager,
                ) { datePicker, selectedYear, selectedMonth, selectedDay ->

                    viewModel.setBirthDate(selectedYear, selectedMonth + 1, selectedDay)
                    (uiAction.view as AppCompatEditText).setText(
                        DateFormatter.instance.formatDateResource(
                            selectedYear,
                            selectedMonth + 1,
                            selectedDay,
                        ),
                    )
                    // The picker is closed explicitly once the date is stored and displayed.
                    datePicker.dismiss()
                }
            }

            is UiAction.UpdateProfile.UserImageUpdateDialog.OpenGalley -> launchPickImage()
            is UiAction.UpdateProfile.UserImageUpdateDialog.OpenCamera -> launchCamera()

            is UiAction.UpdateProfile.UserImageUpdateDialog.ShowDialog -> {
                // Taps on these rows go to the view model's actionHandler, not to this fragment.
                AppDialogs.showActionSheet(
                    context = requireContext(),
                    lifecycleOwner = this,
                    rows = uiAction.rows,
                    actionListener = viewModel.actionHandler,
                )
            }

            is UiAction.UpdateProfile.UserInfoSaved -> {
                // The result is set on the activity's fragment manager under
                // "profile_request_key", so only a listener registered there receives it. A null
                // message falls back to the default success string.
                val result = Bundle()
                result.putBoolean("update_user_info", true)
                requireActivity().supportFragmentManager.setFragmentResult("profile_request_key", result)
                showToast(uiAction.message ?: getString(R.string.txt_user_info_save_success))
                dismiss()
            }

            is UiAction.UpdateProfile.GoBackStack -> {
                // Posts the same result as a save, but with no toast.
                val result = Bundle()
                result.putBoolean("update_user_info", true)
                requireActivity().supportFragmentManager.setFragmentResult("profile_request_key", result)
                dismiss()
            }

            is UiAction.ShowToast -> showToast(getString(uiAction.text))
            is UiAction.ShowBottomSheetDialog -> {
                // Button presses in this dialog go to the view model's dialogListener, not to the
                // local dialogCallbacks.
                AppDialogs.showLoginDialog(
                    requireContext(),
                    uiAction.rows,
                    uiAction.dialogType,
                    viewModel.dialogListener,
                    viewLifecycleOwner,
                    uiAction.loginDoneListener,
                )
            }

            is UiAction.UpdateProfile.UpdateInputField -> {
                // Posting defers the error display until the recycler's pending layout has run, so
                // it applies to bound rows.
                binding?.itemsRecycler?.post {
                    adapter.showInputErrors()
                }
            }

            is UiAction.UpdateButtonState -> {
                // Only the last adapter position is rebound in response to a button-state change.
                binding?.itemsRecycler?.post {
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }

            is UiAction.ShowToastMessage -> activity?.let { ToastHelper.instance.showBottomToast(it, uiAction.text) }
            else -> super.handleUiAction(uiAction)
        }
    }

    /**
     * Scoped to the view lifecycle, so updates stop when the view is destroyed and resume with a
     * new view.
     */
    override fun observeUserInfo() {
        // The rows go straight into the adapter.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, editProfileRowsObserver)
    }

    override fun initViews() {
        // Binding calls are null-safe and are skipped if the view is not yet created.
        binding?.apply {
            setViewModel(this@EditProfileFragment.viewModel)
            setClickListener(this@EditProfileFragment.viewModel.clickListener)
            titleText.text = DynamicTextProvider.instance.profileEditTitle()
            avatarImage.setOnClickListener { view -> onAvatarClicked(view) }
        }
    }

    /**
     * These overrides mark the sheet as not hideable, not collapsed by default and full screen.
     */
    override val isHideable: Boolean
        get() = false

    override val isCollapsedByDefault: Boolean
        get() = false

    override val isFullScreen: Boolean
        get() = true

    override fun onResumed() {
        setupRecycler()
    }

    /**
     * The dialog and its window are available here, after super.onStart.
     */
    override fun onStart() {
        super.onStart()
        // Stretch the bottom sheet to full height and open it expanded
        dialog?.let {
            // Forces the sheet container to full height, then expands it so it opens fully instead
            // of peeking.
            it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.window?.apply {
            // setFlags takes a value and a mask, so passing FLAG_NOT_TOUCH_MODAL twice sets only
            // that bit. Touches outside the window then reach the windows behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            )
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Reassigning attributes is what applies the bottom gravity to the window.
            val params = attributes
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
    }
}
