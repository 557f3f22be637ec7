/*
 * Checks that the image cache signature built from a context's UI mode depends only on its
 * night-mode bits. Contexts that differ only in UI mode type give equal keys and equal disk-cache
 * digests, while day and night differ in both.
 */
package app.cache.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiModeSignatureTest {
    /**
     * Copies the application's current configuration, replaces its whole uiMode, and returns a
     * context built on that copy.
     */
    private static Context withUiMode(int uiMode) {
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.uiMode = uiMode;
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration);
    }

    /**
     * SHA-256 of whatever the key feeds into the disk cache key, as hex; BigInteger drops leading
     * zeros, but equally for both sides of each comparison.
     */
    private static String digest(Key key) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(messageDigest);
        return new java.math.BigInteger(1, messageDigest.digest()).toString(16);
    }

    @Test
    public void nightModeChangesTheKeyOtherUiModeBitsDoNot() throws Exception {
        Key day = UiModeSignature.create(withUiMode(Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_NORMAL));
        Key dayTelevision = UiModeSignature.create(withUiMode(Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_TELEVISION));
        Key night = UiModeSignature.create(withUiMode(Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));

        // Both equals and the digest are compared, since Glide matches keys by equality in memory
        // and by this digest on disk.
        assertEquals(day, dayTelevision);
        assertEquals(digest(day), digest(dayTelevision));
        assertNotEquals(day, night);
        assertNotEquals(digest(day), digest(night));
    }
}
