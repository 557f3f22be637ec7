/*
 * Implements the Room database for the single `continue_watching` table. createOpenHelper builds a
 * RoomOpenHelper delegate that creates the schema, checks the table shape against the expected
 * one, and publishes the opened connection to the invalidation tracker that
 * createInvalidationTracker sets up. The delegate is handed to the configured SQLite helper
 * factory. clearAllTables and the lazily built DAO both go through that same open helper, so they
 * need the database to be opened through it.
 */
package com.drariza.anten.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drariza.anten.database.dao.ContinueWatchingDao;
import com.drariza.anten.database.dao.ContinueWatchingDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AntenDatabase_Impl extends AntenDatabase {
   /**
    * Built lazily by continueWatchingDao. It is volatile so that a thread reading it outside the
    * lock sees a fully constructed instance.
    */
   private volatile ContinueWatchingDao _continueWatchingDao;

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Only `continue_watching` is tracked, with no shadow or view tables, so observers built on
      // this tracker re-run only when that table changes.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] {"continue_watching"});
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 1 passed to the delegate is the schema version. The two hash strings passed after the
      // delegate are what RoomOpenHelper compares against the identity row written in
      // createAllTables.
      RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase connection) {
            // The primary key is the pair (id, episodeId), so one row exists per id and episode.
            // Inserting the same pair again is a conflict, which the DAO resolves with INSERT OR
            // REPLACE.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `continue_watching` (`id` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `episodeTitle` TEXT, `episodeThumbImage` TEXT, `episodeGroupTitle` TEXT, `totalDurationMs` INTEGER NOT NULL, `lastPositionMs` INTEGER NOT NULL, `shouldDisplay` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `episodeId`))");
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Writes the schema identity hash into a fixed key row. INSERT OR REPLACE keeps
            // exactly one such row however often this runs.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6cfa14f8c967a535fbb68d252ca2923')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase connection) {
            connection.execSQL("DROP TABLE IF EXISTS `continue_watching`");
            // mCallbacks is null when no callbacks were registered. Otherwise each one is told of
            // the destructive migration after the table is gone.
            List callbacks = AntenDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();
               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(connection);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase connection) {
            List callbacks = AntenDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();
               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).onCreate(connection);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase connection) {
            // The connection is stored and the invalidation tracker initialised before user onOpen
            // callbacks run, so any query or observer they start already has a working tracker.
            AntenDatabase_Impl.this.mDatabase = connection;
            AntenDatabase_Impl.this.internalInitInvalidationTracker(connection);
            List callbacks = AntenDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();
               while (iterator.hasNext()) {
                  ((RoomDatabase.Callback) iterator.next()).onOpen(connection);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase connection) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase connection) {
            // No FTS tables are declared here. The call only removes FTS sync triggers, if any
            // exist, after a migration finishes.
            DBUtil.dropFtsSyncTriggers(connection);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
            // Each column is built from its name, type affinity, not-null flag, primary-key
            // position, default and origin. id has position 1 and episodeId has position 2, which
            // encodes the composite key order. A 0 means the column is not part of the key. Only
            // episodeTitle, episodeThumbImage and episodeGroupTitle are nullable.
            HashMap columns = new HashMap(11);
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, 1));
            columns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            columns.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, 1));
            columns.put("episodeThumbImage", new TableInfo.Column("episodeThumbImage", "TEXT", false, 0, null, 1));
            columns.put("episodeGroupTitle", new TableInfo.Column("episodeGroupTitle", "TEXT", false, 0, null, 1));
            columns.put("totalDurationMs", new TableInfo.Column("totalDurationMs", "INTEGER", true, 0, null, 1));
            columns.put("lastPositionMs", new TableInfo.Column("lastPositionMs", "INTEGER", true, 0, null, 1));
            columns.put("shouldDisplay", new TableInfo.Column("shouldDisplay", "INTEGER", true, 0, null, 1));
            columns.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("continue_watching", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(connection, "continue_watching");
            // Any difference in columns, key order, foreign keys or indices fails validation. The
            // message prints both the expected and the found table so the mismatch can be seen.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "continue_watching(com.drariza.anten.database.entity.ContinueWatchingEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "b6cfa14f8c967a535fbb68d252ca2923", "17c1ffe9265b34e0156b66d4ac33a753");
      SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
      return config.sqliteOpenHelperFactory.create(sqliteConfig);
   }

   @Override
   public void clearAllTables() {
      // The delete, checkpoint and vacuum below block, so calling this on the main thread is
      // rejected up front.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // The delete runs in a transaction through the RoomDatabase wrappers, so the invalidation
         // tracker learns that `continue_watching` changed.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `continue_watching`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint runs after the transaction has ended, so the deleted pages in the
         // write-ahead log are folded back into the main file.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction,
         // endTransaction above did not close it, so the vacuum is skipped.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations exist at schema version 1, so the list is empty and the spec map
      // is ignored.
      return new ArrayList();
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   protected Map getRequiredTypeConverters() {
      // Maps the DAO class to the converters it needs. ContinueWatchingDaoImpl reports an empty
      // list because it builds its own converter.
      HashMap typeConverters = new HashMap();
      typeConverters.put(ContinueWatchingDao.class, ContinueWatchingDaoImpl.getRequiredDependencies());
      return typeConverters;
   }

   @Override
   public ContinueWatchingDao continueWatchingDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
      // check inside the lock ensures only one instance is ever created, even when two threads
      // race past the first check.
      if (this._continueWatchingDao != null) {
         return this._continueWatchingDao;
      }
      ContinueWatchingDao dao;
      synchronized (this) {
         if (this._continueWatchingDao == null) {
            this._continueWatchingDao = new ContinueWatchingDaoImpl(this);
         }
         dao = this._continueWatchingDao;
      }
      return dao;
   }
}
