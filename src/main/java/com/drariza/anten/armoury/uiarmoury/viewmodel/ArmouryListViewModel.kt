/*
 * Adds to ArmouryViewModel a load-once guard and two messages that list screens fill in. It also
 * declares the contract for recognising the load-more row at the end of a page.
 */
package com.drariza.anten.armoury.uiarmoury.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import model.ArmouryItem

/**
 * Base view model of the armoury list screens: the screen's MessageView state, the messages shown
 * for an empty list and at the end of the list, and the hooks a list screen fills in for its rows.
 */
abstract class ArmouryListViewModel<UA : ArmouryUiAction>(application: Application) : ArmouryViewModel<UA>(application) {

    /**
     * Both messages start in state 2 with nothing else set. They are separate mutable objects, so
     * a screen can set the texts of one without touching the other.
     */
    private val emptyListMessage = MessageModel(state = 2)
    private val endOfListMessage = MessageModel(state = 2)

    /**
     * Returns the parent's message LiveData itself, not a copy.
     */
    fun messageLiveData(): MutableLiveData<MessageModel> = getMessageState()

    fun emptyListMessage(): MessageModel = emptyListMessage

    fun endOfListMessage(): MessageModel = endOfListMessage

    /**
     * A plain flag with no locking; the list screens call loadOnce from onCreateView, on the main
     * thread.
     */
    private var firstLoadDone = false

    /** Loads the list once, when its screen first shows it (later views of the screen keep the rows). */
    fun loadOnce() {
        // The flag is set before onFirstLoad runs, so a first load that fails is not retried here;
        // onRefresh is the way to load again.
        if (firstLoadDone) return
        firstLoadDone = true
        onFirstLoad()
    }

    /** Loads the list's first rows; list screens fill it in. */
    open fun onFirstLoad() {}

    /** Loads the list again (pull-to-refresh). */
    open fun onRefresh() {}

    /** True when [lastRow] is the row that asks for the next page. */
    abstract fun isLoadMoreRow(lastRow: ArmouryItem): Boolean

    /** Handles a last row that is not the load-more row. */
    abstract fun handleLastRow(lastRow: ArmouryItem)
}
