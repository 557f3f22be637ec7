/*
 * Turns the controller's inputs into one AdUiState. Only when the ad phase is on, an ad is present
 * and its playback has started does it compute countdown, skip, progress, mute and link fields
 * from the ad and the player's position; any other combination yields the hidden state. Durations
 * come from the ad first and the player second, and every derived figure is clamped so none goes
 * negative.
 */
package player.ad;

import ads.vast.VastIcon;
import ads.vast.VastIconClicks;
import ads.vast.VastPlayableAd;
import ads.vast.VastStaticResource;

import androidx.media3.common.Player;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AdUiStateFactory {
    public AdUiState buildState(boolean isInAdPhase, VastPlayableAd currentAd, Player player, boolean isAdPlaybackStarted, String mediaThumbnailUrl) {
        // All three conditions must hold; otherwise the mask 1048574 (0xFFFFE) used below defaults
        // every field but visible, so the hidden state still carries showAdBadge and the four
        // show-control flags as true.
        if (isInAdPhase && currentAd != null && isAdPlaybackStarted) {
            long duration = this.resolveDuration(currentAd, player);
            // Without a player the position counts as 0, so the state reads as the ad's start.
            long position = player != null ? RangesKt.coerceAtLeast(player.getCurrentPosition(), 0L) : 0;
            long remainingMs = RangesKt.coerceAtLeast(duration - position, 0L);
            // Example: duration 15000 and position 4200 give remainingMs 10800, remainingSeconds
            // 11, durationSeconds 15 and progress 0.28; a duration of 0 forces progress to 0 and
            // hides the countdown.
            float progress = duration > 0 ? RangesKt.coerceIn((float) position / duration, 0.0f, 1.0f) : 0.0f;

            Long skipOffsetMs = currentAd.getSkipOffsetMs();
            boolean skipReady = skipOffsetMs != null && position >= skipOffsetMs;
            // With a skip offset of 5000 at position 4200, skipping is not ready, and the 800 ms
            // left give skipRemainingSeconds 1; from position 5000 on, skipReady is true and the
            // count becomes null.
            Integer skipRemainingSeconds = skipOffsetMs != null && !skipReady ? Integer.valueOf((int) Math.ceil((double) RangesKt.coerceAtLeast(skipOffsetMs.longValue() - position, 0L) / 1000.0)) : null;

            String clickThroughUrl = currentAd.getClickThroughUrl();
            // Blank links become null so later checks need only a null test; the same rule applies
            // to both icon URLs below.
            if (clickThroughUrl == null || StringsKt.isBlank(clickThroughUrl)) {
                clickThroughUrl = null;
            }

            VastIcon icon = currentAd.getIcon();

            List staticResources;
            VastStaticResource staticResource;
            // Only the first static resource of the icon supplies the image URL; a missing icon,
            // list or entry leaves it null.
            String iconImageUrl = (icon != null && (staticResources = icon.getStaticResources()) != null && (staticResource = (VastStaticResource) CollectionsKt.firstOrNull(staticResources)) != null) ? staticResource.getUrl() : null;
            if (iconImageUrl == null || StringsKt.isBlank(iconImageUrl)) {
                iconImageUrl = null;
            }

            VastIconClicks iconClicks;
            String iconClickThroughUrl = (icon != null && (iconClicks = icon.getIconClicks()) != null) ? iconClicks.getIconClickThrough() : null;
            if (iconClickThroughUrl == null || StringsKt.isBlank(iconClickThroughUrl)) {
                iconClickThroughUrl = null;
            }

            boolean hasIconImage = iconImageUrl != null;

            // isSkippable receives skipReady, and a missing player counts as volume 1.0, so not
            // muted, and as not playing.
            return new AdUiState(
                    true,
                    true,
                    duration > 0,
                    RangesKt.coerceAtLeast((int) Math.ceil((double) remainingMs / 1000.0), 0),
                    RangesKt.coerceAtLeast((int) Math.ceil((double) duration / 1000.0), 0),
                    skipReady,
                    skipRemainingSeconds,
                    progress,
                    (player != null ? player.getVolume() : 1.0f) == 0.0f,
                    player != null && player.isPlaying(),
                    true,
                    true,
                    true,
                    true,
                    !(clickThroughUrl == null || StringsKt.isBlank(clickThroughUrl)),
                    clickThroughUrl,
                    iconImageUrl,
                    iconClickThroughUrl,
                    hasIconImage,
                    mediaThumbnailUrl
            );
        }

        // Only "visible" is taken from the arguments; the mask applies the defaults to all others.
        return new AdUiState(
                false, false, false, 0, 0, false, null, 0f,
                false, false, false, false, false, false, false,
                null, null, null, false, null, 1048574, null
        );
    }

    private long resolveDuration(VastPlayableAd currentAd, Player player) {
        Long durationMs = currentAd.getDurationMs();
        // The ad's own duration wins when positive; only a positive player duration is used as a
        // fallback, and 0 means unknown to buildState.
        if (durationMs != null && durationMs > 0) {
            return durationMs;
        }
        // Without a player the fallback value fails the positive test, so the result is 0.
        long playerDuration = player != null ? player.getDuration() : -9223372036854775807L;
        return (playerDuration != -9223372036854775807L && playerDuration > 0) ? playerDuration : 0L;
    }
}
