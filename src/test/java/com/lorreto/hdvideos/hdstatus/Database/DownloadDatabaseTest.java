/*
 * Tests how DownloadDatabase.getDatabase treats a download_database file that already exists. A
 * table with the wrong columns fails with an IllegalStateException that shows the expected and
 * found schemas. A table of the expected shape keeps its rows, and a file of another version is
 * rebuilt. Each test clears the singleton first and writes through
 * DownloadRepository.InsertAsyncTask.doInBackground, run off the main thread and waited for, so
 * errors from opening the file reach the test.
 */
package com.lorreto.hdvideos.hdstatus.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.download.model.Download;
import app.download.repository.DownloadRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.BackgroundExecutor;

@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseTest {
    /**
     * The table exactly as the database expects it, with id as an autoincrement key.
     */
    private static final String RIGHT_TABLE = "CREATE TABLE download_table (`title` TEXT, `downlink` TEXT, `path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        DownloadDatabase.instance = null;
    }

    /** A file left by someone else: its version and tables. */
    private void seed(String name, int version, String... sql) {
        // The file is closed before the code under test opens it, so the version and tables
        // written here are what that code finds.
        try (SQLiteDatabase db = app.openOrCreateDatabase(name, 0, null)) {
            for (String statement : sql) {
                db.execSQL(statement);
            }
            db.setVersion(version);
        }
    }

    private void insert(DownloadDatabase database, String title, int id) {
        Download download = new Download(title, null, null);
        // An id of 0 leaves the choice to the database; any other value is stored as given.
        download.id = id;
        // doInBackground is called directly on a background thread rather than through execute, so
        // the insert is done when this returns.
        BackgroundExecutor.runInBackground(() -> new DownloadRepository.InsertAsyncTask(database.downloadDao()).doInBackground(download));
    }

    /** "id:title" of each row of download_database. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = app.openOrCreateDatabase("download_database", 0, null);
             Cursor cursor = db.rawQuery("SELECT id, title FROM download_table ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }

    @Test
    public void aTableOfTheWrongShapeFailsTheOpen() {
        seed("download_database", 1, "CREATE TABLE download_table (title TEXT, id INTEGER PRIMARY KEY)");
        // The first insert opens the database, and that is where the mismatch is found.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> insert(DownloadDatabase.getDatabase(app), "new", 0));
        assertTrue(e.getMessage().contains("download_table(com.lorreto.hdvideos.hdstatus.models.Download).\n Expected:\n"));
        assertTrue(e.getMessage().contains("Found:\nTableInfo{name='download_table', columns={"));
    }

    @Test
    public void aTableOfTheRightShapeIsKept() {
        seed("download_database", 1, RIGHT_TABLE, "INSERT INTO download_table (title, id) VALUES ('kept', 5)");
        insert(DownloadDatabase.getDatabase(app), "new", 0);
        // The seeded row with id 5 stays, and the new row takes 6, one past the largest id.
        assertEquals(Arrays.asList("5:kept", "6:new"), rows());
    }

    @Test
    public void idZeroBindsAsANewId() {
        DownloadDatabase database = DownloadDatabase.getDatabase(app);
        insert(database, "given", 9);
        insert(database, "zero", 0);
        // After the given id 9, an id of 0 yields 10: the next id follows the largest so far.
        assertEquals(Arrays.asList("9:given", "10:zero"), rows());
    }

    @Test
    public void aFileOfAnotherVersionIsRebuiltAsTheBuilderAsks() {
        String[] old = {"CREATE TABLE download_table (old TEXT)", "INSERT INTO download_table VALUES ('x')"};
        seed("download_database", 2, old);
        insert(DownloadDatabase.getDatabase(app), "new", 0);
        // Version 2 differs from the database's own version, so the file is rebuilt. The old row
        // is gone, and the new row gets id 1.
        assertEquals(Arrays.asList("1:new"), rows());

        // a builder left as it is asks for a migration, and there is none
        seed("strict", 2, old);
        // A plain builder on its own file name, with no migration settings added.
        DownloadDatabase strict = new b.t.i.a_2<>(app, DownloadDatabase.class, "strict").a();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> insert(strict, "new", 0));
        assertEquals("A migration from 2 to 1 was required but not found.", e.getMessage());
    }
}
