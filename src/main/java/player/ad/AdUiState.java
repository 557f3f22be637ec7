/*
 * Immutable snapshot of what the ad overlay needs for one render: visibility, countdown and skip
 * figures, progress, mute and play flags, which controls to show, and the click-through and icon
 * URLs. AdUiStateFactory fills it either fully from a playing ad or as a hidden state through the
 * mask constructor. equals, hashCode and toString cover all twenty fields, so two snapshots are
 * equal only when every value matches.
 */
package player.ad;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;

public final class AdUiState {
    private final boolean visible;
    private final boolean showAdBadge;
    private final boolean showCountdown;
    /**
     * Whole seconds left in the ad, rounded up and never negative as the factory builds it;
     * durationSeconds is the ad length rounded up the same way.
     */
    private final int remainingSeconds;
    private final int durationSeconds;
    /**
     * As built by the factory, true only once the skip offset has been reached, not merely when
     * the ad has one.
     */
    private final boolean isSkippable;
    /**
     * Seconds until skipping is allowed, rounded up; null when the ad has no skip offset or
     * skipping is already allowed.
     */
    @Getter
    private final Integer skipRemainingSeconds;
    /**
     * Played share of the ad, kept within 0 to 1 by the factory; 0 when the duration is unknown.
     */
    @Getter
    private final float progressFraction;
    /**
     * True only when the player volume is exactly 0; a missing player counts as unmuted.
     */
    private final boolean isMuted;
    private final boolean isPlaying;
    @Getter
    private final boolean showMute;
    private final boolean showPlayPause;
    /**
     * Lombok generates isShowFullscreen here because no accessor for this field is written below;
     * for the other annotated fields a written method of the same name exists, so lombok adds
     * none.
     */
    @Getter
    private final boolean showFullscreen;
    @Getter
    private final boolean showMoreInfo;
    /**
     * The factory sets this exactly when clickThroughUrl is non-null, because blank URLs are
     * turned into null first.
     */
    private final boolean canClickThrough;
    @Getter
    private final String clickThroughUrl;
    private final String iconImageUrl;
    @Getter
    private final String iconClickThroughUrl;
    /**
     * Depends on iconImageUrl alone; an icon click URL without an image leaves this false.
     */
    private final boolean showIcon;
    @Getter
    private final String mediaThumbnailUrl;

    public AdUiState(boolean visible, boolean showAdBadge, boolean showCountdown, int remainingSeconds, int durationSeconds, boolean isSkippable, Integer skipRemainingSeconds, float progressFraction, boolean isMuted, boolean isPlaying, boolean showMute, boolean showPlayPause, boolean showFullscreen, boolean showMoreInfo, boolean canClickThrough, String clickThroughUrl, String iconImageUrl, String iconClickThroughUrl, boolean showIcon, String mediaThumbnailUrl) {
        this.visible = visible;
        this.showAdBadge = showAdBadge;
        this.showCountdown = showCountdown;
        this.remainingSeconds = remainingSeconds;
        this.durationSeconds = durationSeconds;
        this.isSkippable = isSkippable;
        this.skipRemainingSeconds = skipRemainingSeconds;
        this.progressFraction = progressFraction;
        this.isMuted = isMuted;
        this.isPlaying = isPlaying;
        this.showMute = showMute;
        this.showPlayPause = showPlayPause;
        this.showFullscreen = showFullscreen;
        this.showMoreInfo = showMoreInfo;
        this.canClickThrough = canClickThrough;
        this.clickThroughUrl = clickThroughUrl;
        this.iconImageUrl = iconImageUrl;
        this.iconClickThroughUrl = iconClickThroughUrl;
        this.showIcon = showIcon;
        this.mediaThumbnailUrl = mediaThumbnailUrl;
    }

    public boolean getVisible() {
        return this.visible;
    }
    public boolean isSkippable() {
        return this.isSkippable;
    }
    public boolean isMuted() {
        return this.isMuted;
    }
    public boolean getCanClickThrough() {
        return this.canClickThrough;
    }

    // Written out, so that Kotlin callers, compiled before lombok runs, see them too.
    public Integer getSkipRemainingSeconds() {
        return this.skipRemainingSeconds;
    }

    public float getProgressFraction() {
        return this.progressFraction;
    }

    public boolean isShowMute() {
        return this.showMute;
    }

    public boolean isShowMoreInfo() {
        return this.showMoreInfo;
    }

    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    public String getMediaThumbnailUrl() {
        return this.mediaThumbnailUrl;
    }

