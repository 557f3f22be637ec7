/*
 * Sets center crop in init, which runs after the superclass constructor has read the layout
 * attributes, so a scaleType given in XML is replaced.
 */
package com.drariza.anten.widget.slider

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image of a program slider item, cropped to fill its card. */
class SliderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }
}
