/*
 * Declares the Room database with a single DAO accessor, which the concrete subclass implements.
 */
package com.drariza.anten.database;

import androidx.room.RoomDatabase;

import com.drariza.anten.database.dao.ContinueWatchingDao;

public abstract class AntenDatabase extends RoomDatabase {

   public abstract ContinueWatchingDao continueWatchingDao();
}
