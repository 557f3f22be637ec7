/*
 * Inflates the support layout into this FrameLayout once, at construction. The binding is a public
 * nullable var, so the screen reaches the layout's click handler through it.
 */
package com.drariza.anten.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SupportBinding

/**
 * The "contact support" row at the foot of the package screens: the support layout bound to the
 * screen's click handler.
 */
class SupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: SupportBinding? = SupportBinding.inflate(LayoutInflater.from(context), this, true)
}
