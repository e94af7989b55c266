// Stand-in for androidx.sqlite's FrameworkSQLiteStatement: Android's SQLiteStatement behind b.u.a.f.
package b.u.a.g;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds and updates only; the library class also has executeInsert.
 */
public class f implements b.u.a.f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Executes; returns the rows changed. */
    public int a() {
        return statement.executeUpdateDelete();
    }
}
