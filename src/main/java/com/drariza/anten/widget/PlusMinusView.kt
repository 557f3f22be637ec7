/*
 * Inflates a three-part layout into this ConstraintLayout and keeps the count only as the text of
 * its middle TextView, which every read goes through. Both buttons change that text and then
 * report the value read back from it to the one callback set by setOnClick. bind resets the text
 * from the model and decides whether the buttons are enabled and how they are tinted.
 */
package com.drariza.anten.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.drariza.anten.R
import com.drariza.anten.data.response.PredictResultRes
import com.drariza.anten.data.response.PredictScoreConfig

/**
 * The goal counter of the prediction tab (one per team): minus, the count, plus. Each press
 * reports the new count; the count never goes below zero.
 */
class PlusMinusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val minusButton: ImageView
    private val countText: TextView
    private val plusButton: ImageView
    /**
     * Holds at most one listener. setOnClick replaces it, and null stops reports. Only button
     * presses call it; bind never does.
     */
    private var onClick: ((Int) -> Unit)? = null

    /** The shown count, or -1 when the text is not a number. */
    val resultNumber: Int
        get() = countText.text?.toString()?.toIntOrNull() ?: -1

    init {
        LayoutInflater.from(context).inflate(R.layout.plus_minus_view, this, true)
        minusButton = findViewById(R.id.ibMinus)
        countText = findViewById(R.id.tvCount)
        plusButton = findViewById(R.id.ibPlus)
        // Starts at zero, so a plus press before bind runs shows 1.
        countText.text = "0"
        minusButton.setOnClickListener {
            val result = resultNumber
            // At zero, or when the text is not a number (read as -1), the press changes nothing
            // and reports nothing.
            if (result > 0) {
                countText.text = (result - 1).toString()
                onClick?.invoke(resultNumber)
            }
        }
        plusButton.setOnClickListener {
            // A non-number text counts as 0 here, so plus turns it into 1. From 3 it shows 4 and
            // reports 4.
            countText.text = (resultNumber.coerceAtLeast(0) + 1).toString()
            onClick?.invoke(resultNumber)
        }
    }

    fun setOnClick(onClick: ((Int) -> Unit)?) {
        this.onClick = onClick
    }

    /**
     * Shows the host's or the guest's goals of [model]. The buttons work only while predicting is
     * open, by the view model's rule: [inactive] (the status's predictEnabled) is true and the
     * match status is 1. A scored prediction colours the count with the colour of the score
     * config of the same number.
     */
    fun bind(
        model: PredictResultRes,
        isHostScore: Boolean,
        predictScoreConfigs: List<PredictScoreConfig>?,
        inactive: Boolean?,
    ) {
        val goals = if (isHostScore) model.hostGoalCount else model.guestGoalCount
        // A missing goal count shows as 0.
        countText.text = (goals ?: 0).toString()
        val enabled = inactive == true && model.matchStatus == 1
        for (button in listOf(minusButton, plusButton)) {
            button.isEnabled = enabled
            ImageViewCompat.setImageTintList(
                button,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, if (enabled) R.color.lightIconColor else R.color.searchIconColor)
                )
            )
        }
        // Only a non-null score can match, so a null score never picks a config, even one whose
        // scoreNum is null. Without a match, the text colour stays as it was.
        val config = predictScoreConfigs?.firstOrNull { model.score != null && it.scoreNum == model.score }
        // Color.parseColor throws IllegalArgumentException when the config's colour string is not
        // one it can parse.
        config?.let { countText.setTextColor(Color.parseColor(it.color)) }
    }
}
