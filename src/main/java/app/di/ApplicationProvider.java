/*
 * Singleton holder whose createApplication returns the already running MyApplication instance
 * through getInstance rather than building a new one.
 */
package app.di;

import com.drariza.anten.MyApplication;

public final class ApplicationProvider {
    public static final ApplicationProvider INSTANCE = new ApplicationProvider();

    private ApplicationProvider() { }

    /**
     * The running application, set in its onCreate.
     */
    public final MyApplication createApplication() {
        return MyApplication.getInstance();
    }
}
