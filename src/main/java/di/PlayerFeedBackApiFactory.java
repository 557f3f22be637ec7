/*
 * Creates ProgramFeedbackApi from the injected Retrofit; checkNotNullFromProvides rejects a null
 * proxy before it reaches any caller.
 */
package di;

import app.network.api.ProgramFeedbackApi;

import retrofit2.Retrofit;

public abstract class PlayerFeedBackApiFactory implements dagger.internal.Provider {
  public static ProgramFeedbackApi provide(Retrofit retrofit) {
    return (ProgramFeedbackApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ProgramFeedbackApi.class));
  }
}
