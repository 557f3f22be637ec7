/*
 * Extends MessageView with a countdown of four donut rings for days, hours, minutes and seconds,
 * and with player-specific callbacks. A model in state 4 starts a CountDownTimer from its
 * remainedTime, and each tick sets the rings' progress and visibility. When the timer ends, or the
 * time is zero, onTimerFinished gets the last state given to setPlayerState. setPlayerState marks
 * states 2 and 4 as a held message that bind will not replace with a state 3 model.
 */
package com.drariza.anten.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.UiAction
import kotlin.math.abs
import util.DisplayUtils
import app.image.TimeUtils

class PlayerMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MessageView(context, attrs, defStyleAttr) {

    interface Callbacks : MessageView.MessageViewCallbacks {
        fun onActionClicked(action: UiAction.Player.States?)
        fun onTimerFinished(args: UiAction.Player.States?)
    }

    /**
     * Fills the three base callbacks with no-ops, leaving onActionClicked and onTimerFinished to
     * the subclass.
     */
    abstract class CallbacksAdapter : Callbacks {
        override fun onProgressChanged(progress: Float) {}
        override fun onAnimationFinished() {}
        override fun onActionClick(model: MessageModel?) {}
    }

    private val donutProgressDays = binding.donutProgress1!!
    private val donutProgressHours = binding.donutProgress2!!
    private val donutProgressMinutes = binding.donutProgress3!!
    private val donutProgressSeconds = binding.donutProgress4!!

    private val countdownLayout = binding.timerGroup

    private var timer: CountDownTimer? = null
    private var showingMessage = false
    private var callbacks2: Callbacks? = null
    private var state: UiAction.Player.States? = null

    init {
        setProgressAttributes(donutProgressDays)
        setProgressAttributes(donutProgressHours)
        setProgressAttributes(donutProgressMinutes)
        setProgressAttributes(donutProgressSeconds)
    }

    /**
     * Shows a ring only while the time left is at least its TimeUtils unit, so larger units drop
     * away as the countdown passes below them.
     */
    private fun setVisibleProgressBars(millisUntilFinished: Long) {
        donutProgressDays?.visibility =
            if (millisUntilFinished >= TimeUtils.getDayMillis()) View.VISIBLE else View.GONE
        donutProgressHours?.visibility =
            if (millisUntilFinished >= TimeUtils.getHourMillis()) View.VISIBLE else View.GONE
        donutProgressMinutes?.visibility =
            if (millisUntilFinished >= TimeUtils.getMinuteMillis()) View.VISIBLE else View.GONE
        donutProgressSeconds?.visibility =
            if (millisUntilFinished >= TimeUtils.getSecondMillis()) View.VISIBLE else View.GONE
    }

    override fun onButtonClick(view: View) {
        if (view.id == R.id.retry_button) {
            callbacks2?.onActionClicked(state)
        }
    }

    override fun bind(model: MessageModel?) {
        // A model in state 3 does not replace a message set through setPlayerState
        if (model?.state != 3 || !showingMessage) {
            showingMessage = false
            bindModel(model)
        }
    }

    private fun bindModel(model: MessageModel?) {
        if (model != null && model.state == 4) {
            countdownLayout?.visibility = View.VISIBLE
            restartCountdown(model.remainedTime)
        } else {
            // Any other model, null included, cancels and drops the timer before the base binds
            // it.
            timer?.cancel()
            timer = null
            countdownLayout?.visibility = View.GONE
        }
        super.bind(model)
    }

    fun setPlayerState(action: UiAction.Player.States) {
        state = action
        when (action.messageModel.state) {
            2, 4 -> {
                showingMessage = true
            }
            else -> {
                showingMessage = false
            }
        }
        bindModel(action.messageModel)
    }

    private fun restartCountdown(millis: Long) {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        // A negative time counts down by its size; zero dismisses at once.
        startCountdown(abs(millis))
    }

    private fun startCountdown(millis: Long) {
        // The timer group stays hidden unless a timer is created here.
        binding.timerGroup.visibility = View.GONE
        if (millis > 0L) {
            if (timer == null) {
                binding.timerGroup.visibility = View.VISIBLE
                timer = CountdownTicker(millis, this, TimeUtils.getSecondMillis())
                timer?.start()
            }
        } else {
            dismiss()
        }
    }

    private fun dismiss() {
        binding.timerGroup.visibility = View.GONE
        callbacks2?.onTimerFinished(state)
    }

    internal class CountdownTicker(millis: Long, private val view: PlayerMessageView, interval: Long) :
        CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) {
            view.setVisibleProgressBars(millisUntilFinished)
            // Example: 93,784,000 ms left gives 93,784 s, 1,563 min and 26 h, so the rings show 1
            // day, 2 hours, 3 minutes and 4 seconds.
            val totalSeconds = millisUntilFinished / 1000
            val totalMinutes = totalSeconds / 60
            val totalHours = totalMinutes / 60
            val seconds = totalSeconds.mod(60L).toInt()
            val minutes = totalMinutes.mod(60L).toInt()
            val hours = totalHours.mod(24L).toInt()
            val days = (totalHours / 24).toInt()
            view.donutProgressDays?.progress = days
            view.donutProgressHours?.progress = hours
            view.donutProgressMinutes?.progress = minutes
            view.donutProgressSeconds?.progress = seconds
        }

        override fun onFinish() {
            view.dismiss()
        }
    }

    /**
     * Keeps the callbacks both in the base and as the player-typed field, so onActionClicked and
     * onTimerFinished reach the caller.
     */
    fun setCallbacks(externalCallbacks: Callbacks) {
        super.setCallbacks(externalCallbacks)
        callbacks2 = externalCallbacks
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes the rings from this pass's width before super.onMeasure, so the new params count
        // in the same pass.
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        layoutProgress(parentWidth, donutProgressDays)
        layoutProgress(parentWidth, donutProgressHours)
        layoutProgress(parentWidth, donutProgressMinutes)
        layoutProgress(parentWidth, donutProgressSeconds)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun layoutProgress(
        parentWidth: Int,
        progress: FkvDonutProgress
    ) {
        progress.layoutParams =
            (progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Each ring is a square a sixth of the width, with an eighth of that as each side
                // margin: at 1080 px, 180 px rings with 22 px margins.
                val width = parentWidth / 6
                this.width = width
                this.height = width
                this.leftMargin = width / 8
                this.rightMargin = width / 8
            }
    }

    private fun setProgressAttributes(progress: FkvDonutProgress) {
        val px = DisplayUtils.dp(3f)
        progress.run {
            finishedStrokeWidth = px
            unfinishedStrokeWidth = px
        }
    }

    /**
     * Stops the ticker so it no longer updates or dismisses a detached view.
     */
    override fun onDetachedFromWindow() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        super.onDetachedFromWindow()
    }
}
