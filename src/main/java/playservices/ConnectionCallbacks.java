/*
 * Binder callbacks reporting connection setup results: a code with a binder and extras or info, or
 * a code with extras only.
 */
package playservices;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzk;

public interface ConnectionCallbacks extends IInterface {

    public void onPostInitCompleteWithInfo(int code, IBinder binder, zzk info);

    void onPostInitComplete(int code, IBinder binder, Bundle extras);

    void onPostInitStatus(int code, Bundle extras);

}
