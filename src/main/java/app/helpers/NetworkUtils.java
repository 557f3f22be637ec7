/*
 * Decides whether the device has an active network over an accepted transport. Below API level 23
 * it checks the type of the legacy active NetworkInfo. From 23 on it reads the capabilities of the
 * active network. A missing connectivity service, network info or capabilities gives false in
 * either branch.
 */
package app.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public abstract class NetworkUtils {
    public static final NetworkUtilsCompanion Companion = new NetworkUtilsCompanion(null);

    public static final class NetworkUtilsCompanion {
        private NetworkUtilsCompanion() {
        }

        public NetworkUtilsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isNetworkConnected(Context context) {
            boolean hasTransport;
            Intrinsics.checkNotNullParameter(context, "context");
            // getSystemService can return null, so both branches check the manager before using
            // it.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            int sdkInt = Build.VERSION.SDK_INT;
            // getActiveNetwork and getNetworkCapabilities only exist from API 23, so older
            // releases take the NetworkInfo path.
            if (sdkInt < 23) {
                if (connectivityManager == null) {
                    return false;
                }
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                // Wi-Fi or mobile
                return activeNetworkInfo.getType() == 1 || activeNetworkInfo.getType() == 0;
            }
            if (connectivityManager == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Null capabilities are treated as not connected.
            if (networkCapabilities != null) {
                // Wi-Fi, cellular or ethernet
                if (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3)) {
                    hasTransport = false;
                    return hasTransport;
                }
                hasTransport = true;
                return hasTransport;
            }
            return false;
        }
    }
}
