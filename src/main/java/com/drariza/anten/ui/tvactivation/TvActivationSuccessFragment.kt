/*
 * Shows the screen that confirms TV activation. After the view is created it fills the phone line
 * from the stored user info and makes the done button pop the navigation back stack. The view
 * model is bound into the layout in initViews and also returned by the overridden viewModel
 * property.
 */
package com.drariza.anten.ui.tvactivation

import androidx.fragment.app.viewModels
import com.drariza.anten.R
import app.image.ConfigFlags
import app.databinding.DialogBinding
import androidx.navigation.fragment.findNavController
import viewmodel.TvActivationSuccessViewModel

class TvActivationSuccessFragment :
    Hilt_TvActivationSuccessFragment<TvActivationSuccessViewModel, DialogBinding>() {
    private val successViewModel: TvActivationSuccessViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_tv_activation_success

    override fun onPreCreateView() {
        // Not implemented
    }

    override fun onPostCreateView() {
        val userInfo = ConfigFlags.getUserInfo()
        // With no user info or no phone, the text is left unchanged from the layout.
        userInfo?.phone?.let {
            binding?.tvPhone?.text = getString(R.string.tv_activation_text_success, it)
        }
        binding?.btnDone?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initViews() {
        binding?.viewModel = successViewModel
    }

    override val viewModel: TvActivationSuccessViewModel get() = successViewModel
}
