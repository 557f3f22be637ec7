/*
 * Abstract view-model base that hands the application context to the shared base class, then
 * throws if that context was null.
 */
package app.action;

import com.drariza.anten.viewmodel.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public abstract class BaseApplication extends BaseViewModel {
    public BaseApplication(Application applicationContext) {
        super(applicationContext);
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    }
}
