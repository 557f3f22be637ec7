/*
 * Abstract base holding a purchase token that must not be null, exposed through getToken, which
 * subclasses can override.
 */
package com.drariza.anten.data;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePurchase {
    public String getToken() {
        return this.token;
    }

    private final String token;

    public BasePurchase(String token) {
        this.token = token;
        Intrinsics.checkNotNullParameter(this.token, "token");
    }
}
