/*
 * Holds the chosen video track for two modes, high quality and economical, plus a flag that says
 * which mode is current. getSelected returns the economical track only when the flag is exactly
 * TRUE, and the high-quality track otherwise. selectQuality updates one slot and the flag in
 * place. equals, hashCode and toString cover all three fields.
 */
package app.action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import player.model.Track;

public final class SelectedQualityData {

    private Track.Video economicalStateSelected;

    private Boolean economicalSelected;

    private Track.Video highQualitySelected;

    public SelectedQualityData(Track.Video highQualitySelected, Track.Video economicalStateSelected, Boolean economicalSelected) {
        this.highQualitySelected = highQualitySelected;
        this.economicalStateSelected = economicalStateSelected;
        this.economicalSelected = economicalSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedQualityData)) {
            return false;
        }
        SelectedQualityData selectedQualityData = (SelectedQualityData) other;
        return Intrinsics.areEqual(this.highQualitySelected, selectedQualityData.highQualitySelected) && Intrinsics.areEqual(this.economicalStateSelected, selectedQualityData.economicalStateSelected) && Intrinsics.areEqual(this.economicalSelected, selectedQualityData.economicalSelected);
    }

    public final Track.Video getSelected() {
        // A null or FALSE flag both fall back to the high-quality slot; e.g. with the flag null
        // and both slots set, the high-quality track is returned.
        return Intrinsics.areEqual(this.economicalSelected, Boolean.TRUE) ? this.economicalStateSelected : this.highQualitySelected;
    }

    @Override
    public int hashCode() {
        Track.Video highQuality = this.highQualitySelected;
        // Combines the fields with a multiplier of 31, counting null fields as 0, which keeps it
        // consistent with equals over the same three fields.
        int hash = (highQuality == null ? 0 : highQuality.hashCode()) * 31;
        Track.Video economical = this.economicalStateSelected;
        int combined = (hash + (economical == null ? 0 : economical.hashCode())) * 31;
        Boolean isEconomical = this.economicalSelected;
        return combined + (isEconomical != null ? isEconomical.hashCode() : 0);
    }

    public final void setEconomicalSelected(Boolean economicalSelected) {
        this.economicalSelected = economicalSelected;
    }

    @Override
    public String toString() {
        return "SelectedQualityData(highQualitySelected=" + this.highQualitySelected + ", economicalStateSelected=" + this.economicalStateSelected + ", isEconomicalSelected=" + this.economicalSelected + ")";
    }

    /**
     * Default-argument constructor: bit 1 nulls the high-quality track, bit 2 the economical
     * track, and bit 4 sets the flag to FALSE, so mask 7 gives an empty selection in high-quality
     * mode.
     */
    public SelectedQualityData(Track.Video highQualitySelected, Track.Video economicalStateSelected, Boolean economicalSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : highQualitySelected, (mask & 2) != 0 ? null : economicalStateSelected, (mask & 4) != 0 ? Boolean.FALSE : economicalSelected);
    }

    // Stores the track in the slot of the chosen mode and makes that mode current.
    public final SelectedQualityData selectQuality(Track.Video track, Boolean isEconomical) {
        this.economicalSelected = isEconomical;
        if (Intrinsics.areEqual(isEconomical, Boolean.TRUE)) {
            this.economicalStateSelected = track;
        } else {
            this.highQualitySelected = track;
        }
        // Returns the same changed instance, not a copy, so every holder of it sees the new
        // selection.
        return this;
    }
}
