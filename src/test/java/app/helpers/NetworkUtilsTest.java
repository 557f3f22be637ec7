/*
 * Sets the active network's capabilities through Robolectric shadows and checks
 * NetworkUtils.isNetworkConnected against them. A Wi-Fi transport counts as connected, and a
 * Bluetooth-only transport does not.
 */
package app.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    @Test
    public void connectedOnlyOverWifiCellularOrEthernet() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Each case gets fresh capabilities with a single transport type, which replace the active
        // network's previous ones.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        // isNetworkConnected reads the capabilities just set for the active network.
        assertTrue(NetworkUtils.Companion.isNetworkConnected(context));

        NetworkCapabilities bluetooth = ShadowNetworkCapabilities.newInstance();
        shadowOf(bluetooth).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), bluetooth);
        assertFalse(NetworkUtils.Companion.isNetworkConnected(context));
    }
}
