/*
 * Receives binder transactions under the ISignInCallbacks descriptor and dispatches them by
 * transaction code. Each known code reads its parcelable arguments in a fixed order; only code 8
 * reaches application code, through the abstract onSignInResult that subclasses implement. Known
 * codes get an exception-free reply, unknown ones return false.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor names the interface for the binder base class and must match the name
        // callers use for it.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Payloads of all codes but 8 are read from the parcel and ignored.
    @Override
    protected final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 3) {
            // Reads must follow the parcel's layout: the ConnectionResult comes before the second
            // object.
            ConnectionResult connectionResult = (ConnectionResult) zac.zaa(parcel, ConnectionResult.CREATOR);
            zaa authResult = (zaa) zac.zaa(parcel, zaa.CREATOR);
        } else if (code == 4) {
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
        } else if (code == 6) {
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
        } else if (code == 7) {
            Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
            // For code 7 the Status is read before the account, in that order.
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR);
        } else if (code == 8) {
            // onSignInResult runs before writeNoException, so an exception it throws leaves no
            // reply written.
            onSignInResult((zak) zac.zaa(parcel, zak.CREATOR));
        } else if (code == 9) {
            zag grantResult = (zag) zac.zaa(parcel, zag.CREATOR);
        } else {
            // Unknown codes leave the reply untouched.
            return false;
        }
        // Marks the call successful for the caller, even for codes whose data is read and dropped.
        reply.writeNoException();
        return true;
    }
}
