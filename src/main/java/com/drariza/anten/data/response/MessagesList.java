/*
 * Wraps a mutable list of messages; setItems replaces the list reference and getItems returns that
 * same list object.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.MessageModel;

import java.util.ArrayList;

public class MessagesList {

    private ArrayList<MessageModel> mItems;

    public ArrayList<MessageModel> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<MessageModel> mItems) {
        this.mItems = mItems;
    }
}
