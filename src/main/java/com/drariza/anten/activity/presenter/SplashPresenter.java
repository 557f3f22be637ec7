/*
 * Holds a context and a splash view, and on request closes every floating WidgetsWindow when the
 * shared Global.isRun flag is set.
 */
package com.drariza.anten.activity.presenter;

import android.content.Context;

import com.drariza.anten.Global;
import com.drariza.anten.activity.view.SplashView;
import com.drariza.anten.fragment.Floating.WidgetsWindow;

import wei.mark.standout.StandOutWindow;

public class SplashPresenter {

    private Context mContext;
    private SplashView mView;

    public SplashPresenter(Context context, SplashView splashView) {
        this.mContext = context;
        this.mView = splashView;
    }

    /**
     * The flag is cleared before closing, so a repeat call does nothing until something sets the
     * flag again.
     */
    public void checkStandOut() {
        if (Global.isRun) {
            Global.isRun = false;
            StandOutWindow.closeAll(mContext, WidgetsWindow.class);
        }
    }

}
