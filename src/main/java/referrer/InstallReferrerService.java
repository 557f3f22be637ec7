/*
 * Binder interface with one remote call, getInstallReferrer, which sends a Bundle and gets a
 * Bundle back. Stub.asInterface turns an IBinder into this interface. It returns null for null,
 * the local implementation when the binder holds one under the interface descriptor, and otherwise
 * a Proxy that carries the call across.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    public static abstract class Stub extends com.google.android.a.b implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy extends com.google.android.a.a implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // The argument Bundle is written into the parcel from a(), that parcel goes to b,
                // and the Bundle read from b's reply is returned once the reply has been recycled.
                Parcel data = a();
                com.google.android.a.c.b(data, bundle);
                Parcel reply = b(data);
                Bundle bundle2 = (Bundle) com.google.android.a.c.a(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle2;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
