/*
 * Holds data binding adapters for the player screen. Data binding calls each one when its bound
 * attributes change, and none of them keeps state between calls. Some pick colors or visibility
 * for the player chrome; others load images through Glide, darken them with darkenBitmap, and set
 * the result as a view background. One adapter shows a traffic message from the URL access
 * response for five seconds. It then hides both the message and the player controls through the
 * shared view model.
 */
package com.drariza.anten.utils.ba

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.image.CdnImageProfile
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.PlayerState
import strings.AppStrings
import app.cdn.CdnImageUrl

@BindingAdapter("playerBackgroundBasedOnControlVisibility")
fun setBackgroundByState(view: View, showControl: Boolean?) {
    // A null visibility value leaves the current background untouched.
    showControl?.let { isShow ->
        if (isShow) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.Black4
                )
            )
        } else view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                R.color.Gray7
            )
        )
    }
}

@BindingAdapter("playerBlurredBackgroundBasedOnControlVisibility")
fun setBlurredBackground(view: ImageView, url: String?) {
    // The loaded image goes to the view's background rather than its image source, as a darkened
    // copy of the bitmap.
    Glide.with(view)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.img_tile)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val darkened = darkenBitmap(resource, 150)
                view.background = BitmapDrawable(view.context.resources, darkened)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Glide calls this when the request is cleared, for example on rebind. Swapping in
                // the placeholder stops the view from drawing a bitmap Glide may reuse.
                view.background = placeholder
            }
        })
}

@BindingAdapter("playerCoverProgramImageUrl")
fun setProgramCoverBackground(view: MessageView, url: String?) {
    // The raw URL is first rewritten by the CDN helper for the player cover size profile, and only
    // the resized URL is loaded.
    loadMessageBackground(
        view,
        CdnImageUrl.instance.resizeUrl(
            url, CdnImageProfile.PROGRAM_PLAYER_COVER,
            view.context
        )
    )
}

/**
 * Mirrors setBlurredBackground but targets a MessageView, with the same darkening and clear
 * handling.
 */
private fun loadMessageBackground(view: MessageView, url: String?) {
    Glide.with(view)
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.img_tile)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val darkened = darkenBitmap(resource, 150)
                view.background = BitmapDrawable(view.context.resources, darkened)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
}

// Fills with a dark color, draws the source on top, then covers it with the same color at the given alpha.
fun darkenBitmap(src: Bitmap, alpha: Int): Bitmap {
    // Drawing happens on a new ARGB_8888 bitmap of the source's size, so the source bitmap is left
    // unchanged.
    val result = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawARGB(0, 0, 0, 0)
    val paint = Paint()
    val overlay = Paint()
    overlay.color = Color.argb(255, 28, 28, 28)
    // Painting the opaque dark gray first means transparent areas of the source end up dark gray,
    // not transparent.
    canvas.drawRect(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), overlay)
    // With alpha 150, a white source pixel becomes about 255 × 105/255 + 28 × 150/255 ≈ 121.
    // Larger alpha gives a darker result.
    overlay.alpha = alpha
    canvas.drawBitmap(src, 0f, 0f, paint)
    canvas.drawRect(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), overlay)
    return result
}

@BindingAdapter(
    "playerTrafficControlVisibility",
    "playerState",
    "playerControlVisibility", requireAll = false
)
fun setTrafficTextVisibility(view: AppCompatTextView, program: ProgramResponseModel.Detail?, playerState: PlayerState?, isVisible: Boolean?) {
    // With a null program the view's visibility and text are left as they were.
    program?.let {
        // The view is visible only when all three hold: normal playback, controls explicitly
        // shown, and program type 1.
        val isTrafficVisible =
            playerState == PlayerState.Playing.Normal && isVisible == true && program.type == 1
        view.isVisible = isTrafficVisible
        // Text is set only when showing, so a hidden view keeps whatever text it had.
        if (isTrafficVisible)
            view.text = AppStrings.betterQualitiesPurchaseButton()
    }
}

@BindingAdapter("playerState", "playerFreeIconVisibility")
fun setFreeIconVisibility(view: AppCompatImageView, playerState: PlayerState?, currentTime: Float?) {
    // The icon is visible only in normal playback or idle, and only at a current time of exactly
    // 0. A null time hides it.
    if ((playerState == PlayerState.Playing.Normal || playerState == PlayerState.Idle) && currentTime == 0F) view.isVisible = true
    else view.isVisible = false
}

@BindingAdapter(
    "program", "urlResponse", "playerState", "coroutineScope",
    "playerControlVisibility", "playerViewModel", requireAll = false
)
fun showTrafficMessage(
    view: AppCompatTextView,
    program: ProgramResponseModel.Detail?,
    urlResponse: Response.UrlAccessResponse?,
    playerState: PlayerState?,
    scope: CoroutineScope?,
    isVisible: Boolean?,
    viewModel: SharedPlayerViewModel
) {

    // A null control visibility makes no change, and a false value also leaves the view as it was.
    if (isVisible == null) return

    if (urlResponse != null && isVisible) {
        // Hiding first means the message disappears on this binding unless the conditions below
        // hold again.
        view.isVisible = false
        val isTrafficVisible =
            playerState == PlayerState.Playing.Normal
                    && urlResponse.trafficUsed == true
                    && program?.type == 1
        if (isTrafficVisible) {
            view.isVisible = true
            view.text = urlResponse.message
            // Without a scope no timer runs, so the message stays until a later binding hides it.
            scope?.launch {
                delay(5000)
                view.isVisible = false
                // Besides hiding the message, the timer also hides the player controls through the
                // view model's live data.
                viewModel.controlsVisibleLive.value = false
            }
        }
    }
}

@BindingAdapter("playerSettingViewIconVisibility")
fun setSettingIconVisibility(view: AppCompatImageView, settingView: AppListRowModel.PlayerSetting?) {
    // A null setting leaves the icon unchanged.
    settingView?.let { settings ->
        when (settings) {
            is AppListRowModel.PlayerSetting.Quality -> {
                // isInvisible keeps the icon's space in the layout. The icon shows only for HD or
                // FHD qualities.
                view.isInvisible = !(settings.isHd || settings.isFHd)
                // The light tint is applied only to a selected HD row; other rows keep whatever
                // tint the view already had.
                if (settings.isHd && settings.rowType == PlayerSettingOptionItemTypes.SELECTED.INSTANCE)
                    view.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                view.context,
                                R.color.Light2
                            )
                        )
            }

            is AppListRowModel.PlayerSetting.Speed -> view.isInvisible = true
            is AppListRowModel.PlayerSetting.Audio -> view.isInvisible = true
            is AppListRowModel.PlayerSetting.Subtitle -> view.isInvisible = true
        }
    }
}
