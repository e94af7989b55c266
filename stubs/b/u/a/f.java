// Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled statement's parameters.
package b.u.a;

public interface f {
    /** Binds NULL. */
    void a(int index);

    void a(int index, String value);

    void a(int index, long value);
}
