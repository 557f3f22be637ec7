/*
 * Gives a text field the numeric input type and, once setMaxLength is called, a fixed maximum
 * length.
 */
package com.drariza.anten.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field of a verification code: digits only, at most [setMaxLength] of them. */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    /** Limits the code to [length] characters. */
    fun setMaxLength(length: Int) {
        // Replaces all existing input filters rather than adding one, so calling it again simply
        // changes the limit.
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
