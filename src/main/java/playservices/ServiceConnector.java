/*
 * Binder interface that requests a service, answering through the given ConnectionCallbacks.
 */
package playservices;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceConnector  extends IInterface{
    void getService(ConnectionCallbacks callbacks, GetServiceRequest request);
}
