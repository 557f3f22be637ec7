package com.drariza.anten.armoury.uiarmoury.viewmodel;

import livedata.LiveValue;

import android.app.Application;

import androidx.lifecycle.z_2;

import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;

/**
 * Base for view models that drive a MessageView; the refreshing flag and message state are held
 * here so subclasses share one lifecycle-scoped copy.
 */
public abstract class ArmouryMessageViewModel extends ArmouryViewModel {
    private final LiveValue refreshing;
    private final LiveValue messageLiveData;
    private final MessageView.ActionCallback actionCallback;
    private final MessageModel defaultMessage;

    public ArmouryMessageViewModel(Application applicationContext) {
        super(applicationContext);
        this.refreshing = new LiveValue(Boolean.FALSE);
        this.messageLiveData = new LiveValue(null);
        this.actionCallback = new MessageView.ActionCallback() {
            @Override
            public void onActionClick(MessageModel messageModel) {
                // Retry resets the message state to the initial message before re-emitting the
                // current message, so observers see the reset first.
                ArmouryMessageViewModel.this.getMessageState().p(ArmouryMessageViewModel.this.getInitialMessage());
                ArmouryMessageViewModel.this.getMutableMessage().r();
            }
        };
        // Default-arguments constructor: the mask selects which parameters keep their defaults
        this.defaultMessage = new MessageModel(2, 0, 0, null, 2132017632, null, 0, null, 0, 0L, 0, 2030, null);
        // Runs after defaultMessage is assigned, so the description set here applies to whatever
        // getInitialMessage returns at construction time.
        getInitialMessage().setDescriptionTextRes(2132017650);
    }

    /**
     * Exposed as the read-only type; subclasses write through getMutableMessage, which returns the
     * same instance.
     */
    public final z_2 getMessageLiveData() {
        return this.messageLiveData;
    }

    protected final LiveValue getMutableMessage() {
        return this.messageLiveData;
    }

    public final void showDefaultMessage() {
        getMessageState().p(this.defaultMessage);
    }

    public final void showLoadingMessage() {
        // Loading sets refreshing to true here, and nothing in this class sets it back to false.
        this.refreshing.p(Boolean.TRUE);
        getMessageState().p(new MessageModel(3, 0, 0, null, 0, null, 0, null, 0, 0L, 0, 2046, null));
    }
}
