// Stand-in for Firebase Realtime Database's entry point: one in-memory database per process.
package c.d.c.h;

import c.d.c.h.u.Path;
import c.d.c.h.u.Repo;

public class h {
    private static h instance;
    private final Repo repo = new Repo();

    public static synchronized h c() {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    public e_2 b() {
        return new e_2(repo, Path.ROOT);
    }
}
