/*
 * Text utilities for the UI. It copies text to the clipboard with a toast, inserts a search term
 * into a message, and formats numbers with grouping. It also turns substrings of a
 * `MaterialTextView` into clickable links. `setLinks` wraps each matched substring in a private
 * `LinkSpan` and installs `LinkMovementMethod` so taps reach that span's listener.
 */
package app.image

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.google.android.material.textview.MaterialTextView
import java.text.DecimalFormat

object TextHelper {

    fun Fragment.copyToClipboard(text: CharSequence, title: String, @StringRes messageRes: Int) {
        // `requireContext` and `requireActivity` throw if the fragment is not attached. A missing
        // clipboard service silently skips the copy, but the toast still shows.
        val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(title, text))
        ToastHelper.instance.showBottomToast(
            requireActivity(),
            getString(messageRes)
        )
    }

    fun getAppName(): String {
        return MyApplication.instance.getString(R.string.app_name)
    }

    fun fillSearchTerm(searchEmptyResults: String, query: String): String {
        val term = "\u00AB$query\u00BB"
        // The placeholder is matched together with its straight quotes, case-sensitively. For
        // example, `No results for "{term}"` with query "cat" becomes `No results for «cat»`.
        return searchEmptyResults.replace("\"{term}\"", term, false)
    }

    fun formatNumber(longNumber: Long): String {
        // A `Long` has no fraction, so only grouping applies; 1234567 gives "1,234,567" under an
        // English locale.
        val formatter = DecimalFormat("###,###,###.##")
        return formatter.format(longNumber)
    }

    fun MaterialTextView.setLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        var startIndexOfInnerLink = -1
        for (link in links) {
            val clickableSpan = LinkSpan(link)
            // Each search starts just after the previous match's start, so links must appear in
            // text order. A missing link resets the index to -1, and the next search starts from
            // the beginning again.
            startIndexOfInnerLink = this.text.toString().indexOf(link.first, startIndexOfInnerLink + 1)
            if (startIndexOfInnerLink != -1) {
                spannableString.setSpan(clickableSpan, startIndexOfInnerLink, startIndexOfInnerLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without this movement method, taps would not reach the clickable spans.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * The prefix check is case-sensitive.
     */
    fun String.isHttpUrl() = startsWith("http://") || startsWith("https://")

    private class LinkSpan(private val pair: Pair<String, View.OnClickListener>) : ClickableSpan() {
        override fun onClick(view: View) {
            val textView = view as TextView
            val spannableString = textView.text as Spannable
            // The selection is collapsed to index 0 before the listener runs. The cast relies on
            // the text being `Spannable`, which `setLinks` ensures by setting it as `SPANNABLE`.
            Selection.setSelection(spannableString, 0)
            view.invalidate()
            pair.second.onClick(view)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Links use the paint's link colour and are underlined.
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = true
        }
    }
}
