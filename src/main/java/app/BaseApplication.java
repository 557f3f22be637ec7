/*
 * Builds the dependency component lazily and injects this application's members once, before any
 * onCreate work. ApplicationComponentManager holds the component and creates it from the supplier,
 * which passes this application as the context module. generatedComponent() reaches the component
 * through getComponentHolder(), and onCreate() calls inject() to use it.
 */
package app;

import android.app.Application;

import com.drariza.anten.MyApplication;

/**
 * Base application that builds the component and injects {@link MyApplication} before onCreate.
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set before injecting so that repeated inject() calls do nothing.
     */
    private boolean injected = false;
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager component = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponentFactory
                    .builder()
                    .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentHolder() {
        return component;
    }

    /**
     * The casts fail with ClassCastException unless the built component implements
     * ApplicationInjector and this object is a MyApplication.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApp(
                    (MyApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate(), so a subclass that calls super first already sees its
        // injected members.
        inject();
        super.onCreate();
    }
}
