// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, on Android's own SQLiteOpenHelper.
package b.u.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(b_2 configuration) {
        Callback callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new b.u.a.g.a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new b.u.a.g.a_2(db), oldVersion, newVersion);
            }

            // a downgrade is handled as an upgrade, as Room's open helper does
            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new b.u.a.g.a_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new b.u.a.g.a_2(db));
            }
        };
    }

    /** Opens the file on first use, creating or rebuilding it through the callback. */
    public b.u.a.g.a_2 getWritableDatabase() {
        // A new wrapper on every call; androidx keeps one per open database.
        return new b.u.a.g.a_2(helper.getWritableDatabase());
    }

    /** What to open: file name and callback. */
    public static class b_2 {
        public final Context context;
        public final String name;
        public final Callback callback;

        public b_2(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.u.a.b_2 db);

        public abstract void onUpgrade(b.u.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b.u.a.b_2 db);
    }

    public interface Factory {
        c_2 a(b_2 configuration);
    }
}
