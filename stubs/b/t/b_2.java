// Stand-in for Room's EntityDeletionOrUpdateAdapter.
package b.t;

public abstract class b_2<T> extends o {
    public b_2(i database) {
        super(database);
    }

    /** Binds the entity's fields to the statement. */
    public abstract void a(b.u.a.f statement, T entity);

    /** Runs the statement for one entity; returns the rows changed. */
    public int a(T entity) {
        b.u.a.f statement = a();
        try {
            a(statement, entity);
            return ((b.u.a.g.f) statement).a();
        } finally {
            a(statement);
        }
    }
}
