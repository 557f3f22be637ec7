/*
 * Row for one item with a button whose state is one of States. The title and icon URL are copied
 * from the general model when the row is built. Only the button state changes after construction.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.FavoriteGeneralModel;
import com.drariza.anten.data.response.FavoriteTextsModel;

public class FavoriteAddRowModel extends AppListRowModel {
    private final FavoriteGeneralModel mFavoriteItemModel;
    private String mTitle;
    private String mIconUrl;
    @State
    private int mButtonState;
    private final FavoriteTextsModel mTextsModel;

    public FavoriteAddRowModel(FavoriteGeneralModel favoriteGeneralModel, @State int buttonState, FavoriteTextsModel favoriteItemModel) {
        super(-46, 1012);
        mFavoriteItemModel = favoriteGeneralModel;
        mTitle = favoriteGeneralModel.getTitle();
        mIconUrl = favoriteGeneralModel.getIconUrl();
        // Stored as given; nothing here checks that it is one of the values 0 to 2 from States.
        mButtonState = buttonState;
        mTextsModel = favoriteItemModel;
    }

    /**
     * Changes this row in place and returns the same object, so a caller can update it and pass it
     * on in one expression; no copy is made.
     */
    public FavoriteAddRowModel changeButtonState(@State int buttonState) {
        mButtonState = buttonState;
        return this;
    }

    @State
    public int getButtonState() {
        return mButtonState;
    }

    public FavoriteGeneralModel getFavoriteItemModel() {
        return mFavoriteItemModel;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public FavoriteTextsModel getTextModel() {
        return mTextsModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public @interface State {
    }

    public static final class States {
        public static final int ADD = 0;
        public static final int REMOVE = 1;
        public static final int LOADING = 2;
    }
}
