// Stand-in for Room's RoomDatabase: queries, transactions and the invalidation tracker on Android's own SQLite.
package b.t;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;

public abstract class i {
    /** Callbacks told when the tables are dropped for a rebuild. */
    public List<Callback> h;
    private final g tracker;
    private b.u.a.c_2 helper;
    private boolean written;

    public i() {
        tracker = d();
    }

    public abstract b.u.a.c_2 a(b.t.a_2 config);

    public abstract g d();

    public g g() {
        return tracker;
    }

    private SQLiteDatabase database() {
        return helper.getWritableDatabase().c;
    }

    public Cursor a(k query, CancellationSignal signal) {
        b();
        return database().rawQuery(query.sql, null, signal);
    }

    public b.u.a.f compileStatement(String sql) {
        b();
        return new b.u.a.g.f(database().compileStatement(sql));
    }

    /** Throws on the main thread. */
    public void b() {
        // Always checked here; Room skips this check when the builder allowed main-thread queries.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        b();
        database().beginTransaction();
    }

    public void m() {
        database().setTransactionSuccessful();
        written = true;
    }

    /** Ends the transaction; once a successful outermost one ends, observed queries run again. */
    public void e() {
        SQLiteDatabase database = database();
        database.endTransaction();
        // Only a transaction marked successful by m() triggers a rerun; Room refreshes after any
        // outermost transaction ends and reads changed tables from its triggers.
        if (!database.inTransaction() && written) {
            written = false;
            tracker.refreshVersionsAsync();
        }
    }

    public static class Callback {
        /** The tables were dropped for a rebuild. */
        public void a() {
        }
    }

    /** Builder of a database whose generated class is the named class plus "_Impl". */
    public static class a_2<T extends i> {
        private final Context context;
        private final Class<T> cls;
        private final String name;
        /** A version change needs a migration; false: the tables are rebuilt instead. */
        public boolean k = true;
        /** A downgrade rebuilds the tables even when k asks for a migration. */
        public boolean l;

        public a_2(Context context, Class<T> cls, String name) {
            this.context = context;
            this.cls = cls;
            this.name = name;
        }

        public T a() {
            T database;
            try {
                database = cls.cast(Class.forName(cls.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + cls.getName(), e);
            }
            ((i) database).helper = database.a(new b.t.a_2(b.u.a.c_2::new, context, name, k, l));
            return database;
        }
    }
}
