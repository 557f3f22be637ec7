/*
 * Immutable value that pairs a promotion image URL with a UiAction.PromotionTarget. The
 * constructor requires both fields to be non-null. Equality, hashing and the string form all cover
 * exactly these two fields, so two instances with an equal URL and an equal target are
 * interchangeable as map keys or list items.
 */
package app.promotion;

import com.drariza.anten.data.local.UiAction;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderPromotion {
    private final String imageUrl;

    private final UiAction.PromotionTarget action;

    public HeaderPromotion(String imageUrl, UiAction.PromotionTarget action) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(action, "action");
        this.imageUrl = imageUrl;
        this.action = action;
    }

    public final UiAction.PromotionTarget getAction() {
        return this.action;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HeaderPromotion))
            return false;
        HeaderPromotion promotion = (HeaderPromotion) other;
        if (!Intrinsics.areEqual(this.imageUrl, promotion.imageUrl))
            return false;
        return !Intrinsics.areEqual(this.action, promotion.action) ? false : true;
    }

    @Override
    public int hashCode() {
        // No null checks are needed here because the constructor rejects null for both fields.
        return this.imageUrl.hashCode() * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderPromotion(imageUrl=" + this.imageUrl + ", action=" + this.action + ")";
    }
}
