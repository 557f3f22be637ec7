package app.signin;

import android.os.Parcel;

import binder.BaseStub;
import binder.ParcelHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

/**
 * Binder stub for the sign-in callbacks interface; only code 8 reaches onSignInResult.
 */
public abstract class SignInCallbacksStub extends BaseStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Payloads of all codes but 8 are read from the parcel and ignored.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7 and 9 still consume their parcelables so the reply is written
        // consistently.
        if (code == 3) {
            ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.createParcelable(parcel, ConnectionResult.CREATOR);
            zaa authResult = (zaa) ParcelHelper.createParcelable(parcel, zaa.CREATOR);
        } else if (code == 4) {
            Status status = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
        } else if (code == 6) {
            Status status = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
        } else if (code == 7) {
            Status status2 = (Status) ParcelHelper.createParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.createParcelable(parcel, GoogleSignInAccount.CREATOR);
        } else if (code == 8) {
            onSignInResult((zak) ParcelHelper.createParcelable(parcel, zak.CREATOR));
        } else if (code == 9) {
            zag grantResult = (zag) ParcelHelper.createParcelable(parcel, zag.CREATOR);
        } else {
            // Unknown codes return false so the base stub can handle them.
            return false;
        }
        // Every handled code replies with no exception, including those whose payload is
        // discarded.
        reply.writeNoException();
        return true;
    }
}
