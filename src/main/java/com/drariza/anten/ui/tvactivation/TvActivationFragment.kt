/*
 * Lets the user enter a five-character TV activation code, either typed into the pin view or taken
 * from the navigation argument. A supplied code is written in half a second later when the user is
 * logged in; otherwise a login dialog opens first. After login, the fragment result
 * "login_successfully" fills the pin view and makes it focusable again. The fragment watches the
 * view model: a true completed value navigates to the success screen, and an error message is
 * shown in fifthText until the next edit or submit.
 */
package com.drariza.anten.ui.tvactivation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.TvActivationBinding
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.ConfigFlags
import utils.KeyboardHelper
import com.drariza.anten.R
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.utils.DataProviderUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navargs.TvActivationArgs

@AndroidEntryPoint
class TvActivationFragment :
    Hilt_TvActivationFragment<TvActivationViewModel, TvActivationBinding>() {
    override val viewModel: TvActivationViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.fragment_tv_activation
    private val navArgs by navArgs<TvActivationArgs>()

    override fun onPreCreateView() {
        // Both observers are tied to the view lifecycle. A false completed value does nothing, so
        // only success leads to navigation.
        viewModel.completed.observe(this.viewLifecycleOwner, Observer { success ->
            if (success) {
                AppNavigator.navigate(
                    findNavController(),
                    TvActivationFragmentDirections.Companion.actionTvActivationFragmentToTvActivationSuccessFragment()
                )
            }
        }
        )

        viewModel.error.observe(this.viewLifecycleOwner, Observer {
            // A null error is skipped, so fifthText keeps its current visibility.
            it?.let {
                binding?.fifthText?.text = it
                binding?.fifthText?.visibility = View.VISIBLE
            }
        }
        )

    }

    override fun onPostCreateView() {
        val activationCode = navArgs.code

        // With no code in the arguments, nothing is prefilled and no dialog opens here.
        activationCode?.let {
            if (ConfigFlags.isLoggedIn()) {
                // The coroutine runs in the fragment's lifecycleScope, so the delayed fill is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(500)

                    // A blank code is not written, but the intent is still cleared. Only an exact
                    // length of 5 calls setSuccess(true): "12345" does, while "1234" is only
                    // filled in.
                    if (it.isNotBlank()) {
                        binding?.pinView?.setText(it)
                        if (it.length == 5) {
                            viewModel.setSuccess(true)
                        }
                    }

                    // clear the activity intent once the code has been applied
                    activity?.intent = null
                }
            } else {
                showLoginDialog(it)
            }
        }
    }

    override fun initViews() {
        binding?.viewModel = viewModel
    }

    override fun onViewReady() {
        super.onViewReady()

        binding?.pinView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.fifthText?.visibility = View.INVISIBLE

                // Each edit hides the error first. Typing a fifth character such as "ABCDE" sends
                // the full text to verificationUriComplete and sets success; any other length, for
                // example after deleting one character, sets it to false.
                if (s?.length == 5) {
                    viewModel.verificationUriComplete(s.toString())
                    viewModel.setSuccess(true)
                } else {
                    viewModel.setSuccess(false)
                }
            }
        })

        // A tap reopens the login dialog only when a code argument exists; showLoginDialog itself
        // does nothing once the user is logged in.
        binding?.pinView?.setOnClickListener {
            navArgs.code?.let {
                showLoginDialog(it)
            }
        }

        binding?.submitButton?.setOnClickListener {
            if (ConfigFlags.isLoggedIn()) {
                viewModel.verificationUriComplete(binding?.pinView?.text.toString())
                binding?.fifthText?.visibility = View.INVISIBLE
            } else {
                navArgs.code?.let { showLoginDialog(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered on the activity's fragment manager. It reads the code from
        // the bundle under "login_listener_key", and a missing value changes nothing.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner
        ) { _, bundle ->
            val s = bundle.getString("login_listener_key")
            s?.let {
                binding?.pinView?.setText(it)
                binding?.pinView?.isFocusable = true
                binding?.pinView?.isFocusableInTouchMode = true
                // clear the activity intent once the code has been filled in
                activity?.intent = null
            }
        }
    }

    private fun showLoginDialog(code: String) {
        if (!ConfigFlags.isLoggedIn()) {
            // Focus is switched off so the pin cannot be edited while login is pending; the login
            // result listener switches it back on.
            binding?.pinView?.isFocusable = false
            binding?.pinView?.isFocusableInTouchMode = false
            AppDialogs.showLoginDialog(
                requireContext(),
                DataProviderUtils.createLoginDialogRows(),
                DialogTypes.LOGIN_NEEDED.INSTANCE,
                mainViewModel.appListCallback,
                viewLifecycleOwner,
                LoginDoneListener(code)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment pauses.
        KeyboardHelper.hideKeyboard(binding?.pinView)
    }
}
