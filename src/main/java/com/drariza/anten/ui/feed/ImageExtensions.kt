/*
 * Glide helpers for feed images. Every load first rewrites the address through the CDN resizer for
 * the given profile and the view's context. It then applies any request options, placeholder and
 * error drawable, and loads into the view itself.
 */
package com.drariza.anten.ui.feed

import android.widget.ImageView
import app.cdn.CdnImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.drariza.anten.R
import com.drariza.anten.utils.image.CdnImageProfile

/**
 * Loads [url] into the view at the width the CDN serves for [profile]; the given options go first,
 * then a non-null placeholder and error image.
 */
fun ImageView.loadImage(
    url: String?,
    profile: CdnImageProfile,
    placeholder: Int? = null,
    error: Int? = null,
    options: BaseRequestOptions<*>? = null,
) {
    Glide.with(this)
        .load(CdnImageUrl.instance.resizeUrl(url, profile, context))
        .apply {
            // Inside Kotlin's apply block, these calls resolve to the request builder's own apply,
            // placeholder and error methods.
            options?.let { apply(it) }
            placeholder?.let { placeholder(it) }
            error?.let { error(it) }
        }
        .into(this)
}

/** As [loadImage]; with [useMawPlaceholder] the news placeholder shows while loading and on failure. */
fun ImageView.loadImageWithOptions(url: String?, profile: CdnImageProfile, useMawPlaceholder: Boolean = false) {
    // Without the flag, both values are null, so no placeholder or error image is applied.
    val placeholder = if (useMawPlaceholder) R.drawable.place_holder_news else null
    loadImage(url, profile, placeholder = placeholder, error = placeholder)
}
