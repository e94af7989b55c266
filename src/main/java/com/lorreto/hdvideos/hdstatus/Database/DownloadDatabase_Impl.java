package com.lorreto.hdvideos.hdstatus.Database;

import android.content.Context;
import android.database.Cursor;

import app.common.text.util.StringConcat;
import app.database.DownloadDao;
import app.database.DownloadDao_Impl;

import b.t.g;
import b.t.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    public volatile DownloadDao _downloadDao;

    @Override
    public b.u.a.c_2 a(b.t.a_2 config) {
        // The first hash string given after the callback is the same literal that a() writes into
        // room_master_table, so keep the two in step.
        j openHelper = new j(config, new j.a_2(1) {
            // Creates download_table with a non-null autoincrementing integer id and three
            // nullable text columns, then the bookkeeping table. Its single row with id 42 is
            // replaced rather than duplicated if this runs again.
            @Override
            public void a(b.u.a.b_2 db) {
                ((b.u.a.g.a_2) db).c.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`title` TEXT, `downlink` TEXT, `path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
                database.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '446f9833f28f4f3f1df6d3be051ee882')");
            }

            // Drops download_table, then calls a() on each entry of the inherited list h, but only
            // if that list is non-null.
            @Override
            public void b(b.u.a.b_2 db) {
                ((b.u.a.g.a_2) db).c.execSQL("DROP TABLE IF EXISTS `download_table`");
                if (DownloadDatabase_Impl.this.h != null) {
                    int size = DownloadDatabase_Impl.this.h.size();
                    for (int index = 0; index < size; index++) {
                        DownloadDatabase_Impl.this.h.get(index).a();
                    }
                }
            }

            @Override
            public void c(b.u.a.b_2 db) {
            }

            // Collects every trigger name and closes the cursor before dropping anything, so no
            // drop runs while the sqlite_master cursor is open; only names starting with
            // room_fts_content_sync_ are dropped.
            @Override
            public void d(b.u.a.b_2 db) {
                List<String> triggers = new ArrayList<>();
                b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
                Cursor triggerCursor = database.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (triggerCursor.moveToNext()) {
                        triggers.add(triggerCursor.getString(0));
                    }
                } finally {
                    triggerCursor.close();
                }
                for (String trigger : triggers) {
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        database.c.execSQL(StringConcat.concat("DROP TRIGGER IF EXISTS ", trigger));
                    }
                }
            }

            // Reads the live shape of download_table and returns false with both shapes in the
            // message on a mismatch, or true with a null message on a match.
            @Override
            public j.b_2 e(b.u.a.b_2 db) {
                HashMap<String, b.t.r.c_2.a_2> expectedColumns = new HashMap<>(4);
                // Of the expected columns, only id is marked not-null with primary key position 1;
                // the text columns are nullable with position 0. The last argument is 1 here but 2
                // for the rows read back.
                expectedColumns.put("title", new b.t.r.c_2.a_2("title", "TEXT", false, 0, null, 1));
                expectedColumns.put("downlink", new b.t.r.c_2.a_2("downlink", "TEXT", false, 0, null, 1));
                expectedColumns.put("path", new b.t.r.c_2.a_2("path", "TEXT", false, 0, null, 1));
                expectedColumns.put("id", new b.t.r.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                b.t.r.c_2 expected = new b.t.r.c_2("download_table", expectedColumns, new HashSet<b.t.r.c_2.b_2>(0), new HashSet<b.t.r.c_2.d_2>(0));
                String tableInfoSql = StringConcat.concat("PRAGMA table_info(`", "download_table", "`)");
                b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
                Cursor tableInfoCursor = database.a(tableInfoSql);
                Map<String, b.t.r.c_2.a_2> found = new HashMap<>();
                try {
                    if (tableInfoCursor.getColumnCount() > 0) {
                        int nameColumn = tableInfoCursor.getColumnIndex("name");
                        int typeColumn = tableInfoCursor.getColumnIndex("type");
                        int notNullColumn = tableInfoCursor.getColumnIndex("notnull");
                        int pkColumn = tableInfoCursor.getColumnIndex("pk");
                        int defaultValueColumn = tableInfoCursor.getColumnIndex("dflt_value");
                        while (tableInfoCursor.moveToNext()) {
                            String name = tableInfoCursor.getString(nameColumn);
                            String type = tableInfoCursor.getString(typeColumn);
                            // notnull comes back as 0 or 1, so any non-zero value is read as true.
                            boolean notNull = tableInfoCursor.getInt(notNullColumn) != 0;
                            int primaryKeyPosition = tableInfoCursor.getInt(pkColumn);
                            String defaultValue = tableInfoCursor.getString(defaultValueColumn);
                            found.put(name, new b.t.r.c_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    tableInfoCursor.close();
                }
                Set<b.t.r.c_2.b_2> foreignKeys = new HashSet<>();
                Cursor foreignKeyCursor = database.a("PRAGMA foreign_key_list(`" + "download_table" + "`)");
                try {
                    int idColumn = foreignKeyCursor.getColumnIndex("id");
                    int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                    List<b.t.r.c_2.c_3> foreignKeySequences = b.t.r.c_2.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // A foreign key spanning several columns appears as several rows, one per
                        // column. Only its seq 0 row starts an entry, and the column pairs are
                        // gathered from foreignKeySequences by matching id. For example, a
                        // two-column key with id 0 gives rows with seq 0 and 1 but only one entry
                        // holding two column names.
                        if (foreignKeyCursor.getInt(seqColumn) == 0) {
                            int foreignKeyId = foreignKeyCursor.getInt(idColumn);
                            List<String> columnNames = new ArrayList<>();
                            List<String> referenceColumnNames = new ArrayList<>();
                            for (b.t.r.c_2.c_3 sequence : foreignKeySequences) {
                                if (sequence.c == foreignKeyId) {
                                    columnNames.add(sequence.e);
                                    referenceColumnNames.add(sequence.f);
                                }
                            }
                            foreignKeys.add(new b.t.r.c_2.b_2(foreignKeyCursor.getString(tableColumn), foreignKeyCursor.getString(onDeleteColumn), foreignKeyCursor.getString(onUpdateColumn), columnNames, referenceColumnNames));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }
                Cursor indexCursor = database.a("PRAGMA index_list(`" + "download_table" + "`)");
                // stays null when the index list can't be read completely
                HashSet<b.t.r.c_2.d_2> indices = null;
                try {
                    int indexNameColumn = indexCursor.getColumnIndex("name");
                    int originColumn = indexCursor.getColumnIndex("origin");
                    int uniqueColumn = indexCursor.getColumnIndex("unique");
                    // If any of the three columns is missing, indices stays null rather than
                    // becoming an empty set.
                    if (indexNameColumn != -1 && originColumn != -1 && uniqueColumn != -1) {
                        indices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // Origin c marks indices made by CREATE INDEX, so indices that come
                            // from UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originColumn))) {
                                continue;
                            }
                            b.t.r.c_2.d_2 index = b.t.r.c_2.a(database, indexCursor.getString(indexNameColumn), indexCursor.getInt(uniqueColumn) == 1);
                            // A null result for any single index sets the whole set to null and
                            // stops reading further rows.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }
                b.t.r.c_2 actual = new b.t.r.c_2("download_table", found, foreignKeys, indices);
                // Equality is decided by c_2's equals. The expected side was built with empty
                // foreign key and index sets, so what the live table holds for these takes part in
                // the result.
                return !expected.equals(actual) ? new j.b_2(false, "download_table(com.lorreto.hdvideos.hdstatus.models.Download).\n Expected:\n" + expected + "\n Found:\n" + actual) : new j.b_2(true, null);
            }
        }, "446f9833f28f4f3f1df6d3be051ee882", "9fed45517795c120ad8b191e1fcc6be4");
        Context context = config.b;
        String name = config.c;
        // The context is checked only after the helper is built; a null context throws before the
        // builder is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.u.a.c_2.b_2 builder = new b.u.a.c_2.b_2(context, name, openHelper);
        return config.a.a(builder);
    }

    @Override
    public g d() {
        // Passes two empty maps and download_table as the only table name.
        return new g(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "download_table");
    }

    /**
     * Double-checked creation: the volatile field lets later calls return without locking once it
     * is set, and the recheck inside synchronized stops two threads from each creating a
     * DownloadDao_Impl.
     */
    @Override
    public DownloadDao downloadDao() {
        DownloadDao downloadDao;
        if (this._downloadDao != null) {
            return this._downloadDao;
        }
        synchronized (this) {
            if (this._downloadDao == null) {
                this._downloadDao = new DownloadDao_Impl(this);
            }
            downloadDao = this._downloadDao;
        }
        return downloadDao;
    }
}
