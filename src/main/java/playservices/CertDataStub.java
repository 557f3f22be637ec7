/*
 * Service side of the certificate data binder interface, plus asInterface to obtain a caller-side
 * handle.
 */
package playservices;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.ParcelHelper;

import wrapper.ObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {
    public static CertData asInterface(IBinder iBinder) {
        // A binder in the same process yields its local object directly; a remote one is wrapped
        // in CertDataProxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof CertData) {
            return (CertData) iInterface;
        } else {
            return new CertDataProxy(iBinder);
        }
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 answers with the version int, code 1 with the certificate binder; any other code
        // returns false, meaning not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int version = this.getVersion();
            // The no-exception marker goes before the result, matching the reply layout the proxy
            // reads.
            reply.writeNoException();
            reply.writeInt(version);
            return true;
        }
        ObjectWrapper certificate = this.getCertificate();
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, certificate);
        return true;
    }
}
