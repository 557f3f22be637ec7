/*
 * Builds the Room database named anten_database from the given context, with no migrations or
 * callbacks added. Each call creates a new database object.
 */
package di;

import android.content.Context;

import androidx.room.Room;

import com.drariza.anten.database.AntenDatabase;

public abstract class DatabaseFactory implements dagger.internal.Provider {
  /**
   * The app's Room database, in one file for the whole app.
   */
  public static AntenDatabase provide(Context context) {
    return (AntenDatabase) dagger.internal.Preconditions.checkNotNullFromProvides(
        Room.databaseBuilder(context, AntenDatabase.class, "anten_database").build());
  }
}
