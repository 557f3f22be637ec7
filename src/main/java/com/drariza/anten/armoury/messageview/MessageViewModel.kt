/*
 * Starts with the page hidden. refresh then hides the shared message and shows the page in one
 * step.
 */
package com.drariza.anten.armoury.messageview

import androidx.lifecycle.MutableLiveData
import com.drariza.anten.armoury.messageview.data.MessageModel
import viewmodel.BaseViewModel2

/** View model of a web content screen; the screen refreshes it when the page has loaded. */
class MessageViewModel : BaseViewModel2() {

    /** The message's callbacks and state under the names the web content layout binds. */
    val callbacks: MessageView.MessageViewCallbacks get() = messageViewCallbacks
    val modelLiveData: MutableLiveData<MessageModel> get() = messageLiveData

    /** Whether the page shows: hidden until it has loaded. */
    val visibleLiveData = MutableLiveData(false)

    /** Hides the screen's message (state 3) and shows the page now that the content has loaded. */
    fun refresh() {
        // Both writes use value, which LiveData allows only on the main thread, so refresh must be
        // called there.
        messageLiveData.value = MessageModel(3)
        visibleLiveData.value = true
    }
}
