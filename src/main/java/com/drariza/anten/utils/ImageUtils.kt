/*
 * Loads remote images into ImageView targets with Glide. Each public entry point picks a crop, fit
 * or rounded-corner style and a placeholder, then hands off to one private loader. That loader
 * adds the request options, then the placeholder, turns off animation and binds the request to the
 * view's context. Corner radii come from dimension resources of the application instance, so that
 * instance must exist before this object is first touched.
 */
package com.drariza.anten.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageUtils {
    /**
     * Read lazily as a pixel dimension and truncated to an Int, so 7.9 becomes 7; used only when
     * loadRoundedImage gets no radius.
     */
    private val imageCornerRadius: Int by lazy {
        MyApplication.instance.resources.getDimension(R.dimen.imagesCornerRadius).toInt()
    }

    /**
     * Read eagerly, rounded to whole pixels, and used only by defaultRequestOptions.
     */
    private val smallCornerRadius: Int =
        MyApplication.instance.resources.getDimensionPixelSize(
            R.dimen.appCornerRadiusSmall
        )
    /**
     * Public preset for callers: rounds all corners by the small radius and shows the package
     * placeholder.
     */
    val defaultRequestOptions = RequestOptions.bitmapTransform(
        RoundedCorners(smallCornerRadius)
    ).placeholder(R.drawable.ph_package)
        .dontAnimate()

    /**
     * Single-step transformations are cached lazily, so every call reuses one instance instead of
     * building a new one.
     */
    private val noRoundedCornersTransformation by lazy {
        MultiTransformation(CenterCrop())
    }

    private val noRoundedCornersFitCenterTransformation by lazy {
        MultiTransformation(FitCenter())
    }


    fun ImageView.loadImageWithPlaceholder(
        imageUrl: String?,
        placeHolder: Int? = R.drawable.ph_package
    ) {
        // Passing null as the placeholder loads with none; the corner radius always falls back to
        // imageCornerRadius here.
        loadRoundedImage(this, imageUrl, placeholder = placeHolder)
    }


    fun ImageView.loadPackageImage(imageUrl: String?) {
        loadWithDefaultOptions(this, imageUrl, R.drawable.ph_package)
    }

    fun ImageView.loadCachedImage(imageUrl: String?, @DrawableRes placeHolderId: Int) {
        // DiskCacheStrategy.ALL keeps both the fetched source and the cropped result on disk; the
        // placeholder rides inside these options, so none is passed separately.
        loadImageWithOptions(
            this,
            imageUrl,
            requestOptions = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderId)
        )
    }

    // Variant for images that DON'T have corner radius
    fun ImageView.loadImageNoCorners(
        imageUrl: String?,
        placeHolder: Int? = R.drawable.ph_tv_channel_thumbnail,
    ) {
        loadWithoutCorners(this, imageUrl, placeHolder)
    }


    /**
     * Use this for logo images
     */
    fun ImageView.loadLogoImage(imageUrl: String?) {
        loadFitCenter(this, imageUrl, R.drawable.ic_logo_gray_with_red_dot)
    }

    private fun loadFitCenter(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Int,
    ) {
        loadGlideImage(
            imageView,
            imageUrl,
            RequestOptions.bitmapTransform(noRoundedCornersFitCenterTransformation), placeholder
        )
    }

    private fun loadWithDefaultOptions(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Int?
    ) {
        loadGlideImage(imageView, imageUrl, RequestOptions.centerCropTransform().dontAnimate(), placeholder)
    }

    private fun loadWithoutCorners(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Int?,
    ) {
        loadGlideImage(
            imageView,
            imageUrl,
            RequestOptions.bitmapTransform(noRoundedCornersTransformation),
            placeholder
        )
    }

    private fun createRoundedTransformation(cornerRadius: Int?): MultiTransformation<Bitmap> {

        // Crops first and rounds second so the corners fall on the cropped bounds; a null radius
        // uses imageCornerRadius, and the 0 is the corner margin.
        return MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                cornerRadius ?: (imageCornerRadius),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    fun loadRoundedImage(
        imageView: ImageView,
        imageUrl: String?,
        cornerRadius: Int? = null,
        placeholder: Int? = null
    ) {
        loadGlideImage(
            imageView,
            imageUrl,
            RequestOptions.bitmapTransform(createRoundedTransformation(cornerRadius)),
            placeholder
        )
    }

    private fun loadGlideImage(
        imageView: ImageView,
        imageUrl: String?,
        requestOptions: BaseRequestOptions<*>?,
        placeholder: Int?
    ) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .apply {
                // Options go in before the placeholder, so an explicit placeholder replaces any
                // placeholder carried by the options; a null for either leaves that part unset.
                requestOptions?.let { options -> apply(options) }
                placeholder?.let { placeholder -> placeholder(placeholder) }
            }
            .dontAnimate()
            .into(imageView)
    }

    fun AppCompatImageView.loadImage(imageUrl: String?) {
        // Rounded with the default image radius and no placeholder.
        loadRoundedImage(this, imageUrl)
    }


    /**
     * Loads an image with custom Glide RequestOptions.
     *
     * @param requestOptions Allows you to supply any Glide RequestOptions (for example, set placeholders,
     *                       errors, transformations, etc. if needed).
     * Use it to load dynamic image urls with custom options.
     */
    fun ImageView.loadWithRequestOptions(
        imageView: ImageView,
        imageUrl: String?,
        requestOptions: RequestOptions
    ) {
        // Uses the given options exactly, so unlike the other loaders it does not add dontAnimate;
        // the image goes into the imageView argument.
        Glide.with(imageView)
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }


    /**
     * Public path to the shared loader; with both options and placeholder null, the image loads
     * with only dontAnimate applied.
     */
    fun loadImageWithOptions(
        imageView: ImageView,
        imageUrl: String?,
        requestOptions: BaseRequestOptions<*>? = null,
        placeholder: Int? = null,
    ) = loadGlideImage(imageView, imageUrl, requestOptions, placeholder = placeholder)

}
