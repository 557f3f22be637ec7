/*
 * Loads the user's messages page by page through the base list view model and publishes the merged
 * list. The first observation starts the load. Each response is merged into the held list, and for
 * request types 10 and 20 an unread message at the head of the list triggers a last-read update.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.MessageModel;
import com.drariza.anten.data.response.MessagesList;
import com.drariza.anten.data.send.UpdateLastMessageRead;
import com.drariza.anten.util.ApiUrls;
import com.drariza.anten.util.SessionManager;

import java.util.ArrayList;

public class MessagesViewModel extends BaseListViewModel {

    private MutableLiveData<ArrayList<MessageModel>> messages;

    /**
     * Creates the LiveData and starts the first load only on the first call; later calls return
     * the same instance.
     */
    public LiveData<ArrayList<MessageModel>> isLoading() {
        if (messages == null) {
            messages = new MutableLiveData<>();
            load(false);
        }

        return messages;
    }

    @Override
    protected void fetchPage() {

        ApiClient.getInstance()
                .getMessages(SessionManager.getInstance().getAccessToken(), getKeyword(), new ApiCallbacks.MessagesCallback() {
                    @Override
                    public void onResponse(MessagesList data) {
                        // Request type 20 empties the held list first, so the page below replaces
                        // it rather than extending it.
                        if (MessagesViewModel.this.requestType == 20 && messages.getValue() != null) {
                            messages.getValue().clear();
                        }

                        // Counted before merging, so onSuccess gets the page size. Example: with
                        // 10 held items and 5 new ones, the list becomes 15 and onSuccess gets 5.
                        int itemsCount = data.getItems().size();
                        if (messages.getValue()!=null)
                            data.getItems().addAll(0,messages.getValue());
                        messages.setValue(data.getItems());

                        // For request types 10 and 20, the message at index 0 of the merged list
                        // is marked as last read if it is unread.
                        if (MessagesViewModel.this.requestType == 20 || MessagesViewModel.this.requestType == 10) {
                            if (data.getItems() != null && data.getItems().size() > 0) {
                                MessageModel messageModel = data.getItems().get(0);
                                if (!messageModel.isRead()) {
                                    markLastRead(messageModel.getId());
                                }
                            }
                        }

                        onSuccess(itemsCount);
                    }

                    @Override
                    public void onFailure(ErrorModel error) {
                        // A null error is replaced by the default error before it reaches onError.
                        onError(error == null ? ApiUrls.getDefaultError() : error);
                    }
                });
    }

    @Override
    protected void prepareFirstPage() {

        // An offset of -1 leaves the keyword null; any other offset builds the user items URL with
        // it.
        if (offset == -1) {
            setKeyword((String) null);
        } else
            setKeyword(ApiUrls.getUserItemsUrl(SessionManager.getInstance().getUser().getId(), offset));

    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelMessagesRequest();
        ApiClient.getInstance().cancelLastReadRequest();
    }

    private void markLastRead(long id) {
        ApiClient.getInstance()
                .updateLastMessageRead(ApiUrls.getLastMessageReadUrl(SessionManager.getInstance().getUser().getId()), new UpdateLastMessageRead(id), MessagesViewModel::onMarkReadDone
                );
    }

    /**
     * The mark-read result is ignored.
     */
    private static void onMarkReadDone(Void aVoid) {

    }


}
