package app;

import android.app.Application;

import com.drariza.anten.MyApplication;

/**
 * Base application that builds the component and injects {@link MyApplication} before onCreate.
 */
public abstract class BaseApplication extends Application implements a8.b_2 {
    private boolean injected = false;
    /**
     * The component is built lazily through the holder, so the app module gets this application
     * only when the component is first requested.
     */
    private final Y7.d_2 component = new Y7.d_2(new Y7.e_2() {
        @Override
        public Object get() {
            return AppComponentFactory
                    .builder()
                    .appModule(new Z7.a_2(BaseApplication.this))
                    .build();
        }
    });

    public final Y7.d_2 getComponentHolder() {
        return component;
    }

    protected void inject() {
        // The flag makes repeated calls inject once; subclasses overriding inject() must keep this
        // guard.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) e()).injectApp(
                    (MyApplication) a8.d_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return getComponentHolder().e();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected members are ready before any startup
        // work depends on them.
        inject();
        super.onCreate();
    }
}
