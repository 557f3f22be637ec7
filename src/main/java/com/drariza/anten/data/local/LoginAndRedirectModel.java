/*
 * Result of an authentication attempt with an optional redirect target: a fragment number and, in
 * the fullest form, a URL and a program id. All three values are fixed by the chosen constructor.
 */
package com.drariza.anten.data.local;

public class LoginAndRedirectModel {
    private final int redirectFragment;
    private final boolean isAuthenticationFailed;
    private String redirectUrl;
    /**
     * -1 marks that no program is given; only the four-argument constructor replaces it.
     */
    private long mProgramId = -1L;

    /**
     * Leaves the URL null and the program id at -1.
     */
    public LoginAndRedirectModel(boolean isAuthenticationFailed, int redirectFragment) {
        this.isAuthenticationFailed = isAuthenticationFailed;
        this.redirectFragment = redirectFragment;
    }

    public LoginAndRedirectModel(boolean isAuthenticationFailed, int redirectFragment, String url, long programId) {
        this.isAuthenticationFailed = isAuthenticationFailed;
        redirectUrl = url;
        mProgramId = programId;
        this.redirectFragment = redirectFragment;
    }

    /**
     * Sets the fragment to -1 and leaves the URL null, for results that carry no redirect.
     */
    public LoginAndRedirectModel(boolean isAuthenticationFailed) {
        this.isAuthenticationFailed = isAuthenticationFailed;
        this.redirectFragment = -1;
    }

    public long getProgramId() {
        return mProgramId;
    }

    public int getRedirectFragment() {
        return redirectFragment;
    }

    public String getUrl() {
        return redirectUrl;
    }

    public boolean isAuthenticationFailed() {
        return isAuthenticationFailed;
    }
}
