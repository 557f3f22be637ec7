/*
 * Shows one picture, loaded with Glide from the imageUrl argument, and closes by navigating up.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.drariza.anten.ui.feed.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FeedNewsZoomableBinding
import com.bumptech.glide.Glide

/**
 * A news picture on its own (feed graph's feedNewsImagePreviewFragment, opened from a tap on the
 * article's header or body picture): pinch to zoom, and the button closes it.
 */
class FeedNewsImagePreviewFragment : Fragment() {

    private var binding: FeedNewsZoomableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FeedNewsZoomableBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.button.setOnClickListener { findNavController().navigateUp() }
        // A missing argument passes null to Glide as the address.
        Glide.with(this).load(arguments?.getString(ARG_IMAGE_URL)).into(b.image)
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    private companion object {
        const val ARG_IMAGE_URL = "imageUrl"
    }
}
