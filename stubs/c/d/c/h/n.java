// Stand-in for Firebase Realtime Database's query: a path, ordered by key, maybe limited.
package c.d.c.h;

import c.d.c.h.u.Path;
import c.d.c.h.u.QuerySpec;
import c.d.c.h.u.Repo;
import c.d.c.h.u.q0;

public class n {
    public final Repo a;
    public final Path b_4;
    private final int limit;
    private final boolean last;

    public n(Repo repo, Path path) {
        this(repo, path, 0, false);
    }

    private n(Repo repo, Path path, int limit, boolean last) {
        this.a = repo;
        this.b_4 = path;
        this.limit = limit;
        this.last = last;
    }

    public QuerySpec a() {
        return new QuerySpec(b_4, limit, last);
    }

    // Ordered by key; keys are the only order this database keeps.
    public n b() {
        return new n(a, b_4, limit, last);
    }

    public n b(int count) {
        return limited(count, false);
    }

    public n limitToLast(int count) {
        return limited(count, true);
    }

    private n limited(int count, boolean fromEnd) {
        if (count <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        // A second limit replaces the first here, while the library throws when a limit is already
        // set.
        return new n(a, b_4, count, fromEnd);
    }

    public void a(q0 registration) {
        a.add(registration);
    }

    public void a(q listener) {
        a.remove(listener);
    }
}
