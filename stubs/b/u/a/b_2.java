// Stand-in for androidx.sqlite's SupportSQLiteDatabase.
package b.u.a;

import android.database.Cursor;

public interface b_2 {
    Cursor a(String sql);
}
