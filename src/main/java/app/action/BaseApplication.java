package app.action;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

/**
 * A BaseViewModel subclass that requires a non-null Application.
 */
public abstract class BaseApplication extends BaseViewModel {
    public BaseApplication(Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        super(applicationContext);
    }
}
