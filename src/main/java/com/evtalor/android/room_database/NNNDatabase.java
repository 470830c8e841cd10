/*
 * Room database for VaccineEntity alone at schema version 1; getInstance builds a single shared
 * instance on the file "NNN_DB" the first time it is called, inside a lock, so concurrent callers
 * get the same object.
 */
package com.evtalor.android.room_database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {VaccineEntity.class}, version = 1)
public abstract class NNNDatabase extends RoomDatabase {

    public abstract DaoAccess daoAccess();

    private static NNNDatabase INSTANCE;
    private static final Object sLock = new Object();

    public static NNNDatabase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context,
                        NNNDatabase.class, "NNN_DB").build();
            }
            return INSTANCE;
        }
    }
}
