/*
 * Shows a bottom sheet whose label displays an HTML description passed in through the fragment
 * arguments. newInstance stores the string in the argument bundle, and each onResumed call reads
 * it back and binds it to the label, start-aligned. The sheet reports isCollapsedByDefault and
 * isHideable as true and isFullScreen as false, while initViews and observeUserInfo do nothing.
 */
package com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.drariza.anten.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageTextBinding
import I4.DalmefenGuideLineViewModel as DabernaGuideLineViewModel

@AndroidEntryPoint
class DalmefenGuideLineBottomSheet :
    Hilt_DalmefenGuideLineBottomSheet<DabernaGuideLineViewModel, ImageTextBinding>() {


    override val viewModel by viewModels<DabernaGuideLineViewModel>()
    override val layoutRes get() = R.layout.guide_line_bottom_sheet

    override fun initViews() {
    }

    override val isCollapsedByDefault: Boolean get() {
        return true
    }

    override val isHideable: Boolean get() {
        return true
    }

    override val isFullScreen: Boolean get() {
        return false
    }

    override fun observeUserInfo() {
    }

    override fun onResumed() {
        // Binding on every resume re-reads the arguments, so the label is set again each time the
        // sheet comes back to the foreground.
        bindDescription()
    }

    private fun bindDescription() {
        // Returning early when binding is null keeps this from running before the view exists.
        if (binding == null) return
        // Parcelable-aware lookup: String is not Parcelable, so the plain getString branch is taken
        val description = if (Parcelable::class.java.isAssignableFrom(
                String::class.java
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    DALMEFEN_GUIDE_DESCRIPTION_EXTRA,
                    String::class.java
                ) as String?
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>(DALMEFEN_GUIDE_DESCRIPTION_EXTRA) as String?
            }
        } else {
            // If the argument is missing, getString yields null and the elvis return leaves the
            // label untouched.
            arguments?.getString(DALMEFEN_GUIDE_DESCRIPTION_EXTRA)
        } ?: return
        binding?.labelText?.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding?.labelText?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    companion object {

        private const val DALMEFEN_GUIDE_DESCRIPTION_EXTRA = "dalmefen_guide_description"

        fun newInstance(description: String): DalmefenGuideLineBottomSheet {
            return DalmefenGuideLineBottomSheet().apply {
                // The key matches the one bindDescription reads, and fragment arguments are kept
                // when the fragment is recreated.
                arguments = bundleOf(DALMEFEN_GUIDE_DESCRIPTION_EXTRA to description)
            }
        }
    }
}
