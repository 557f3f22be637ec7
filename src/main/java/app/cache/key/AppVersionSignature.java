/*
 * Builds Glide cache signature keys tied to the installed app's versionCode and keeps one key per
 * package name in a static concurrent map. getSignature checks the map first and calls
 * createSignature only on a miss. createSignature reads package info through getPackageInfo2 and
 * wraps the version string in an ObjectKey. When package info cannot be read, the key holds a
 * random UUID, so it differs in each new process.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {

    /**
     * Keyed by package name and shared by all callers; entries are never removed, so a key lasts
     * as long as the process.
     */
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo result = null;

        try {

            // Flags 0 asks for no extra sections, and only versionCode is read later.
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException exception) {

            // The failure is logged and null is returned, which getVersionString turns into a
            // random value.
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), exception);

        }

        return result;
    }

    // Falls back to a random value when the package info is unavailable.
    private static String getVersionString(@Nullable PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {

        String packageName = context.getPackageName();

        Key key = signatureCache.get(packageName);

        if (key == null) {

            // Two threads that miss at the same moment may both build a key, and putIfAbsent
            // stores whichever arrives first.
            key = createSignature(context);

            Key alternate = signatureCache.putIfAbsent(packageName, key);

            // Returning the stored key means every caller gets the same key object for a package.
            if (alternate != null) key = alternate;

        }

        return key;

    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {

        PackageInfo packageInfo = getPackageInfo2(context);

        String versionString = getVersionString(packageInfo);

        return new ObjectKey(versionString);

    }
}
