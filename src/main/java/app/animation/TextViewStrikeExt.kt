package app.animation

import android.widget.TextView

/** The extension form the Kotlin adapters call; the work is in TextViewStrikeKt. */
fun TextView.setStrikeThrough(strikethrough: Boolean) = TextViewStrikeKt.setStrikeThrough(this, strikethrough)
