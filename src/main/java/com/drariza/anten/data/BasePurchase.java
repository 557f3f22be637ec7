package com.drariza.anten.data;

import R8.Intrinsics;

/**
 * Common base for store purchases; the token must not be null.
 */
public abstract class BasePurchase {
    public String getToken() {
        return this.token;
    }

    private final String token;

    public BasePurchase(String token) {
        this.token = token;
        Intrinsics.g(this.token, "token");
    }
}
