/*
 * Shows the result of a ticket order, fetched by the order id from the navigation arguments.
 * initViews starts the fetch and wires the watch button. The observers registered in
 * onPreCreateView turn the view model's info into either a paid layout or a failed layout, and
 * turn error messages into a top toast. The paid layout has a title, a ticket text with a colored
 * time part, and a watch label. The watch handler reads the latest fetched info back from the view
 * model: with a content id it sets a movie deeplink path on mainViewModel and pops back to the
 * movie detail screen, otherwise it shows a toast.
 */
package com.drariza.anten.ui.film.ticketresult

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.drariza.anten.R
import com.drariza.anten.data.response.film.ticket.CinemaOnlineInfo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TicketResultBaseBinding
import extensions.enable
import extensions.hide
import navargs.TicketResultFragmentArgs
import com.drariza.anten.data.local.UiAction
import app.image.ToastHelper

@AndroidEntryPoint
class TicketResultFragment :
    Hilt_TicketResultFragment<TicketResultViewModel, TicketResultBaseBinding>() {

    override val layoutId: Int = R.layout.fragment_ticket_result


    private val navArgs: TicketResultFragmentArgs by navArgs()

    override val viewModel: TicketResultViewModel by viewModels()

    override fun handleUiAction(action: UiAction) {
        super.handleUiAction(action)
    }

    override fun initViews() {
        binding?.let { b ->
            b.viewModel = viewModel
            // The fetch result reaches the views only through the info observer registered in
            // onPreCreateView, and the Job this call returns is not kept.
            viewModel.fetchCinemaOnlineOrderInfo(navArgs.orderId)
            // The same handler serves both the paid and failed layouts, and what it does depends
            // on the fetched content id, not on the button's label.
            b.buttonWatch.setOnClickListener { onWatchClicked(b, it) }
        }
    }

    override fun onPreCreateView() {
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        viewModel.info.observe(viewLifecycleOwner) {
            bindTicketInfo(it)
        }
    }

    override fun onPostCreateView() {

    }

    /**
     * A null message shows nothing, and so does a fragment with no activity attached.
     */
    private fun showErrorMessage(message: String?) {
        message?.let {
            activity?.let { actv -> ToastHelper.instance.showTopToast(actv, it, null) }
        }
    }

    private fun bindTicketInfo(info: CinemaOnlineInfo?) {
        info?.let { ticketInfo ->
            // Get the binding instance safely

            binding?.apply {
                // The button is enabled as soon as any info arrives, whichever branch follows.
                enable(buttonWatch)

                if (ticketInfo.isPaymentSuccess) {
                    icon.setImageResource(R.drawable.ic_111)
                    secondText.setText(R.string.ticket_generated)
                    firstText.setText(R.string.success_payment)

                    txtTicketTitle.text = getString(R.string.online_event_title) + getString(R.string.colon) + ticketInfo.contentTitle

                    txtTicketInformation.text = buildTicketInformation(ticketInfo)
                    buttonWatch.text = buildWatchButtonText(ticketInfo.contentTitle)
                }
                else {
                    icon.setImageResource(R.drawable.ic_112)
                    secondText.setText(R.string.payment_failed)
                    firstText.setText(R.string.failed_payment)
                    // Only the failed branch hides the ticket-specific rows, and the success
                    // branch sets their text without changing visibility.
                    hide(txtTicketTitle)
                    hide(txtTicketInformation)
                    buttonWatch.text = getString(R.string.try_again)
                }
            }
        }
    }


    // The expiration time part of the text is highlighted
    private fun buildTicketInformation(ticketInfo: CinemaOnlineInfo): SpannableString {
        val ticketCodeLabel = getString(R.string.online_ticket_code) + getString(R.string.colon)
        // The ticket code slot is filled from the order's id, and a colon follows it before the
        // time label.
        val ticketCode = ticketInfo.id.toString() + getString(R.string.colon)

        val timeLabel = getString(R.string.online_event_time) + getString(R.string.colon)
        // The value carries its own trailing colon, so the colored range below also covers that
        // colon; with a one-character colon, labels of 5 and 6 characters and id 123, the span
        // runs from 5+4+6=15 to 15 plus the value's length.
        val timeValue = ticketInfo.expirationTime + getString(R.string.colon)
        val expirationText = getString(R.string.expire_time)

        val fullText =
            ticketCodeLabel + ticketCode + timeLabel + timeValue + expirationText

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_danger)),
            ticketCodeLabel.length + ticketCode.length + timeLabel.length,
            ticketCodeLabel.length + ticketCode.length + timeLabel.length + timeValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun onWatchClicked(
        b: TicketResultBaseBinding,
        view: View?
    ) {
        // Get the contentId from the fetched ticket info, if available
        val currentContentId = getCurrentContentId()

        if (currentContentId != null) {
            // With content id 42 the path is movie/42.
            mainViewModel.setDeeplinkPath("movie/$currentContentId")
            // Navigation is requested through mainViewModel first; then the screens back to the
            // movie detail are left (the ticket screen would create another order).
            findNavController().popBackStack(R.id.MovieDetailFragment, false)
        } else {
            // Reached when no info has been delivered yet, as after a failed fetch, or when the
            // info carries no content id.
            activity?.let {
                ToastHelper.instance.showTopToast(
                    it,
                    "مشکل در دریافت اطلاعات فیلم",
                    null
                )
            }
        }


    }

    /**
     * Reads the LiveData's current value, so it is null until the view model has delivered info.
     */
    fun getCurrentContentId(): Long? = viewModel.info.value?.contentId

    fun buildWatchButtonText(contentTitle: String): String =
        getString(R.string.watch_again) + getString(R.string.colon) + contentTitle
}
