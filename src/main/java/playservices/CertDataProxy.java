/*
 * Client side of the certificate data binder interface, sending each call as a transaction to the
 * remote object and reading the reply.
 */
package playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import wrapper.ObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {

    CertDataProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getCertificate() throws RemoteException {
        // Code 1 must match CertDataStub, which answers with a binder that is wrapped here as an
        // ObjectWrapper.
        final Parcel reply = this.transactAndReadReply(1, this.obtainRequest());
        final IBinder binder = reply.readStrongBinder();
        final ObjectWrapper certificate = ObjectWrapper.Stub.asInterface(binder);
        // Recycled only after the result has been read out.
        reply.recycle();
        return certificate;
    }

    @Override
    public final int getVersion() throws RemoteException {
        final Parcel reply = this.transactAndReadReply(2, this.obtainRequest());
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }
}
