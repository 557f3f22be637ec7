/*
 * Implements the continue-watching DAO on top of a Room database: it writes, updates, trims and
 * reads rows of `continue_watching`, keyed by the pair id and episodeId. The constructor prepares
 * each write statement once. Every suspend write then wraps its statement in a transaction via
 * CoroutinesRoom.execute, and the read methods turn cursor rows back into ContinueWatchingEntity
 * objects. Both observe methods return Flows that re-run their query whenever the table is
 * invalidated, so the writes here drive them. A single type converter is shared between writing
 * and reading contentType, which keeps the stored name and the enum in step.
 */
package com.drariza.anten.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drariza.anten.database.model.ContinueWatchingContentType;

import app.continuewatching.ContinueWatchingTypeConverter;

import entity.ContinueWatchingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ContinueWatchingDaoImpl implements ContinueWatchingDao {
   /**
    * The same converter turns contentType into a stored name in bind and back into a
    * ContinueWatchingContentType in every read method.
    */
   private final ContinueWatchingTypeConverter contentTypeConverter;
   private final RoomDatabase __db;
   /**
    * Uses INSERT OR REPLACE, so a row with an existing (id, episodeId) is deleted and re-inserted
    * with all eleven values. This gives upsert behaviour rather than a constraint failure.
    */
   private final EntityInsertionAdapter<ContinueWatchingEntity> __insertionAdapterOfContinueWatchingEntity;
   /**
    * Each SharedSQLiteStatement compiles its SQL once and lends out the same statement through
    * acquire and release. Callers must release in a finally block, as every method below does.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndEpisode;
   private final SharedSQLiteStatement __preparedStmtOfClear;
   private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;
   private final SharedSQLiteStatement __preparedStmtOfDeleteHidden;
   private final SharedSQLiteStatement __preparedStmtOfReactivateIfNeeded;
   private final SharedSQLiteStatement __preparedStmtOfDeleteStale;

   public ContinueWatchingDaoImpl(RoomDatabase __db) {
      this.contentTypeConverter = new ContinueWatchingTypeConverter();
      this.__db = __db;
      this.__insertionAdapterOfContinueWatchingEntity = new EntityInsertionAdapter<ContinueWatchingEntity>(__db) {
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `continue_watching` (`id`,`episodeId`,`contentType`,`title`,`episodeTitle`,`episodeThumbImage`,`episodeGroupTitle`,`totalDurationMs`,`lastPositionMs`,`shouldDisplay`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ContinueWatchingEntity entity) {
            // Placeholder positions 1 to 11 follow the column list in createQuery, so a change to
            // either must be made to both.
            statement.bindLong(1, entity.id());
            statement.bindLong(2, entity.episodeId());
            // The converter's result may be null, in which case SQL NULL is bound, just as for the
            // string fields below.
            String contentTypeName = ContinueWatchingDaoImpl.this.contentTypeConverter.toName(entity.contentType());
            if (contentTypeName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, contentTypeName);
            }

            if (entity.title() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.title());
            }

            if (entity.episodeTitle() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.episodeTitle());
            }

            if (entity.episodeThumbImage() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.episodeThumbImage());
            }

            if (entity.episodeGroupTitle() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.episodeGroupTitle());
            }

            statement.bindLong(8, entity.totalDurationMs());
            statement.bindLong(9, entity.lastPositionMs());
            // Booleans are stored as 1 or 0, and the read methods map any non-zero value back to
            // true.
            statement.bindLong(10, (long) (entity.shouldDisplay() ? 1 : 0));
            statement.bindLong(11, entity.lastUpdatedAt());
         }
      };
      this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Touches only one row, matched on both key columns. Placeholders are position,
            // duration, display flag and timestamp, then id and episodeId.
            return "\n    UPDATE continue_watching\n    SET\n      lastPositionMs = ?,\n      totalDurationMs = ?,\n      shouldDisplay = ?,\n      lastUpdatedAt = ?\n    WHERE id = ? AND episodeId = ?\n    ";
         }
      };
      this.__preparedStmtOfDeleteByIdAndEpisode = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n    DELETE FROM continue_watching\n    WHERE id = ? AND episodeId = ?\n    ";
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM continue_watching";
         }
      };
      this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Removes every row whose lastUpdatedAt is strictly below the bound value; a row
            // exactly at the bound stays.
            return "\n    DELETE FROM continue_watching\n    WHERE lastUpdatedAt < ?\n    ";
         }
      };
      this.__preparedStmtOfDeleteHidden = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n    DELETE FROM continue_watching\n    WHERE shouldDisplay = 0\n    ";
         }
      };
      this.__preparedStmtOfReactivateIfNeeded = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Has no key filter: every hidden row is made visible again with the same position and
            // timestamp.
            return "\n    UPDATE continue_watching\n    SET\n      lastPositionMs = ?,\n      shouldDisplay = 1,\n      lastUpdatedAt = ?\n    WHERE shouldDisplay = 0\n    ";
         }
      };
      this.__preparedStmtOfDeleteStale = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Keeps every row at least as new as the oldest of the newest N timestamps. With
            // timestamps 50, 40, 30, 20 and N = 2, recent holds 50 and 40, MIN is 40, and 30 and
            // 20 are deleted. Ties survive: with 50, 40, 40, 30 and N = 2, three rows remain. For
            // N = 0 or an empty table, the subquery is empty, MIN is NULL and nothing is deleted.
            // A negative LIMIT means no limit in SQLite, so nothing is deleted then either.
            return "\n    DELETE FROM continue_watching\n    WHERE lastUpdatedAt < (\n      SELECT MIN(recent.lastUpdatedAt)\n      FROM (\n        SELECT lastUpdatedAt\n        FROM continue_watching\n        ORDER BY lastUpdatedAt DESC\n        LIMIT ?\n      ) AS recent\n    )\n    ";
         }
      };
   }

   @Override
   public Object upsert(ContinueWatchingEntity entity, Continuation $completion) {
      // The true flag tells Room this block runs in a transaction, so it is dispatched on Room's
      // transaction executor. The explicit begin and end make the insert and the invalidation
      // notice happen once, together.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            __db.beginTransaction();

            try {
               __insertionAdapterOfContinueWatchingEntity.insert(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object upsertAndTrim(ContinueWatchingEntity entity, int keepLatest, Continuation $completion) {
      // withTransaction runs the whole default upsertAndTrim body as one transaction. Any DAO
      // calls it makes join that transaction, so observers see the result only after it commits.
      return RoomDatabaseKt.withTransaction(this.__db, continuation -> saveAndTrim(entity, keepLatest, continuation), $completion);
   }

   @Override
   public Object saveProgress(long id, long episodeId, long lastPositionMs, long totalDurationMs, boolean shouldDisplay, long lastUpdatedAt, Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            // Bind order follows the UPDATE text, not the parameter list: position first, id and
            // episodeId last.
            SupportSQLiteStatement stmt = __preparedStmtOfUpdateProgress.acquire();
            stmt.bindLong(1, lastPositionMs);
            stmt.bindLong(2, totalDurationMs);
            stmt.bindLong(3, (long) (shouldDisplay ? 1 : 0));
            stmt.bindLong(4, lastUpdatedAt);
            stmt.bindLong(5, id);
            stmt.bindLong(6, episodeId);

            Integer result;
            try {
               __db.beginTransaction();

               try {
                  // The affected row count is returned: 1 when the (id, episodeId) row exists and
                  // 0 when it does not. No row is inserted in that case.
                  result = stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
               } finally {
                  __db.endTransaction();
               }
            } finally {
               // The outer finally returns the shared statement even when the transaction throws,
               // so the next caller can acquire it.
               __preparedStmtOfUpdateProgress.release(stmt);
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object deleteByIds(long id, long episodeId, Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement stmt = __preparedStmtOfDeleteByIdAndEpisode.acquire();
            stmt.bindLong(1, id);
            stmt.bindLong(2, episodeId);

            Unit result;
            try {
               __db.beginTransaction();

               try {
                  // At most one row can match because (id, episodeId) is the primary key. A
                  // missing row simply deletes nothing.
                  stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteByIdAndEpisode.release(stmt);
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object trim(int keepLatest, Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement stmt = __preparedStmtOfDeleteStale.acquire();
            // keepLatest becomes the LIMIT of the inner query; see the statement text for how 0,
            // negative values and ties behave.
            stmt.bindLong(1, keepLatest);

            Unit result;
            try {
               __db.beginTransaction();

               try {
                  stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteStale.release(stmt);
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Flow<List<ContinueWatchingEntity>> observeContinueWatching(long id) {
      String _sql = "\n    SELECT * FROM continue_watching\n    WHERE id = ?\n    ORDER BY lastUpdatedAt DESC\n    ";
      // The bound statement is reused on every re-run of the Flow. It is therefore released in
      // finalize rather than after the first query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, id);
      // Re-runs call whenever `continue_watching` is invalidated. It returns all rows for one id,
      // both shown and hidden, newest first.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"continue_watching"}, new Callable<List<ContinueWatchingEntity>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<ContinueWatchingEntity> call() {
            Cursor cursor = DBUtil.query(__db, _statement, false, null);

            List<ContinueWatchingEntity> result;
            try {
               // Columns are located by name, so the order of SELECT * does not matter. A missing
               // column throws instead of reading the wrong field.
               int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int episodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
               int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int episodeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTitle");
               int episodeThumbImage = CursorUtil.getColumnIndexOrThrow(cursor, "episodeThumbImage");
               int episodeGroupTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeGroupTitle");
               int totalDurationMs = CursorUtil.getColumnIndexOrThrow(cursor, "totalDurationMs");
               int lastPositionMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int shouldDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "shouldDisplay");
               int lastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
               // The list is sized from the row count. An id with no rows yields an empty list,
               // not null.
               result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long idValue = cursor.getLong(id);
                  long episodeIdValue = cursor.getLong(episodeId);
                  String contentTypeName = cursor.isNull(contentType) ? null : cursor.getString(contentType);
                  ContinueWatchingContentType contentTypeValue = contentTypeConverter.fromName(contentTypeName);
                  String titleValue = cursor.isNull(title) ? null : cursor.getString(title);
                  String episodeTitleValue = cursor.isNull(episodeTitle) ? null : cursor.getString(episodeTitle);
                  String episodeThumbImageValue = cursor.isNull(episodeThumbImage) ? null : cursor.getString(episodeThumbImage);
                  String episodeGroupTitleValue = cursor.isNull(episodeGroupTitle) ? null : cursor.getString(episodeGroupTitle);
                  long totalDurationMsValue = cursor.getLong(totalDurationMs);
                  long lastPositionMsValue = cursor.getLong(lastPositionMs);
                  boolean shouldDisplayValue = cursor.getInt(shouldDisplay) != 0;
                  long lastUpdatedAtValue = cursor.getLong(lastUpdatedAt);
                  result.add(new ContinueWatchingEntity(idValue, episodeIdValue, contentTypeValue, titleValue, episodeTitleValue, episodeThumbImageValue, episodeGroupTitleValue, totalDurationMsValue, lastPositionMsValue, shouldDisplayValue, lastUpdatedAtValue));
               }
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public Object findByIdAndEpisode(long id, long episodeId, Continuation $completion) {
      String _sql = "\n    SELECT * FROM continue_watching\n    WHERE id = ? AND episodeId = ?\n    LIMIT 1\n    ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, id);
      _statement.bindLong(2, episodeId);
      // The signal lets a cancelled coroutine abort the running query.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<ContinueWatchingEntity>() {
         @Override
         public ContinueWatchingEntity call() {
            // Stays null when no row matches, which is what the caller receives.
            ContinueWatchingEntity result = null;
            Cursor cursor = DBUtil.query(__db, _statement, false, null);

            try {
               int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int episodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
               int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int episodeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTitle");
               int episodeThumbImage = CursorUtil.getColumnIndexOrThrow(cursor, "episodeThumbImage");
               int episodeGroupTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeGroupTitle");
               int totalDurationMs = CursorUtil.getColumnIndexOrThrow(cursor, "totalDurationMs");
               int lastPositionMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int shouldDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "shouldDisplay");
               int lastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
               if (cursor.moveToFirst()) {
                  long idValue = cursor.getLong(id);
                  long episodeIdValue = cursor.getLong(episodeId);
                  String contentTypeName = cursor.isNull(contentType) ? null : cursor.getString(contentType);
                  ContinueWatchingContentType contentTypeValue = contentTypeConverter.fromName(contentTypeName);
                  String titleValue = cursor.isNull(title) ? null : cursor.getString(title);
                  String episodeTitleValue = cursor.isNull(episodeTitle) ? null : cursor.getString(episodeTitle);
                  String episodeThumbImageValue = cursor.isNull(episodeThumbImage) ? null : cursor.getString(episodeThumbImage);
                  String episodeGroupTitleValue = cursor.isNull(episodeGroupTitle) ? null : cursor.getString(episodeGroupTitle);
                  long totalDurationMsValue = cursor.getLong(totalDurationMs);
                  long lastPositionMsValue = cursor.getLong(lastPositionMs);
                  boolean shouldDisplayValue = cursor.getInt(shouldDisplay) != 0;
                  long lastUpdatedAtValue = cursor.getLong(lastUpdatedAt);
                  result = new ContinueWatchingEntity(idValue, episodeIdValue, contentTypeValue, titleValue, episodeTitleValue, episodeThumbImageValue, episodeGroupTitleValue, totalDurationMsValue, lastPositionMsValue, shouldDisplayValue, lastUpdatedAtValue);
               }
            } finally {
               cursor.close();
               // This is a single-shot query, so the statement is released right after use, unlike
               // in the Flow queries.
               _statement.release();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Flow<List<ContinueWatchingEntity>> observeRecent(int limit) {
      // For each id, only the displayed row with that id's latest displayed timestamp is kept.
      // Those rows are ordered newest first and cut to the limit. Example: id 7 at 100 and 200 and
      // id 9 at 150, with limit 5, give 7@200 then 9@150. If two displayed rows of one id share
      // the maximum timestamp, both are returned.
      String _sql = "\n    SELECT *\n    FROM continue_watching AS cw\n    WHERE cw.shouldDisplay = 1\n      AND cw.lastUpdatedAt = (\n        SELECT MAX(cw2.lastUpdatedAt)\n        FROM continue_watching AS cw2\n        WHERE cw2.id = cw.id\n          AND cw2.shouldDisplay = 1\n      )\n    ORDER BY cw.lastUpdatedAt DESC\n    LIMIT ?\n    ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, limit);
      // Re-queries after every change to `continue_watching`, so hiding, trimming or upserting a
      // row updates the emitted list.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"continue_watching"}, new Callable<List<ContinueWatchingEntity>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<ContinueWatchingEntity> call() {
            Cursor cursor = DBUtil.query(__db, _statement, false, null);

            List<ContinueWatchingEntity> result;
            try {
               int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int episodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
               int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
               int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int episodeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeTitle");
               int episodeThumbImage = CursorUtil.getColumnIndexOrThrow(cursor, "episodeThumbImage");
               int episodeGroupTitle = CursorUtil.getColumnIndexOrThrow(cursor, "episodeGroupTitle");
               int totalDurationMs = CursorUtil.getColumnIndexOrThrow(cursor, "totalDurationMs");
               int lastPositionMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int shouldDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "shouldDisplay");
               int lastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
               result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long idValue = cursor.getLong(id);
                  long episodeIdValue = cursor.getLong(episodeId);
                  String contentTypeName = cursor.isNull(contentType) ? null : cursor.getString(contentType);
                  ContinueWatchingContentType contentTypeValue = contentTypeConverter.fromName(contentTypeName);
                  String titleValue = cursor.isNull(title) ? null : cursor.getString(title);
                  String episodeTitleValue = cursor.isNull(episodeTitle) ? null : cursor.getString(episodeTitle);
                  String episodeThumbImageValue = cursor.isNull(episodeThumbImage) ? null : cursor.getString(episodeThumbImage);
                  String episodeGroupTitleValue = cursor.isNull(episodeGroupTitle) ? null : cursor.getString(episodeGroupTitle);
                  long totalDurationMsValue = cursor.getLong(totalDurationMs);
                  long lastPositionMsValue = cursor.getLong(lastPositionMs);
                  boolean shouldDisplayValue = cursor.getInt(shouldDisplay) != 0;
                  long lastUpdatedAtValue = cursor.getLong(lastUpdatedAt);
                  result.add(new ContinueWatchingEntity(idValue, episodeIdValue, contentTypeValue, titleValue, episodeTitleValue, episodeThumbImageValue, episodeGroupTitleValue, totalDurationMsValue, lastPositionMsValue, shouldDisplayValue, lastUpdatedAtValue));
               }
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   /**
    * Reports that this DAO needs no externally supplied type converters.
    * AntenDatabase_Impl.getRequiredTypeConverters registers this empty list under the DAO's class.
    */
   public static List getRequiredDependencies() {
      return Collections.emptyList();
   }

   // Runs the interface's default upsert-and-trim logic; called inside the transaction.
   private Object saveAndTrim(ContinueWatchingEntity entity, int keepLatest, Continuation $completion) {
      return ContinueWatchingDao.DefaultImpls.upsertAndTrim(this, entity, keepLatest, $completion);
   }
}
