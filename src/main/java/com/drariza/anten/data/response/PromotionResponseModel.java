/*
 * Describes a promotion block: a cell count, a float ratio, the item list and whether the block is
 * closable. Every field except closable is final. closable has no setter, so it keeps the value
 * from the constructor or from parsing.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PromotionResponseModel {
    @SerializedName("cellCount")
    private final int cellCount;
    @SerializedName("ratio")
    private final float ratio;
    @SerializedName("items")
    private final ArrayList<PromotionItemModel> items;
    @SerializedName("closable")
    private boolean closable;

    public PromotionResponseModel(int cellCount, float ratio, ArrayList<PromotionItemModel> items, boolean closable) {
        this.cellCount = cellCount;
        this.ratio = ratio;
        this.items = items;
        this.closable = closable;
    }

    public int getCellCount() {
        return cellCount;
    }

    public ArrayList<PromotionItemModel> getItems() {
        return items;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isClosable() {
        return closable;
    }
}
