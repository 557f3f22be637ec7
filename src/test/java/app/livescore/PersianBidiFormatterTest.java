/*
 * Checks formatLtrNumber, which turns a match minute into Persian-digit text. Surrounding spaces
 * go, and any trailing mark becomes one prime; text without digits passes through unmarked, and
 * blank or null input gives an empty sequence. The checks use contains, so any characters placed
 * around the number are not pinned.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Minutes and scores shown inside Persian live-score text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersianBidiFormatterTest {

    @Test
    public void minuteBecomesPersianDigitsWithOnePrime() {
        String text = PersianBidiFormatter.formatLtrNumber(" 45' ").toString();
        // Any trailing mark is replaced by a single prime.
        assertTrue(text, text.contains("۴۵′"));
        // contains alone would still pass on a doubled prime, so this count pins it to exactly
        // one.
        assertEquals(1, text.chars().filter(c -> c == '′').count());

        // The spaces around the plus are dropped, so 90 + 3 comes out as one run of digits with a
        // single prime at the end.
        String added = PersianBidiFormatter.formatLtrNumber("90 + 3").toString();
        assertTrue(added, added.contains("۹۰+۳′"));
    }

    @Test
    public void textIsLeftWithoutPrimeAndBlankGivesNothing() {
        String text = PersianBidiFormatter.formatLtrNumber("HT").toString();
        assertTrue(text, text.contains("HT") && !text.contains("′"));
        assertEquals("", PersianBidiFormatter.formatLtrNumber("  ").toString());
        assertEquals("", PersianBidiFormatter.formatLtrNumber(null).toString());
    }
}
