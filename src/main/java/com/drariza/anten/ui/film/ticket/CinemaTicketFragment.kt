/*
 * Runs a cinema ticket checkout screen. It fills the header from navigation arguments and asks the
 * view model to load ticket info. The user can then apply a discount code, request a price without
 * one, or pay. Button and keyboard actions call the view model's createTicketOrder or
 * getTicketPaymentUrl, and results come back through the LiveData observers registered in
 * onPreCreateView, which fill in the order figures, swap the discount groups, toggle the progress
 * indicators and open the payment URL. The pay button works only after orderResult already holds
 * an order.
 */
package com.drariza.anten.ui.film.ticket

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.R
import com.drariza.anten.data.response.film.ticket.TicketCreateOrderRes
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CinemaTicketBinding
import extensions.hide
import extensions.show
import navigation.CinemaTicketFragmentArgs
import app.image.AppNavigator
import app.image.ImageLoader
import utils.KeyboardHelper
import app.image.ToastHelper

@AndroidEntryPoint
class CinemaTicketFragment : Hilt_CinemaTicketFragment<CinemaTicketViewModel, CinemaTicketBinding>() {
    /**
     * The view model is scoped to this fragment, so its LiveData state lasts only as long as the
     * fragment does.
     */
    override val viewModel: CinemaTicketViewModel by viewModels()
    override val layoutId = R.layout.fragment_cinema_ticket

    /**
     * The id from these arguments is used both for loading and for every order request. Poster,
     * subtitle and description are optional.
     */
    private val navArgs: CinemaTicketFragmentArgs by navArgs()

    override fun initViews() {
        // If binding is null here, all setup is skipped, including the loadTicketInfo call.
        binding?.let { binding ->
            binding.viewModel = viewModel
            viewModel.loadTicketInfo(navArgs.id)

            // Set image from navArgs if available
            navArgs.posterUrl?.let { posterUrl ->
                ImageLoader.INSTANCE.loadWithPlaceholder(
                    binding.imgMovieCover,
                    posterUrl,
                    R.drawable.img_place_holder_16_9
                )
            }

            // The title is always assigned. The subtitle and description keep the layout's own
            // text when their arguments are null.
            binding.titleText.text = navArgs.title
            navArgs.subtitle?.let { binding.subtitleText.text = it }
            navArgs.description?.let { binding.descriptionText.text = it }

            // Text change listener
            binding.inputDiscountCode.addTextChangedListener(DiscountCodeWatcher(binding))

            // Apply button click
            binding.applyButton.setOnClickListener {
                KeyboardHelper.instance.hideKeyboard(binding.inputDiscountCode)
                val contentId = navArgs.id
                // An empty field gives "" rather than null. Null reaches the view model only if
                // the EditText's text is null.
                val discountCode = binding.inputDiscountCode.text?.toString()
                viewModel.createTicketOrder(contentId, discountCode, true)
            }

            // Keyboard search action
            binding.inputDiscountCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val contentId = navArgs.id
                    val discountCode = binding.inputDiscountCode.text?.toString()
                    viewModel.createTicketOrder(contentId, discountCode, true)
                    KeyboardHelper.instance.hideKeyboard(binding.inputDiscountCode)
                    // Returning true consumes the search action. Any other action returns false,
                    // so the default handling still runs.
                    true
                } else {
                    false
                }
            }

            binding.payButton.setOnClickListener {
                // This reads the last cached orderResult value. If no order has arrived yet, the
                // click does nothing.
                val orderResponse = viewModel.orderResult.value?.first
                orderResponse?.let {
                    // With a payUrl, the payment URL is requested for this orderId. Without one, a
                    // bottom toast is shown, but only while the fragment is attached to an
                    // activity.
                    it.payUrl?.let { payUrl ->
                        viewModel.getTicketPaymentUrl(it.orderId, payUrl)
                    } ?: activity?.let { ToastHelper.instance.showBottomToast(it, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9") }
                }
            }

            binding.priceButton.setOnClickListener {
                viewModel.createTicketOrder(
                    navArgs.id,
                    payUrl = null,   // هیچ کد تخفیفی لازم نیست
                    isFlagged = true
                )
            }
        }
    }

    override fun onPreCreateView() {
        viewModel.paymentUrlError.observe(viewLifecycleOwner, Observer {
            it?.let {
                activity?.let { it1 -> ToastHelper.instance.showTopToast(it1, it, true) }
            }
        })
        // Each non-null value opens a custom tab, so a repeated emission opens it again.
        viewModel.paymentUrl.observe(viewLifecycleOwner, Observer {
            it?.let {
                AppNavigator.INSTANCE.openCustomTabFragment(this, it, false)
            }
        })

        // The result pairs a nullable order with a flag. The discount visibility is updated even
        // when the order is null.
        viewModel.orderResult.observe(viewLifecycleOwner, Observer { result ->
            result?.let { (order, discountVisible) ->
                order?.let { showOrderDetails(it) }
                updateDiscountVisibility(discountVisible)
            }
        })

        // True shows the apply spinner and turns the apply text lavender blue. False hides the
        // spinner and turns the text white. The text watcher also sets this color, so whichever
        // runs last wins.
        viewModel.orderSucceeded.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    binding?.applyProgress?.show()
                    binding?.applyButton?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lavender_blue
                        )
                    )
                } else {
                    binding?.applyProgress?.hide()
                    binding?.applyButton?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        })
        // This mirrors the observer above but controls the price button and its progress
        // indicator.
        viewModel.orderFailed.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    binding?.priceProgress?.show()
                    binding?.priceButton?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lavender_blue
                        )
                    )
                } else {
                    binding?.priceProgress?.hide()
                    binding?.priceButton?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        })
    }

    override fun onPostCreateView() = Unit

    override fun handleUiAction(action: UiAction) {
        super.handleUiAction(action)
    }

    /**
     * When true, the discount code shown is whatever the input field holds at that moment, and the
     * code and amount groups replace the input group. When false, the input group is shown again.
     */
    fun updateDiscountVisibility(order: Boolean) {
        binding?.apply {
            if (order) {
                discountText.text = getString(
                    R.string.concat_strings_with_space,
                    inputDiscountCode.text?.toString()
                )
                discountCodeGroup.show()
                discountAmountGroup.show()
                discountInputGroup.hide()
            } else {
                discountCodeGroup.hide()
                discountAmountGroup.hide()
                discountInputGroup.show()
            }
        }
    }

    /**
     * Numeric fields are shown through toString with no formatting. The order number is assigned
     * as is.
     */
    fun showOrderDetails(order: TicketCreateOrderRes) {
        binding?.apply {
            amountText.text = order.amount.toString()
            taxAmountText.text = order.taxAmount.toString()
            orderNumberText.text = order.orderNumber
            ticketTimeText.text = order.ticketTime.toString()
            discountAmountText.text = order.discountAmount.toString()
            payableTaxAmountText.text = order.payableTaxAmount.toString()
        }
    }

    /**
     * It is declared inner so it can call the fragment's requireContext.
     */
    private inner class DiscountCodeWatcher(private val binding: CinemaTicketBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as empty. For example, "  " disables the button and turns its
            // text grey, while "AB" enables it and turns its text white.
            val isEmpty = s?.toString()?.trim()?.isBlank() ?: true
            binding.applyButton.isEnabled = !isEmpty

            val colorRes = if (isEmpty) R.color.grey_400 else R.color.white
            val color = ContextCompat.getColor(requireContext(), colorRes)
            binding.applyButton.setTextColor(color)
        }
    }
}
