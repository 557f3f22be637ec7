/*
 * Static factory that gets the ContinueWatchingDao from a given AntenDatabase through
 * ContinueWatchingDaoProvider, and rejects a null result through checkNotNullFromProvides.
 */
package app.di;

import com.drariza.anten.database.AntenDatabase;
import com.drariza.anten.database.dao.ContinueWatchingDao;

public abstract class ContinueWatchingDaoFactory implements dagger.internal.Provider {
  public static ContinueWatchingDao provideContinueWatchingDao(AntenDatabase database) {
    return (ContinueWatchingDao) dagger.internal.Preconditions.checkNotNullFromProvides(ContinueWatchingDaoProvider.INSTANCE.createContinueWatchingDao(database));
  }
}
