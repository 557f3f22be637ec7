/*
 * Carries the content of a bottom sheet asking the user to log in, plus where to go afterwards: a
 * redirect fragment id fixed at construction, and a program id and URL set later. The two
 * constructors differ only in how the icon is given: as a drawable resource or as a path.
 */
package com.drariza.anten.data.response;

public class NeedToLoginModel extends BottomSheetContentModel {

    /**
     * Stays -1 unless setProgramId is called.
     */
    private long mProgramId = -1;

    private String redirectUrl;
    /**
     * Final, unlike the program id and URL, which setters may change after construction.
     */
    private final int mRedirectFragment;

    public NeedToLoginModel(
            int iconDrawableRes,
            String title,
            String message,
            String confirm,
            String dismiss,
            int redirectFragment
    ) {
        setImageRes(iconDrawableRes);
        setTitle(title);
        setMessage(message);
        setSubmitText(confirm);
        setDismissText(dismiss);
        this.mRedirectFragment = redirectFragment;
    }

    public NeedToLoginModel(
            String iconPath,
            String title,
            String message,
            String confirm,
            String dismiss,
            int redirectFragment
    ) {
        setIconPath(iconPath);
        setTitle(title);
        setMessage(message);
        setSubmitText(confirm);
        setDismissText(dismiss);
        this.mRedirectFragment = redirectFragment;
    }

    public int getRedirectFragment() {
        return mRedirectFragment;
    }

    public void setProgramId(long programId) {
        mProgramId = programId;
    }

    public void setUrl(String url) {
        redirectUrl = url;
    }

    public String getUrl() {
        return redirectUrl;
    }

    public long getProgramId() {
        return mProgramId;
    }
}