    /**
     * Float.compare is used for progressFraction, so NaN equals NaN and 0.0 differs from -0.0,
     * matching floatToIntBits in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdUiState)) {
            return false;
        }
        AdUiState state = (AdUiState) other;
        return this.visible == state.visible
                && this.showAdBadge == state.showAdBadge
                && this.showCountdown == state.showCountdown
                && this.remainingSeconds == state.remainingSeconds
                && this.durationSeconds == state.durationSeconds
                && this.isSkippable == state.isSkippable
                && Intrinsics.areEqual(this.skipRemainingSeconds, state.skipRemainingSeconds)
                && Float.compare(this.progressFraction, state.progressFraction) == 0
                && this.isMuted == state.isMuted
                && this.isPlaying == state.isPlaying
                && this.showMute == state.showMute
                && this.showPlayPause == state.showPlayPause
                && this.showFullscreen == state.showFullscreen
                && this.showMoreInfo == state.showMoreInfo
                && this.canClickThrough == state.canClickThrough
                && Intrinsics.areEqual(this.clickThroughUrl, state.clickThroughUrl)
                && Intrinsics.areEqual(this.iconImageUrl, state.iconImageUrl)
                && Intrinsics.areEqual(this.iconClickThroughUrl, state.iconClickThroughUrl)
                && this.showIcon == state.showIcon
                && Intrinsics.areEqual(this.mediaThumbnailUrl, state.mediaThumbnailUrl);
    }

    @Override
    public int hashCode() {
        // Folds the same twenty fields in declaration order with multiplier 31, and null
        // references add 0. Boolean.hashCode yields 1231 for true and 1237 for false, so a state
        // whose first two fields are true and false starts at 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.visible);
        result = result * 31 + Boolean.hashCode(this.showAdBadge);
        result = result * 31 + Boolean.hashCode(this.showCountdown);
        result = result * 31 + this.remainingSeconds;
        result = result * 31 + this.durationSeconds;
        result = result * 31 + Boolean.hashCode(this.isSkippable);
        result = result * 31 + (this.skipRemainingSeconds == null ? 0 : this.skipRemainingSeconds.hashCode());
        result = result * 31 + Float.floatToIntBits(this.progressFraction);
        result = result * 31 + Boolean.hashCode(this.isMuted);
        result = result * 31 + Boolean.hashCode(this.isPlaying);
        result = result * 31 + Boolean.hashCode(this.showMute);
        result = result * 31 + Boolean.hashCode(this.showPlayPause);
        result = result * 31 + Boolean.hashCode(this.showFullscreen);
        result = result * 31 + Boolean.hashCode(this.showMoreInfo);
        result = result * 31 + Boolean.hashCode(this.canClickThrough);
        result = result * 31 + (this.clickThroughUrl == null ? 0 : this.clickThroughUrl.hashCode());
        result = result * 31 + (this.iconImageUrl == null ? 0 : this.iconImageUrl.hashCode());
        result = result * 31 + (this.iconClickThroughUrl == null ? 0 : this.iconClickThroughUrl.hashCode());
        result = result * 31 + Boolean.hashCode(this.showIcon);
        result = result * 31 + (this.mediaThumbnailUrl == null ? 0 : this.mediaThumbnailUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order, printing null references as null.
        return "AdUiState(visible=" + this.visible + ", showAdBadge=" + this.showAdBadge + ", showCountdown=" + this.showCountdown + ", remainingSeconds=" + this.remainingSeconds + ", durationSeconds=" + this.durationSeconds + ", isSkippable=" + this.isSkippable + ", skipRemainingSeconds=" + this.skipRemainingSeconds + ", progressFraction=" + this.progressFraction + ", isMuted=" + this.isMuted + ", isPlaying=" + this.isPlaying + ", showMute=" + this.showMute + ", showPlayPause=" + this.showPlayPause + ", showFullscreen=" + this.showFullscreen + ", showMoreInfo=" + this.showMoreInfo + ", canClickThrough=" + this.canClickThrough + ", clickThroughUrl=" + this.clickThroughUrl + ", iconImageUrl=" + this.iconImageUrl + ", iconClickThroughUrl=" + this.iconClickThroughUrl + ", showIcon=" + this.showIcon + ", mediaThumbnailUrl=" + this.mediaThumbnailUrl + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AdUiState(boolean visible, boolean showAdBadge, boolean showCountdown, int remainingSeconds, int durationSeconds, boolean isSkippable, Integer skipRemainingSeconds, float progressFraction, boolean isMuted, boolean isPlaying, boolean showMute, boolean showPlayPause, boolean showFullscreen, boolean showMoreInfo, boolean canClickThrough, String clickThroughUrl, String iconImageUrl, String iconClickThroughUrl, boolean showIcon, String mediaThumbnailUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for visible, and each following parameter takes the next power of two, up
        // to 0x80000 for mediaThumbnailUrl. The defaults are true for showAdBadge, showMute,
        // showPlayPause, showFullscreen and showMoreInfo, and false, 0, 0.0F or null for the rest.
        this((mask & 1) != 0 ? false : visible, (mask & 2) != 0 ? true : showAdBadge,
                (mask & 4) != 0 ? false : showCountdown, (mask & 8) != 0 ? 0 : remainingSeconds,
                (mask & 0x10) != 0 ? 0 : durationSeconds, (mask & 0x20) != 0 ? false : isSkippable,
                (mask & 0x40) != 0 ? null : skipRemainingSeconds, (mask & 0x80) != 0 ? 0.0F : progressFraction,
                (mask & 0x100) != 0 ? false : isMuted, (mask & 0x200) != 0 ? false : isPlaying,
                (mask & 0x400) != 0 ? true : showMute, (mask & 0x800) != 0 ? true : showPlayPause,
                (mask & 0x1000) != 0 ? true : showFullscreen, (mask & 0x2000) != 0 ? true : showMoreInfo,
                (mask & 0x4000) != 0 ? false : canClickThrough, (mask & 0x8000) != 0 ? null : clickThroughUrl,
                (mask & 0x10000) != 0 ? null : iconImageUrl, (mask & 0x20000) != 0 ? null : iconClickThroughUrl,
                (mask & 0x40000) != 0 ? false : showIcon, (mask & 0x80000) != 0 ? null : mediaThumbnailUrl);
    }
}
