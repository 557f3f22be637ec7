/*
 * Binds dialog row models and button models to Android views through data-binding attributes. Each
 * adapter reads one model and writes text, images, colours, sizes or layout params onto the
 * receiving view. Text adapters prefer a literal string from the model and fall back to a string
 * resource. Style adapters change the view only when the model's dialog type is
 * `DialogTypes.PROGRAM_REPORTERS.INSTANCE`. Space rows set their height from a dp value and can
 * take a background colour.
 */
@file:JvmName("ButtonBindingAdapter")

package app.animation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.image.DeviceUtils
import app.image.ImageLoader
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes

@BindingAdapter("dialog_image")
fun AppCompatImageView.bindImage(rowModel: AppListRowModel.DialogImage) {
    // A non-null URL is loaded through `ImageLoader`; only when it is null is the local drawable
    // resource shown.
    rowModel.imageUrl?.let {
        ImageLoader.INSTANCE.loadWithOptions(this, it, null, null)
    } ?: run {
        setImageResource(rowModel.imageRes)
    }
}

@BindingAdapter("dialog_message")
fun AppCompatTextView.bindMessage(rowModel: AppListRowModel.DialogMessage) {
    val innerMessage = rowModel.innerMessage
    if (innerMessage != null) {
        // The message is a format string whose placeholder receives a newline plus the trimmed
        // inner text. For example, "Sent to %s" with "Bob" gives "Sent to \nBob".
        val message = String.format(rowModel.message, "\n${innerMessage.trimIndent()}")

        // The trimmed inner text is searched; if it is not found the styling falls back to
        // starting at index 0.
        val startSpan = message.indexOf(innerMessage.trimIndent()).let { if (it < 0) 0 else it }
        // In the "Sent to \nBob" example the span covers indices 9 to 12, so only "Bob" is styled.
        val endSpan = startSpan + innerMessage.trimIndent().length
        val spanned = SpannableString(message)

        val span1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_22_bold))
        // Colour and bold are two separate spans over the same range, and both exclude characters
        // typed at its edges.
        spanned.setSpan(span1, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val span = StyleSpan(Typeface.BOLD)
        spanned.setSpan(span, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = spanned
    } else {
        // Without inner text the message is shown as is, with no formatting or spans.
        text = rowModel.message
    }
}

@BindingAdapter("dialog_title")
fun AppCompatTextView.bindTitle(rowModel: AppListRowModel.DialogTitle) {
   // A literal title takes precedence; otherwise `titleRes` must be a valid string resource.
   rowModel.title?.let {
       text = it
   } ?: run {
       text = context.getString(rowModel.titleRes)
   }
}

@BindingAdapter("button_confirm_negative_text")
fun AppCompatTextView.bindNegativeButton(rowModel: AppListRowModel.ButtonConfirmModel.PairButtons) {
    // The precedence is a non-empty literal, then a resource id above zero, and otherwise an empty
    // string. An empty literal therefore falls through to the resource.
    val negativeButtonText = when {
        !rowModel.negativeButtonText.isNullOrEmpty() -> rowModel.negativeButtonText
        rowModel.negativeTextRes > 0 -> context.getString(rowModel.negativeTextRes)
        else -> ""
    }
    text = negativeButtonText
}

@BindingAdapter("button_confirm_positive_text")
fun AppCompatButton.bindPositiveButton(rowModel: AppListRowModel.ButtonConfirmModel.PairButtons) {
    // This uses the same precedence as the negative text, applied to the positive button.
    val positiveButtonText = when {
        !rowModel.positiveButtonText.isNullOrEmpty() -> rowModel.positiveButtonText
        rowModel.positiveTextRes > 0 -> context.getString(rowModel.positiveTextRes)
        else -> ""
    }
    text = positiveButtonText
}

@BindingAdapter("dialog_message")
fun AppCompatTextView.applyMessageStyle(message: AppListRowModel.DialogMessage?) {
    // A null message or any other dialog type leaves the view's size, margins and colour
    // unchanged.
    if (message?.dialogType == DialogTypes.PROGRAM_REPORTERS.INSTANCE) {
        // `getDimension` returns pixels, which is why the size is applied with `COMPLEX_UNIT_PX`.
        val fontSize = resources.getDimension(R.dimen.text_size_18)
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        // The view's layout params must be `MarginLayoutParams`, or this cast throws.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = resources.getDimension(R.dimen.margin_16).toInt()
        // Only the top margin is kept; the left, right and bottom margins are reset to zero.
        params.setMargins(0, top, 0, 0)
        // Assigning the params back makes the view request a new layout with the changed margin.
        layoutParams = params

        setTextColor(ContextCompat.getColor(context, R.color.text_color_21))
    }
}

@BindingAdapter("dialog_title")
fun AppCompatTextView.applyTitleStyle(dialogDataModel: AppListRowModel.DialogTitle?) {
    if (dialogDataModel?.dialogType == DialogTypes.PROGRAM_REPORTERS.INSTANCE) {
        val fontSize = resources.getDimension(R.dimen.text_size_19)
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        // Bold is applied on top of the current typeface rather than replacing it.
        setTypeface(typeface, Typeface.BOLD)
    }
}

@BindingAdapter("row_height")
fun LinearLayout.bindSpaceRow(row: AppListRowModel.SpaceRow?) {
    // A null row leaves the layout untouched.
    row?.let {
        val layoutParams = layoutParams
        // The model's height is in dp and is converted to pixels for the layout params. The view
        // must already have layout params when it is bound.
        layoutParams.height = DeviceUtils.dpToPx(context, it.height)
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        setLayoutParams(layoutParams)
        // `backgroundColor` is a colour resource id, resolved through the context; null keeps the
        // current background.
        it.backgroundColor?.let { color ->
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
        }
    }
}


@BindingAdapter("button_text")
fun AppCompatButton.bindButtonText(rowModel: AppListRowModel.ButtonConfirmModel) {
    // A non-empty literal wins; a null resource id clears the text.
    if (!rowModel.buttonText.isNullOrEmpty()) {
        text = rowModel.buttonText
    } else {
        // A non-positive resource id leaves the current text untouched
        rowModel.buttonTextRes?.let {
            if (it > 0) {
                text = context.getString(it)
            }
        } ?: run {
            text = ""
        }
    }
}

@BindingAdapter("button_text_color")
fun AppCompatButton.bindButtonTextColor(rowModel: AppListRowModel.ButtonConfirmModel) {
    if (rowModel.textColor != null) {
        // `textColor` is a colour resource id; when it is null the button keeps its current text
        // colour.
        setTextColor(ContextCompat.getColor(context, rowModel.textColor!!))
    }

}
