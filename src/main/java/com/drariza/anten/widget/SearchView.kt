/*
 * Wires the inflated edit-text binding to three listeners. A text watcher swaps the icon and
 * forwards the text, an editor-action listener submits, and an icon click listener clears. The
 * icon's current drawable id is kept in its tag, so the click listener can tell the clear icon
 * from the search icon. Only submitting and clearing change currentState; typing does not.
 */
package com.drariza.anten.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.EditTextBinding
import com.drariza.anten.R

/**
 * Search field of the favourites screen: a text field with a search icon that turns into a clear
 * icon once something is typed. Typing reports each text, the keyboard's search action submits the
 * query (the view is then in [SearchState.SEARCH]), and the clear icon empties the field and
 * reports [SearchAction.onClear].
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** What the screen does with the field's text. */
    interface SearchAction {
        fun onTextChanged(query: String)
        fun onClear()
        fun onSearch(query: String?)
    }

    enum class SearchState { IDLE, SEARCH }

    val binding: EditTextBinding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)

    var callbacks: SearchAction? = null

    var currentState: SearchState = SearchState.IDLE
        private set

    var hintText: String?
        get() = binding.editText.hint?.toString()
        set(value) {
            binding.editText.hint = value
        }

    init {
        showIcon(R.drawable.ic_search)
        binding.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Runs on every change, including setText. Clearing therefore also reports an
                // empty text and brings back the search icon.
                showIcon(if (text.isEmpty()) R.drawable.ic_search else R.drawable.vector_close_grey_icon)
                callbacks?.onTextChanged(text)
            }
        })
        // Other IME actions return false, so the framework's default handling still runs. The
        // search action is consumed.
        binding.editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            currentState = SearchState.SEARCH
            callbacks?.onSearch(view.text?.toString())
            true
        }
        binding.imageIcon.setOnClickListener {
            // Only the clear icon acts; the search icon is a hint.
            if (binding.imageIcon.tag != R.drawable.vector_close_grey_icon) return@setOnClickListener
            currentState = SearchState.IDLE
            // Setting empty text fires the watcher first, so onTextChanged with an empty string
            // reaches the callbacks before onClear.
            binding.editText.setText("")
            callbacks?.onClear()
        }
    }

    private fun showIcon(drawable: Int) {
        binding.imageIcon.setImageResource(drawable)
        // The tag mirrors the drawable just set, and the click listener compares it with the clear
        // icon's id.
        binding.imageIcon.tag = drawable
    }
}
