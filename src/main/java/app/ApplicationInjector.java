package app;

import com.drariza.anten.MyApplication;

/**
 * Injects the members of {@link MyApplication}.
 */
public interface ApplicationInjector {
    /**
     * Called once from BaseApplication.inject with the running application instance.
     */
    void injectApp(MyApplication myApplication);
}
