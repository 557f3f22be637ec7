/*
 * Declares the one callback that SignInCallbacksStub forwards received results to.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    public void onSignInResult(final zak result);
}
