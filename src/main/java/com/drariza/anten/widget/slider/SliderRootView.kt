package com.drariza.anten.widget.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The card of one program slider item (list_row_program_item_featured): it holds the item's image
 * and takes the item's click.
 */
class SliderRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
