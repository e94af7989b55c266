// Stand-in for Room's RoomSQLiteQuery: a query's SQL (no arguments are bound here).
package b.t;

public class k {
    public final String sql;

    private k(String sql) {
        this.sql = sql;
    }

    public static k a(String sql, int argumentCount) {
        return new k(sql);
    }

    /** Release: nothing is pooled here. */
    public void b() {
    }
}
