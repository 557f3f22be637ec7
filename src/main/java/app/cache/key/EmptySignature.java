package app.cache.key;

import androidx.annotation.NonNull;

import G2.b_2;

import java.security.MessageDigest;

/**
 * Signature that adds nothing to the digest; a single shared instance is used.
 */
public final class EmptySignature implements b_2 {

    private static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain it.
     */
    private EmptySignature() {}

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptySignature";
    }

}
