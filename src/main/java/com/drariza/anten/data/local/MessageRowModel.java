/*
 * Abstract row of type 3 holding one text string set at construction; each subclass supplies the
 * id.
 */
package com.drariza.anten.data.local;

public abstract class MessageRowModel extends AppListRowModel {
    private String mText;

    protected MessageRowModel(long id, String text) {
        super(id, 3);
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
