/*
 * Shows a full-screen bottom sheet where the user picks a number, up to the maxCard navigation
 * argument, with a plus/minus control, and sees their current score. The view model loads the
 * score when it is created, and observeUserInfo copies each emitted value into scoreText. Each
 * change on the control sets the view model's visibility flag. Submit passes the chosen number to
 * sharedPlayerViewModel.setProgressSeconds and then pops the back stack. onStart expands the sheet
 * to full height.
 */
package com.drariza.anten.ui.programdetail.dalmefen.usercard

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DalmefenUserCardBinding
import app.ui.extensions.ClickCallback
import app.ui.extensions.setDebouncedClickListener
import app.image.DynamicTextProvider

@AndroidEntryPoint
class DalmefenUserCardFragment :
    Hilt_DalmefenUserCardFragment<DalmefenUserCardViewModel, DalmefenUserCardBinding>() {

    override val layoutRes: Int = R.layout.fragment_dalmefen_user_card

    override val viewModel: DalmefenUserCardViewModel by viewModels()

    override fun observeUserInfo() {
        // The observer is tied to viewLifecycleOwner, so score updates stop once the view is
        // destroyed.
        viewModel.result.observe(viewLifecycleOwner) {
            setScoreText(it)
        }
    }

    private fun setScoreText(currentScore: Int) {
        // Safe calls make this do nothing when the binding is null, for example after the view is
        // gone.
        binding?.scoreText?.text = currentScore.toString()
    }

    /**
     * These three flags make the sheet open expanded, keep it from being dragged away, and let it
     * use the full screen.
     */
    override val isCollapsedByDefault: Boolean get() = false

    override val isHideable: Boolean get() = false

    override val isFullScreen: Boolean get() = true

    override fun onResumed() {
        resetPending()
    }

    private fun resetPending() {
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        // The 1000 ms debounce ignores repeated taps, so the back stack is popped only once.
        binding?.closeButton?.setDebouncedClickListener(object : ClickCallback {
            override fun onClick() {
                findNavController().popBackStack()
            }
        }, 1000L)

        // Title with image span
        val str = buildTitleSpan()
        binding?.titleText?.text = str

        // Read maxCard from navigation args and initialize the plus/minus view
        val args = DalmefenUserCardFragmentArgs.fromBundle(requireArguments())
        val maxCard = args.maxCard
        // The control's upper bound comes from the caller's argument, so the user cannot pick more
        // than maxCard.
        binding?.plusMinusView?.setMaxValue(maxCard)

        // Listen for value change events from the custom view
        binding?.plusMinusView?.setOnClick { newValue -> applyValueChange(newValue) }

        binding?.submitButton?.setDebouncedClickListener(object : ClickCallback {
            override fun onClick() {
                binding?.plusMinusView?.let {
                    // The number is read only if the binding still holds the control, and only
                    // then is the screen closed.
                    val number = it.getResultNumber()
                    sharedPlayerViewModel.setProgressSeconds(number)
                    findNavController().popBackStack()
                }
            }
        }, 1000L)
    }

    private fun applyValueChange(newValue: Int) {
        // The flag is true only for a positive value, so 3 gives true while 0 or a negative value
        // gives false.
        if (newValue > 0) {
            viewModel.setVisible(true)
        } else {
            viewModel.setVisible(false)
        }
    }


    private fun buildTitleSpan(): SpannableString {
        return try {
            // If the text has no "@", indexOf returns -1 and setSpan rejects the range, so the
            // catch block returns the plain fallback string.
            val str = SpannableString(DynamicTextProvider.dalmefenGemDescription())
            var icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pink_gem_small)
            // Bounds must be set from the intrinsic size, or ImageSpan draws the icon with zero
            // size.
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val imgSpan = icon?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) }
            // The icon replaces the "@" placeholder in the text
            str.setSpan(
                imgSpan,
                str.toString().indexOf("@"),
                str.toString().indexOf("@") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            str
        } catch (e: Exception) {
            SpannableString(getString(R.string.enter_your_code_after_submit_and_show_rank_and_change_colors_spin_to_win))
        }
    }

    // Expand the bottom sheet to full height and anchor the window to the bottom.
    override fun onStart() {
        super.onStart()
        dialog?.let { d ->
            val sheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet.layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            val dialog = dialog as BottomSheetDialog
            // The state is set to expanded so the sheet does not open at its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog?.window?.let { window ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val params = window.attributes
            // Position at bottom
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

}
