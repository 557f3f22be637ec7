package com.drariza.anten.armoury.messageview

import com.drariza.anten.armoury.messageview.data.MessageModel
import viewmodel.BaseViewModel2

/** View model of a web content screen; the screen refreshes it when the page has loaded. */
class MessageViewModel : BaseViewModel2() {

    /** Hides the screen's message (state 3) now that the content shows. */
    fun refresh() {
        messageLiveData.value = MessageModel(3)
    }
}
