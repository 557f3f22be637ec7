/*
 * Hands the Gson held by JsonMapper.INSTANCE to injection; the not-null check turns a missing
 * instance into an immediate error.
 */
package di;

import app.image.JsonMapper;

import com.google.gson.Gson;

public abstract class GsonFactory implements dagger.internal.Provider {
  /**
   * The app's one Gson, with the RemoteException and Date adapters.
   */
  public static Gson provide() {
    return (Gson) dagger.internal.Preconditions.checkNotNullFromProvides(JsonMapper.INSTANCE.getGson());
  }
}
