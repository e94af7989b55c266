// Stand-in for Firebase Realtime Database's query spec: the path and its limit.
package c.d.c.h.u;

import c.d.c.h.w.Node;

public final class QuerySpec {
    public final Path path;
    private final int limit;
    private final boolean last;

    public QuerySpec(Path path, int limit, boolean last) {
        this.path = path;
        this.limit = limit;
        this.last = last;
    }

    // What the query sees of the tree under this root.
    public Node view(Node root) {
        return root.at(path.keys).limit(limit, last);
    }
}
