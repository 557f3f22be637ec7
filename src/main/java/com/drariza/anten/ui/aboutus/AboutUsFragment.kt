/*
 * Shows a web page full screen, taking its URL from the link navigation argument. On resume it
 * reads the argument again and, when the link is non-null, sets up the WebView and loads it. Each
 * finished page load calls viewModel.refresh(), and the back icon navigates up.
 */
package com.drariza.anten.ui.aboutus

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.WebContentBinding
import com.drariza.anten.armoury.messageview.MessageViewModel
import com.drariza.anten.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<MessageViewModel, WebContentBinding>() {

    override val viewModel: MessageViewModel by viewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_about_us

    override fun onResumed() {
        super.onResumed()
        // The argument is read before loading so webUrl reflects the current arguments; a null
        // link leaves the WebView untouched.
        readUrlArgument()
        webUrl?.let(::loadWebPage)
    }

    override fun initViews() {
        binding?.webContent = viewModel
        binding?.icon?.setOnClickListener { navigateBack(it) }
    }

    /**
     * Set only by readUrlArgument; keeps its previous value when the fragment has no arguments.
     */
    private var webUrl: String? = null
    private fun readUrlArgument() {
        arguments?.let {
            val args = AboutUsFragmentArgs.fromBundle(it)
            webUrl = args.link
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override val isFullScreen: Boolean get() {
        return true
    }

    override val isCollapsedByDefault: Boolean get() {
        return false
    }

    override val isHideable: Boolean get() {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String) {
        binding?.webView?.webViewClient = WebViewClient()
        binding?.webView?.webChromeClient = WebChromeClient()
        binding?.webView?.settings?.apply {
            savePassword = true
            saveFormData = true
            javaScriptEnabled = true
            setSupportZoom(false)
            // LOAD_NO_CACHE makes every load fetch the page from the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // DOM storage is needed by pages that use localStorage or sessionStorage.
            domStorageEnabled = true
            setSupportMultipleWindows(false)
        }
        binding?.webView?.loadUrl(url)
        // Replaces the plain WebViewClient assigned above, so this object receives the page
        // callbacks for loads from here on.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
            }

            // Runs once per finished page load, including links followed inside the WebView, so
            // refresh can run several times.
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.refresh()
            }
        }


    }

}
