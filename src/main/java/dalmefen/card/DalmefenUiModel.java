/*
 * Holds one toggle's display data: a title, a number, a card id and two mutable flags, selected
 * and animateSelection. It behaves like a value type, with equals, hashCode and toString over all
 * five fields, and copy plus the mask-driven copyWithDefaults build new instances with some fields
 * replaced.
 */
package dalmefen.card;

import kotlin.jvm.internal.Intrinsics;

public final class DalmefenUiModel {


    private final String title;
    private final int number;
    /**
     * Mutable so ItemViewHolder can flip it on the shared instance; since equals and hashCode read
     * it, an instance's hash changes after setSelected.
     */
    private boolean selected;
    private final String cardId;

    /**
     * When true, binding plays the selection animation instead of setting the state directly.
     */
    private boolean animateSelection;

    public DalmefenUiModel(String title, int number, boolean isSelected,String cardId,boolean animate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cardId,"cardId");
        this.title = title;
        this.number = number;
        this.selected = isSelected;
        this.cardId = cardId;
        this.animateSelection = animate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final boolean isAnimateSelection() {
        return this.animateSelection;
    }

    public final void setAnimateSelection(boolean animateSelection) {
        this.animateSelection = animateSelection;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "DalmefenUiModel(title=" + this.title + ", number=" + this.number + ", isSelected=" + this.selected + ", cardId=" + this.cardId + ", animateSelection=" + this.animateSelection + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over title, number, selected, cardId and animateSelection,
        // in that order, matching the fields equals compares.
        return (((this.title.hashCode() * 31 + this.number) * 31 + Boolean.hashCode(this.selected)) * 31 + this.cardId.hashCode()) * 31 + Boolean.hashCode(this.animateSelection);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DalmefenUiModel) {
                final var model = (DalmefenUiModel)other;
                if (model.number == this.number && Intrinsics.areEqual(model.title, this.title) && model.selected == this.selected && Intrinsics.areEqual(model.cardId, this.cardId) && model.animateSelection == this.animateSelection) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    // bits of mask pick the model's own value instead of the given one
    public static DalmefenUiModel copyWithDefaults(DalmefenUiModel model, String title, int number, boolean isSelected,String cardId, boolean animate, int mask, Object unused) {
        // Example: mask 11 is bits 1, 2 and 8, so title, number and cardId come from model while
        // selected and animate come from the arguments; the null title and card id passed with
        // that mask are never read, so copy's null checks pass.
        return model.copy(
                (mask & 1) != 0 ? model.title : title,
                (mask & 2) != 0 ? model.number : number,
                (mask & 4) != 0 ? model.selected : isSelected,
                (mask & 8) != 0 ? model.cardId : cardId,
                (mask & 16) != 0 ? model.animateSelection : animate
        );
    }

     public final DalmefenUiModel copy(String title, int number, boolean isSelected, String cardId, boolean animate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cardId,"cardId");
        return new DalmefenUiModel(title, number, isSelected, cardId, animate);
    }
}
