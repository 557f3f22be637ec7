/*
 * Describes a promotion grid as filled by Gson: a cell count, a list of items and a ratio, each
 * readable through a getter. cellCount and ratio are primitives that default to 0 when their keys
 * are absent, while items may be null. equals and hashCode agree field by field.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Promotions {
    @SerializedName("cellCount")
    private int cellCount;
    @SerializedName("items")
    private List<ItemsModel> items;
    @SerializedName("ratio")
    private double ratio;

    public final int getCellCount() {
        return this.cellCount;
    }

    public final List<ItemsModel> getItems() {
        return this.items;
    }

    public final double getRatio() {
        return this.ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Promotions)) {
            return false;
        }

        Promotions promotions = (Promotions) o;

        if (this.cellCount != promotions.cellCount) {
            return false;
        }

        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, the same cases
        // Double.hashCode separates, so equal objects still hash alike.
        if (Double.compare(this.ratio, promotions.ratio) != 0) {
            return false;
        }

        // Null-safe list comparison: two null lists are equal, and non-null lists compare element
        // by element in order.
        if (!Intrinsics.areEqual(this.items, promotions.items)) {
            return false;
        }

        return true;
    }

    /**
     * With cellCount 0, ratio 0.0 and items null, each term is 0, so the result is 0.
     */
    @Override
    public int hashCode() {
        // A null items list hashes as 0, as equals tolerates a null list.
        return ((this.cellCount * 31) + Double.hashCode(this.ratio)) * 31 + (this.items == null ? 0 : this.items.hashCode());
    }

    /**
     * The text lists cellCount, ratio and items in that order, while the fields are declared as
     * cellCount, items and ratio.
     */
    @Override
    public String toString() {
        int cellCount = this.cellCount;

        double ratio = this.ratio;

        List<ItemsModel> items = this.items;

        return "Promotions(cellCount=" + cellCount + ", ratio=" + ratio + ", items=" + items + ")";
    }
}
