/*
 * Checks AdUiStateFactory.buildState, which takes an ad-phase flag, the current VastPlayableAd, a
 * value left null here, a playback-started flag and a thumbnail URL, and returns the overlay's
 * AdUiState.
 */
package player.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.vast.VastPlayableAd;

import java.util.Collections;

import org.junit.Test;

public class AdUiStateFactoryTest {
    private final AdUiStateFactory factory = new AdUiStateFactory();

    @Test
    public void adPhaseShowsCountdownAndSecondsUntilSkip() {
        VastPlayableAd ad = new VastPlayableAd("1", "ad", Collections.emptyList(), 15000L, 4200L, "https://ads.test/a.mp4", " ", Collections.emptyList(), null);
        AdUiState state = factory.buildState(true, ad, null, true, "thumb.jpg");
        assertTrue(state.getVisible());
        assertFalse(state.isSkippable());
        // With 4200 ms given as the ad's fifth value and nothing played, 4.2 s are shown as 5, so
        // the count rounds up.
        assertEquals(Integer.valueOf(5), state.getSkipRemainingSeconds());
        assertEquals(0f, state.getProgressFraction(), 0f);
        // a blank click-through URL turns click-through off
        assertFalse(state.getCanClickThrough());
        assertNull(state.getClickThroughUrl());
        assertEquals("thumb.jpg", state.getMediaThumbnailUrl());
    }

    @Test
    public void hiddenOutsideTheAdPhaseOrBeforePlaybackStarts() {
        VastPlayableAd ad = new VastPlayableAd("1", "ad", Collections.emptyList(), 15000L, null, null, null, Collections.emptyList(), null);
        // Each of these alone hides the overlay: being outside the ad phase, playback not having
        // started, or having no ad.
        assertFalse(factory.buildState(false, ad, null, true, null).getVisible());
        assertFalse(factory.buildState(true, ad, null, false, null).getVisible());
        assertFalse(factory.buildState(true, null, null, true, null).getVisible());
    }
}
