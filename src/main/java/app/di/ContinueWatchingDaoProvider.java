/*
 * Singleton that hands out the ContinueWatchingDao held by an AntenDatabase;
 * ContinueWatchingDaoFactory delegates to it.
 */
package app.di;

import com.drariza.anten.database.AntenDatabase;
import com.drariza.anten.database.dao.ContinueWatchingDao;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatchingDaoProvider {
    public static final ContinueWatchingDaoProvider INSTANCE = new ContinueWatchingDaoProvider();

    private ContinueWatchingDaoProvider() { }

    public final ContinueWatchingDao createContinueWatchingDao(final AntenDatabase database) {
        // A null database throws here, naming the parameter, before any DAO lookup is attempted.
        Intrinsics.checkNotNullParameter(database, "database");
        return database.continueWatchingDao();
    }
}
