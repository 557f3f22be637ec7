/*
 * Describes one change to a favorites row: its position, its new button state from
 * FavoriteAddRowModel.States, and whether it refers to the top list. All three values are fixed
 * when the object is built.
 */
package com.drariza.anten.data.local;

public class FavoriteRowUpdateModel {
    private final int rawPosition;
    @FavoriteAddRowModel.State
    private final int newState;
    private final boolean mIsTopList;

    public FavoriteRowUpdateModel(int rawPosition, @FavoriteAddRowModel.State int newState, boolean isTopList) {
        this.rawPosition = rawPosition;
        this.newState = newState;
        mIsTopList = isTopList;
    }

    public int getNewState() {
        return newState;
    }

    public int getRawPosition() {
        return rawPosition;
    }

    public boolean isTopList() {
        return mIsTopList;
    }
}
