/*
 * Supplies the OkHttp response cache from the application-wide context, so it needs no injected
 * arguments. The size 10L * 1024 * 1024 is 10,485,760 bytes, computed as a long.
 */
package di;

import com.drariza.anten.MyApplication;

import java.io.File;

import okhttp3.Cache;

public abstract class CacheFactory implements dagger.internal.Provider {
  /**
   * An HTTP response cache of 10 MB in the app's cache folder.
   */
  public static Cache provide() {
    return new Cache(new File(MyApplication.Companion.getAppContext().getCacheDir(), "http_cache"), 10L * 1024 * 1024);
  }
}
