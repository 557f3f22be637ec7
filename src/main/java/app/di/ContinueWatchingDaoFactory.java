package app.di;

import com.drariza.anten.database.AntenDatabase;
import com.drariza.anten.database.dao.ContinueWatchingDao;

public abstract class ContinueWatchingDaoFactory implements b8.d_2 {
  /**
   * Hands out the continue-watching DAO taken from the given database.
   */
  public static ContinueWatchingDao provideContinueWatchingDao(AntenDatabase database) {
    return (ContinueWatchingDao) b8.c_2.c(ContinueWatchingDaoProvider.INSTANCE.createContinueWatchingDao(database));
  }
}
