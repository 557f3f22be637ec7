package app.di;

import com.drariza.anten.MyApplication;

public final class ApplicationProvider {
    public static final ApplicationProvider INSTANCE = new ApplicationProvider();

    private ApplicationProvider() { }

    /**
     * Each call builds a new MyApplication; nothing here caches it.
     */
    public final MyApplication createApplication() {
        return new MyApplication();
    }
}
