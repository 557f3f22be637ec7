/*
 * Connects layout attributes to MessageView. "messageState" bound to a model calls bind, while
 * "messageState" bound to a callbacks object and "callbacks" both route to setCallbacks. Data
 * binding chooses between the two messageState overloads by the type of the bound expression.
 */
package app.messageview

import androidx.databinding.BindingAdapter
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel

/**
 * Binding adapters of MessageView: the layouts bind a view model's message state and the
 * callbacks of its action button.
 */
object MessageViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("messageState")
    fun setMessageState(view: MessageView, model: MessageModel?) {
        view.bind(model)
    }

    /** The layouts that name the callbacks "messageState" (the retry button's handler). */
    @JvmStatic
    @BindingAdapter("messageState")
    fun setMessageState(view: MessageView, callbacks: MessageView.MessageViewCallbacks?) = setCallbacks(view, callbacks)

    @JvmStatic
    @BindingAdapter("callbacks")
    fun setCallbacks(view: MessageView, callbacks: MessageView.MessageViewCallbacks?) {
        // A null callbacks value is ignored, so any listener set earlier stays in place. Binding
        // null never clears it.
        if (callbacks != null) view.setCallbacks(callbacks)
    }
}
