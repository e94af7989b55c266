// Stand-in for Firebase Realtime Database's reference: a query that can also write.
package c.d.c.h;

import c.d.c.h.u.Path;
import c.d.c.h.u.Repo;

public class e_2 extends n {

    public e_2(Repo repo, Path path) {
        super(repo, path);
    }

    public e_2 b(String path) {
        // The path is not checked here, while the library's child() throws on . # $ [ or ].
        return new e_2(a, b_4.child(path));
    }

    public void a(Object value) {
        a.set(b_4, value);
    }
}
