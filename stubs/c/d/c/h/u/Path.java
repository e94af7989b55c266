// Stand-in for Firebase Realtime Database's path: the keys from the root down.
package c.d.c.h.u;

import c.d.c.h.w.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    public static final Path ROOT = new Path(Collections.emptyList());

    public final List<String> keys;

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public Path d(b_2 key) {
        List<String> child = new ArrayList<>(keys);
        child.add(key.asString());
        return new Path(Collections.unmodifiableList(child));
    }

    // A path string such as "Cat/1/title".
    public Path child(String path) {
        Path result = this;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result = result.d(b_2.a(segment));
            }
        }
        return result;
    }

    public String getKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }
}
