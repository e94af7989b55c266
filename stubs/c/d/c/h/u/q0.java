// Stand-in for Firebase Realtime Database's value event registration.
package c.d.c.h.u;

import c.d.c.h.l;
import c.d.c.h.q;

public class q0 {
    public final Repo repo;
    public final q listener;
    public final QuerySpec spec;

    public q0(Repo repo, q listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    boolean isFor(q other) {
        return listener == other || listener instanceof l && ((l) listener).listener == other;
    }
}
