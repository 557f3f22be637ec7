/*
 * Keeps a screen's message in a ValueLiveData and supplies ready-made messages: a default one
 * built once in the constructor and a loading one built anew on each call. Both are published
 * through getMessageState(), and the MessageView callback sets getInitialMessage() back into that
 * state before refreshing the message live data.
 */
package com.drariza.anten.armoury.uiarmoury.viewmodel;

import livedata.ValueLiveData;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;

public abstract class ArmouryMessageViewModel extends ArmouryViewModel {
    /**
     * Starts at FALSE, and within this class only showLoadingMessage changes it, setting it to
     * TRUE.
     */
    private final ValueLiveData refreshing;
    private final ValueLiveData messageLiveData;
    private final MessageView.MessageViewCallbacksAdapter actionCallback;
    private final MessageModel defaultMessage;

    public ArmouryMessageViewModel(Application applicationContext) {
        super(applicationContext);
        this.refreshing = new ValueLiveData(Boolean.FALSE);
        this.messageLiveData = new ValueLiveData(null);
        this.actionCallback = new MessageView.MessageViewCallbacksAdapter() {
            @Override
            public void onActionClick(MessageModel messageModel) {
                // The clicked model is ignored. The state is set to the initial message first, and
                // only then is refresh() called on the message live data.
                ArmouryMessageViewModel.this.getMessageState().setValue(ArmouryMessageViewModel.this.getInitialMessage());
                ArmouryMessageViewModel.this.getMutableMessage().refresh();
            }
        };
        // Default-arguments constructor: the mask selects which parameters keep their defaults
        this.defaultMessage = new MessageModel(2, -1, -1, null, 2132017632, null, -1, null, -1, 0L, -1);
        getInitialMessage().setDescriptionTextRes(2132017650);
    }

    /**
     * Returns the same object as getMutableMessage, but typed as LiveData rather than
     * ValueLiveData.
     */
    public final LiveData getMessageLiveData() {
        return this.messageLiveData;
    }

    protected final ValueLiveData getMutableMessage() {
        return this.messageLiveData;
    }

    public final void showDefaultMessage() {
        getMessageState().setValue(this.defaultMessage);
    }

    /**
     * Sets refreshing before publishing. Each call builds a new MessageModel with first argument
     * 3, whereas showDefaultMessage reuses the single instance built in the constructor with first
     * argument 2.
     */
    public final void showLoadingMessage() {
        this.refreshing.setValue(Boolean.TRUE);
        getMessageState().setValue(new MessageModel(3, -1, -1, null, -1, null, -1, null, -1, 0L, -1));
    }
}
