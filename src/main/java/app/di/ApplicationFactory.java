/*
 * Returns the running MyApplication obtained from ApplicationProvider, and throws through
 * checkNotNullFromProvides if that lookup yields null.
 */
package app.di;

import com.drariza.anten.MyApplication;

public abstract class ApplicationFactory implements dagger.internal.Provider {
  public static MyApplication provideApplication() {
    return (MyApplication) dagger.internal.Preconditions.checkNotNullFromProvides(ApplicationProvider.INSTANCE.createApplication());
  }
}
