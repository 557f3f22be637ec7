/*
 * Produces a Glide Key that joins the app version signature with the night-mode bits of the
 * current configuration, so cached entries differ between light and dark mode. create is the only
 * way to build one. The digest takes the version key's bytes first and then the mode as four
 * bytes, and equality requires both parts to match.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {

    private final int uiMode;
    private final Key signature;

    // Combines the app version signature with the current night-mode bits.
    @NonNull
    public static Key create(@NonNull Context context) {

        Key signature = AppVersionSignature.getSignature(context);

        // The mask keeps only the night bits, so a change of UI mode type alone leaves the key
        // unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        return new UiModeSignature(uiMode, signature);

    }

    private UiModeSignature(int uiMode, @NonNull Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian: a uiMode of 0x20 becomes the bytes 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature uiModeSignature = (UiModeSignature) o;
            return uiMode == uiModeSignature.uiMode && signature.equals(uiModeSignature.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal signatures hash alike.
        return Util.hashCode(signature, uiMode);
    }
}
