// Stand-in for Firebase Realtime Database's node: an immutable leaf value or children in key order.
package c.d.c.h.w;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public final class Node {
    public static final Node EMPTY = new Node(null, new TreeMap<>(b_2.ORDER));

    // The leaf's value; null for a node with children (or none).
    private final Object leaf;
    public final SortedMap<String, Node> children;

    private Node(Object leaf, TreeMap<String, Node> children) {
        this.leaf = leaf;
        this.children = Collections.unmodifiableSortedMap(children);
    }

    // Values are kept as given; a Map becomes children, null or an empty Map no node.
    public static Node of(Object value) {
        if (!(value instanceof Map)) {
            // A number reads back in the type it was written in (Integer 5 stays Integer), where
            // the library reads whole numbers back as Long.
            return value == null ? EMPTY : new Node(value, new TreeMap<>(b_2.ORDER));
        }
        Node node = EMPTY;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            node = node.with(List.of(String.valueOf(entry.getKey())), 0, of(entry.getValue()));
        }
        return node;
    }

    public int f() {
        return children.size();
    }

    public Node child(String key) {
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public Node at(List<String> keys) {
        Node node = this;
        for (String key : keys) {
            node = node.child(key);
        }
        return node;
    }

    // A copy with the node at keys[from..] replaced; emptied parents go away.
    public Node with(List<String> keys, int from, Node node) {
        if (from == keys.size()) {
            return node;
        }
        TreeMap<String, Node> copy = new TreeMap<>(b_2.ORDER);
        copy.putAll(children);
        String key = keys.get(from);
        Node child = child(key).with(keys, from + 1, node);
        if (child == EMPTY) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? EMPTY : new Node(null, copy);
    }

    // The first (or last) count children; 0 means all.
    public Node limit(int count, boolean last) {
        if (count == 0 || children.size() <= count) {
            return this;
        }
        TreeMap<String, Node> kept = new TreeMap<>(b_2.ORDER);
        List<String> keys = List.copyOf(children.keySet());
        for (String key : last ? keys.subList(keys.size() - count, keys.size()) : keys.subList(0, count)) {
            kept.put(key, children.get(key));
        }
        return new Node(null, kept);
    }

    // The leaf value, a map of the children's values, or null when there is nothing.
    public Object value() {
        if (leaf != null || children.isEmpty()) {
            return leaf;
        }
        // Children always come back as a Map, even with keys 0, 1, 2, where the library can return
        // such children as a List.
        Map<String, Object> values = new LinkedHashMap<>();
        children.forEach((key, child) -> values.put(key, child.value()));
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Node && Objects.equals(leaf, ((Node) other).leaf)
                && children.equals(((Node) other).children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(leaf, children);
    }
}
