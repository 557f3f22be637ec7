/*
 * Shows a message panel with a title, subtitle, icon, Lottie animation, progress bar and retry
 * button, all driven by an integer state. The state can come from XML attributes or from a
 * MessageModel. Attributes are read once in init by setAttributes and drawn by applyState. A model
 * passed to bind is drawn by its setter, which lays the model's text and images over the per-state
 * colors. States 0 to 2 each pick their own colors and image, and state 3 hides the whole view.
 * Only state 1 plays the animation and may show the progress bar. Button clicks and animation
 * progress and end are reported through the MessageViewCallbacks given to setCallbacks.
 */
package com.drariza.anten.armoury.messageview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.drariza.anten.R
import app.StyleableAttrs
import app.databinding.MessageBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.google.android.material.button.MaterialButton

/**
 * Children are stacked vertically and centered. The view starts hidden and stays hidden until a
 * state other than 3 is applied.
 */
open class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {
    /**
     * Holds the last model given to bind. The setter stores it first so that onButtonClick reports
     * the new model, then redraws every part. A null model is stored but leaves the screen as it
     * was.
     */
    private var model: MessageModel? = null
        set(value) {
            field = value
            value?.apply {
                // Uses the same state table as applyState, but here the model's image wins over
                // the per-state image. Text always comes from the model below, never from the
                // per-state strings.
                when (state) {
                    0 -> {
                        applyTextColors(titleColorState0, descriptionColorState0)
                        // For example, imageRes -1 with imageResState0 set shows the state-0
                        // drawable; if both are -1 the icon is hidden.
                        applyImage(imageRes, imageResState0)
                        visibility = View.VISIBLE
                        binding.progressBar?.visibility = View.GONE
                    }

                    1 -> {
                        applyTextColors(titleColorState1, descriptionColorState1)
                        applyImage(value.imageRes, imageResState1)
                        visibility = View.VISIBLE
                        // The progress bar is shown only when there is neither an image nor an animation
                        binding.progressBar?.visibility = if (imageResState1 != -1 || !animationFile.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    2 -> {
                        applyTextColors(titleColorState2, descriptionColorState2)
                        applyImage(value.imageRes, imageResState2)
                        visibility = View.VISIBLE
                        binding.progressBar?.visibility = View.GONE
                    }

                    // State 3 only hides the view; the colors and image keep their earlier values.
                    3 -> {
                        visibility = View.GONE
                        binding.progressBar?.visibility = View.GONE
                    }

                    else -> {
                        visibility = View.VISIBLE
                        binding.progressBar?.visibility = View.GONE
                    }
                }
                // Model text wins over its resource id. For example, titleText null with
                // titleTextRes set loads that string, and if both are absent the title is hidden.
                applyText(binding.titleText, titleText, titleTextRes)
                applyText(binding.subtitleText, descriptionText, descriptionTextRes)
                applyText(binding.retryButton!!, buttonText, buttonTextRes)
                // A color or icon of -1 leaves the button's current tint or icon untouched, so
                // values from an earlier bind carry over.
                applyButtonStyle(binding.retryButton!!, buttonColor, buttonIconRes)
                // The icon tint is likewise kept from before when buttonIconColorRes is -1.
                if (buttonIconColorRes != -1) {
                    binding.retryButton!!.iconTint =
                        ColorStateList.valueOf(ContextCompat.getColor(context, buttonIconColorRes))
                }
                // Runs after the state branch so the animation view matches the new state; any
                // state other than 1 hides it.
                applyAnimation(binding.animation!!, state, animationFile)
            }
        }

    /**
     * The color is a color resource id and is resolved through ContextCompat, unlike the plain
     * ARGB ints used for the text colors.
     */
    private fun applyButtonStyle(button: MaterialButton, color: Int, iconRes: Int) {
        if (color != -1) {
            button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(button.context, color))
        }
        if (iconRes != -1) {
            button.setIconResource(iconRes)
        }
    }

    /**
     * Picks the model image and falls back to the per-state image. The result goes to
     * applyImageResource, which hides the icon when it is -1.
     */
    private fun applyImage(
        imageRes: Int,
        fallbackRes: Int,
    ) {
        val resource = if (imageRes == -1) fallbackRes else imageRes
        applyImageResource(binding.icon!!, resource)
    }

    /**
     * Draws a state from the values read in setAttributes, using the per-state strings instead of
     * model text and the per-state image with no override. The retry button is always hidden here,
     * since it gets neither text nor a resource id.
     */
    private fun applyState(state: Int) {
        when (state) {
            0 -> {
                applyTextColors(
                    titleColorState0,
                    descriptionColorState0,
                )
                applyText(binding.titleText, titleState0, -1)
                applyText(binding.subtitleText, descriptionState0, -1)
                applyImageResource(binding.icon!!, imageResState0)
                visibility = View.VISIBLE
                binding.progressBar?.visibility = View.GONE
            }

            1 -> {
                applyTextColors(
                    titleColorState1,
                    descriptionColorState1,
                )

                applyText(binding.titleText, titleState1, -1)
                applyText(binding.subtitleText, descriptionState1, -1)
                applyImageResource(binding.icon!!, imageResState1)
                visibility = View.VISIBLE
                binding.progressBar?.visibility =
                    if (imageResState1 != -1 || !animationFile.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            2 -> {
                applyTextColors(
                    titleColorState2,
                    descriptionColorState2,
                )
                applyText(binding.titleText, titleState2, -1)
                applyText(binding.subtitleText, descriptionState2, -1)
                applyImageResource(binding.icon!!, imageResState2)
                visibility = View.VISIBLE
                binding.progressBar?.visibility = View.GONE
            }

            3 -> {
                visibility = View.GONE
                binding.progressBar?.visibility = View.GONE
            }

            else -> {
                visibility = View.VISIBLE
                binding.progressBar?.visibility = View.GONE
            }
        }

        applyAnimation(binding.animation!!, state, animationFile)

        applyText(binding.retryButton!!, null, -1)
    }

    /**
     * Shows the view with the text, or else with the string loaded from the id, or else hides it.
     * When both are given, the text wins.
     */
    private fun applyText(
        view: TextView,
        text: CharSequence?,
        styleRes: Int,
    ) {
        if (text != null) {
            view.text = text
            view.visibility = View.VISIBLE
        } else if (styleRes != -1) {
            view.setText(styleRes)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * -1 is the marker for "no image", used by every imageResState field and by the model's
     * imageRes.
     */
    private fun applyImageResource(
        view: AppCompatImageView,
        imageRes: Int,
    ) {
        if (imageRes == -1) {
            view.visibility = View.GONE
        } else {
            view.apply {
                visibility = View.VISIBLE
                setImageResource(imageRes)
            }
        }
    }

    /**
     * Forwards the animation's end to callbacks; the event is dropped while no callbacks are set.
     */
    private val animationEndListener =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                callbacks?.onAnimationFinished()
            }
        }

    /**
     * Bound once, so applyAnimation removes and re-adds the very same listener object.
     */
    private val animationUpdateListener = ValueAnimator.AnimatorUpdateListener(::dispatchProgress)

    private fun applyAnimation(
        view: LottieAnimationView,
        state: Int,
        animationFile: String?,
    ) {
        // The same end listener and update listener are removed before being added again, so
        // repeated binds in state 1 keep a single pair of callbacks.
        if (state == 1 && animationFile != null) {
            view.apply {
                visibility = View.VISIBLE
                setAnimation(animationFile)
                // this@MessageView is needed because inside apply a plain repeatCount would name
                // the Lottie view's own property.
                repeatCount = this@MessageView.repeatCount
                binding.animation?.removeAnimatorListener(animationEndListener)
                binding.animation?.addAnimatorListener(animationEndListener)
                binding.animation?.removeUpdateListener(animationUpdateListener)
                binding.animation?.addAnimatorUpdateListener(animationUpdateListener)
                view.playAnimation()
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Returns without reading the animator when no callbacks are set. Otherwise it reads the
     * animator's current value as a Float and forwards it.
     */
    private fun dispatchProgress(valueAnimator: ValueAnimator) {
        callbacks?.run {
            val progress: Float = valueAnimator.getAnimatedValue() as Float
            onProgressChanged(progress)
        }
    }

    /**
     * Both arguments are ARGB color ints, not resource ids.
     */
    private fun applyTextColors(
        titleColor: Int,
        descriptionColor: Int,
    ) {
        binding.titleText.setTextColor(titleColor)
        binding.subtitleText.setTextColor(descriptionColor)
    }

    /**
     * Walks only the attributes present in the XML, through getIndex, so the default arguments
     * below apply only when a present value can't be read. With null attrs every field keeps its
     * initial value.
     */
    private fun setAttributes(attrs: AttributeSet?) {
        attrs?.run {
            context
                .obtainStyledAttributes(this, StyleableAttrs.messageViewAttrs)
                .run {
                    // Held until the loop ends so that applyState sees every text, color and
                    // image, whatever the attribute order. It stays null when startState is
                    // absent, which leaves the view hidden.
                    var start: Int? = null

                    (0 until indexCount).forEach { i ->
                        val attr = getIndex(i)

                        when (attr) {
                            R.styleable.MessageView_lottieAnimationFile -> {
                                animationFile = getString(attr)
                            }

                            R.styleable.MessageView_lottieAnimationRepeatCount -> {
                                // True gives endless looping. False gives 0 repeats, so the
                                // animation plays once.
                                repeatCount = if (getBoolean(attr, true)) {
                                    LottieDrawable.INFINITE
                                } else {
                                    0
                                }
                            }

                            R.styleable.MessageView_startState -> {
                                start = getInt(attr, 3)
                            }

                            R.styleable.MessageView_customData -> {
                                extraData = getString(attr)
                            }

                            R.styleable.MessageView_titleTextState0 -> {
                                titleState0 = getString(attr)
                            }

                            R.styleable.MessageView_titleTextState1 -> {
                                titleState1 = getString(attr)
                            }

                            R.styleable.MessageView_titleTextState2 -> {
                                titleState2 = getString(attr)
                            }

                            R.styleable.MessageView_titleTextStateColor0 -> {
                                // The current value is passed as the default, so an unreadable
                                // color keeps the built-in gray.
                                titleColorState0 = getColor(attr, titleColorState0)
                            }

                            R.styleable.MessageView_titleTextStateColor1 -> {
                                titleColorState1 = getColor(attr, titleColorState1)
                            }

                            R.styleable.MessageView_titleTextStateColor2 -> {
                                titleColorState2 = getColor(attr, titleColorState2)
                            }

                            R.styleable.MessageView_descriptionTextState0 -> {
                                descriptionState0 = getString(attr)
                            }

                            R.styleable.MessageView_descriptionTextState1 -> {
                                descriptionState1 = getString(attr)
                            }

                            R.styleable.MessageView_descriptionTextState2 -> {
                                descriptionState2 = getString(attr)
                            }

                            R.styleable.MessageView_descriptionTextStateColor0 -> {
                                descriptionColorState0 =
                                    getColor(attr, descriptionColorState0)
                            }

                            R.styleable.MessageView_descriptionTextStateColor1 -> {
                                descriptionColorState1 = getColor(attr, descriptionColorState1)
                            }

                            R.styleable.MessageView_descriptionTextStateColor2 -> {
                                descriptionColorState2 = getColor(attr, descriptionColorState2)
                            }

                            R.styleable.MessageView_buttonTextStateColor -> {
                                buttonTextColor = getColor(attr, buttonTextColor)
                            }

                            R.styleable.MessageView_imageStateDrawable0 -> {
                                // -1 marks "no image" for this state.
                                imageResState0 = getResourceId(attr, -1)
                            }

                            R.styleable.MessageView_imageStateDrawable1 -> {
                                imageResState1 = getResourceId(attr, -1)
                            }

                            R.styleable.MessageView_imageStateDrawable2 -> {
                                imageResState2 = getResourceId(attr, -1)
                            }

                            R.styleable.MessageView_buttonStateBackground -> {
                                binding.retryButton?.setBackgroundResource(getResourceId(attr, -1))
                            }

                            R.styleable.MessageView_buttonStateWidth -> {
                                // The dimension is converted to whole pixels.
                                binding.retryButton?.width = getDimensionPixelOffset(attr, 100)
                            }

                            R.styleable.MessageView_buttonStateHeight -> {
                                binding.retryButton?.height = getDimensionPixelOffset(attr, 40)
                            }
                        }
                    }

                    // Applied once after the loop, since buttonTextColor may appear at any index.
                    binding.retryButton?.setTextColor(buttonTextColor)
                    start?.let(::applyState)
                    // Must come last, because the typed array can't be read after it is recycled.
                    recycle()
                }
        }
    }

    /**
     * Redraws through the model setter, even when the same model is passed again.
     */
    open fun bind(model: MessageModel?) {
        this.model = model
    }

    open fun onButtonClick(
        view: View,
    ) {
        // Only the retry button is handled. The model reported is the last one bound, which may be
        // null.
        if (view.id == R.id.retry_button) {
            callbacks?.onActionClick(model)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the Lottie animation when the view leaves the window, so no further progress is
        // sent.
        binding.animation?.cancelAnimation()
    }

    /**
     * Keeps a single callbacks object; each call replaces the previous one.
     */
    open fun setCallbacks(externalCallbacks: MessageViewCallbacks) {
        callbacks = externalCallbacks
    }

    interface MessageViewCallbacks {
        fun onProgressChanged(progress: Float)

        fun onAnimationFinished()

        fun onActionClick(model: MessageModel?)
    }

    /**
     * onActionClick stays abstract, so every subclass must handle button clicks.
     */
    abstract class MessageViewCallbacksAdapter : MessageViewCallbacks {
        override fun onProgressChanged(progress: Float) {}

        override fun onAnimationFinished() {}
    }

    private var animationFile: String? = null

    /**
     * Copied into the Lottie view each time a state-1 animation starts.
     */
    private var repeatCount = LottieDrawable.INFINITE
    private var extraData: String? = null

    private var titleState0: CharSequence? = null
    private var titleState1: CharSequence? = null
    private var titleState2: CharSequence? = null

    /**
     * These default text colors are used by applyTextColors until an attribute overrides them.
     */
    private var titleColorState0 = Color.rgb(0xF0, 0xF0, 0xF0)
    private var titleColorState1 = Color.rgb(0xF0, 0xF0, 0xF0)
    private var titleColorState2 = Color.rgb(0xF0, 0xF0, 0xF0)

    private var descriptionState0: CharSequence? = null
    private var descriptionState1: CharSequence? = null
    private var descriptionState2: CharSequence? = null

    private var descriptionColorState0 = Color.rgb(0xE9, 0xE9, 0xE9)
    private var descriptionColorState1 = Color.rgb(0xE9, 0xE9, 0xE9)
    private var descriptionColorState2 = Color.rgb(0xE9, 0xE9, 0xE9)

    private var buttonTextColor: Int = Color.WHITE

    /**
     * -1 means no image for that state; see applyImageResource.
     */
    private var imageResState0 = -1
    private var imageResState1 = -1
    private var imageResState2 = -1
    /**
     * While this is null, progress, end and click events are dropped.
     */
    private var callbacks: MessageViewCallbacks? = null
    /**
     * Protected so that subclasses can reach the layout's views. It is assigned in init.
     */
    protected var binding: MessageBinding

    /**
     * Runs after every property initializer above, which matters because setAttributes writes
     * those fields. A property declared below init would reset what the attributes set.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inflated with attachToRoot true, so the layout's root is added inside this LinearLayout.
        // The binding must exist before setAttributes touches binding.retryButton.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_message,
                this,
                true,
            )
        // Starts hidden; a startState other than 3, or a bind, shows it.
        visibility = GONE
        setAttributes(attrs)
        // Hands this view to the layout's data-binding variable.
        binding.setMessageView(this)
    }
}
