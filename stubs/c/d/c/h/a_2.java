// Stand-in for Firebase Realtime Database's data snapshot.
package c.d.c.h;

import c.d.c.h.w.IndexedNode;
import c.d.c.h.w.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
    public final IndexedNode a;
    private final String key;

    public a_2(String key, Node node) {
        this.key = key;
        this.a = new IndexedNode(node);
    }

    public Iterable<a_2> a() {
        List<a_2> children = new ArrayList<>();
        for (Map.Entry<String, Node> child : a.c_4.children.entrySet()) {
            children.add(new a_2(child.getKey(), child.getValue()));
        }
        return children;
    }

    /**
     * Path characters go unchecked here; Firebase's child() throws a DatabaseException for '.',
     * '#', '$', '[' or ']'.
     */
    public a_2 a(String path) {
        Node node = a.c_4;
        String name = key;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node.child(segment);
                name = segment;
            }
        }
        return new a_2(name, node);
    }

    public Object b() {
        return a.c_4.value();
    }

    public String getKey() {
        return key;
    }
}
