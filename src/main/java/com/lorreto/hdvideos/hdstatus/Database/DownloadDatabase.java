/*
 * Supplies one database instance for the process, built lazily on the first request under the name
 * download_database.
 */
package com.lorreto.hdvideos.hdstatus.Database;

import android.content.Context;

import app.database.DownloadDao;

import b.t.i;

public abstract class DownloadDatabase  extends i {
    public abstract DownloadDao downloadDao();

    public static DownloadDatabase instance = null;

    /**
     * synchronized makes concurrent first calls build only one instance. Keeping the application
     * context means the static field never holds the caller's own context, such as an Activity.
     */
    public static synchronized DownloadDatabase getDatabase(Context context){
        if(instance == null){
            Context applicationContext = context.getApplicationContext();
            if ("download_database".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            i.a_2 builder = new i.a_2<>(applicationContext, DownloadDatabase.class, "download_database");
            builder.k = false;
            builder.l = true;
            instance = (DownloadDatabase) builder.a();
        }
        return instance;
    }
}
