// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: Android's SQLiteDatabase behind b.u.a.b_2.
package b.u.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 implements b.u.a.b_2 {
    public final SQLiteDatabase c;

    public a_2(SQLiteDatabase c) {
        this.c = c;
    }

    @Override
    public Cursor a(String sql) {
        return c.rawQuery(sql, null);
    }
}
