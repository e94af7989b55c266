/*
 * Writes and reads Download rows in download_table of the database passed to the constructor. The
 * constructor builds one statement object per SQL string. Each row statement also gets a method
 * that binds a Download's fields to the numbered placeholders. The insert, delete and delete-all
 * statements are kept in fields. getAll pairs a SELECT over the whole table with a callable that
 * turns each cursor row into a Download, checks the table name against the database's tracker, and
 * returns the LiveData that the tracker's container builds from the tables and the callable.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.download.model.Download;

import b.t.b_2;
import b.t.c_2;
import b.t.f;
import b.t.g;
import b.t.i;
import b.t.k;
import b.t.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class DownloadDao_Impl implements  DownloadDao{
    public final i database;
    public final c_2<Download> insertionAdapter;
    public final b_2<Download> deletionAdapter;
    public final o deleteAllStatement;

    public DownloadDao_Impl(i __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new c_2<Download>(__db) {
            @Override
            public String c() {
                // The id goes through nullif(?, 0), so a Download whose id is 0 is stored with a
                // NULL id, while an id of 12 is stored as 12. OR ABORT makes a conflicting row
                // fail the whole statement.
                return "INSERT OR ABORT INTO `download_table` (`title`,`downlink`,`path`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void a(b.u.a.f statement, Download value) {
                // Placeholders are numbered from 1 in the SQL's column order: title, downlink,
                // path, id. A null string field is bound with the one-argument a(index), and any
                // other field with its value.
                if (value.title == null) {
                    statement.a(1);
                } else {
                    statement.a(1, value.title);
                }
                if (value.downlink == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.downlink);
                }
                if (value.path == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.path);
                }
                // The id is bound with no null check; a 0 here is turned into NULL by the nullif
                // in the SQL.
                statement.a(4, value.id);
            }
        };
        this.deletionAdapter = new b_2<Download>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `download_table` WHERE `id` = ?";
            }

            @Override
            public void a(b.u.a.f statement, Download value) {
                // Rows are matched on id alone, so the delete only needs the Download's id set.
                statement.a(1, value.id);
            }
        };
        // The update adapter is created but not kept
        new b_2<Download>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `download_table` SET `title` = ?,`downlink` = ?,`path` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void a(b.u.a.f statement, Download value) {
                if (value.title == null) {
                    statement.a(1);
                } else {
                    statement.a(1, value.title);
                }
                if (value.downlink == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.downlink);
                }
                if (value.path == null) {
                    statement.a(3);
                } else {
                    statement.a(3, value.path);
                }
                // The same id fills SET placeholder 4 and WHERE placeholder 5, so the row is
                // rewritten under its current id.
                statement.a(4, value.id);
                statement.a(5, value.id);
            }
        };
        this.deleteAllStatement = new o(__db) {
            @Override
            public String c() {
                // There is no WHERE clause, so this removes every row of download_table.
                return "DELETE FROM download_table";
            }
        };
    }

    @Override
    public LiveData<List<Download>> getAll() {
        final String _sql = "SELECT * FROM download_table";
        final k _statement = k.a(_sql, 0);
        final g _tracker = database.g();
        final String[] _tables = {"download_table"};
        final Callable<List<Download>> _callable = new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                // The cursor is closed in finally, so it is released even when reading a row
                // throws.
                final Cursor _cursor = database.a(_statement, null);
                try {
                    // Column indexes are looked up by name once before the loop, so the code does
                    // not depend on the column order that SELECT * returns.
                    final int _cursorIndexOfTitle = a.a.a.a.a_2.a(_cursor, "title");
                    final int _cursorIndexOfDownlink = a.a.a.a.a_2.a(_cursor, "downlink");
                    final int _cursorIndexOfPath = a.a.a.a.a_2.a(_cursor, "path");
                    final int _cursorIndexOfId = a.a.a.a.a_2.a(_cursor, "id");
                    final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Download _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDownlink;
                        _tmpDownlink = _cursor.getString(_cursorIndexOfDownlink);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        // The constructor takes title, downlink and path, and the id is then set
                        // from its own column.
                        _item = new Download(_tmpTitle,_tmpDownlink,_tmpPath);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The same statement is reused on every call(), so it is only handed back through
                // b() when this callable itself is finalized.
                _statement.b();
            }
        };
        final f _container = _tracker.i;
        final String[] _resolvedTables = _tracker.b(_tables);
        // Every observed table has to be known to the invalidation tracker
        for (String _table : _resolvedTables) {
            // Names are lowercased with Locale.US so the match against the tracker's keys does not
            // depend on the device locale, for example a Turkish dotless i.
            if (!_tracker.a.containsKey(_table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(app.common.text.util.StringConcat.concat("There is no table with name ", _table));
            }
        }
        return _container.a(_resolvedTables, false, _callable);
    }
}
