// Stand-in for Room's SharedSQLiteStatement: one compiled statement lent to one user at a time.
package b.t;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class o {
    /** Set while the held statement is lent out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    private final i database;
    /** The held statement. */
    public volatile b.u.a.f c;

    public o(i database) {
        this.database = database;
    }

    /** The SQL. */
    public abstract String c();

    /** The held statement, or a new one while it is lent out. */
    public b.u.a.f a() {
        database.b();
        if (!a.compareAndSet(false, true)) {
            return database.compileStatement(c());
        }
        if (c == null) {
            c = database.compileStatement(c());
        }
        return c;
    }

    /** Hands a statement back. */
    public void a(b.u.a.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
