// Stand-in for Room's EntityInsertionAdapter.
package b.t;

public abstract class c_2<T> extends o {
    public c_2(i database) {
        super(database);
    }

    /** Binds the entity's fields to the statement. */
    public abstract void a(b.u.a.f statement, T entity);
}
