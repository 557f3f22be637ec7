package referrer;

import H5.b_2;
import H5.c_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    /**
     * Binder stub for the Play Store install referrer service.
     */
    public static abstract class Stub extends b_2 implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            // A binder in the same process returns its local object directly. A remote one is
            // wrapped in a Proxy that parcels each call.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy extends H5.a_2 implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = a();
                c_2.b(data, bundle);
                Parcel reply = b(data);
                Bundle bundle2 = (Bundle) c_2.a(reply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read from it.
                reply.recycle();
                return bundle2;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
