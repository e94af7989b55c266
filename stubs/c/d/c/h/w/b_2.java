// Stand-in for Firebase Realtime Database's child key, with its key order.
package c.d.c.h.w;

import java.util.Comparator;

public final class b_2 {
    // Keys that are 32-bit integers come first, in number order; then the rest, in string order.
    public static final Comparator<String> ORDER = (x, y) -> {
        Integer i = asInt(x);
        Integer j = asInt(y);
        if (i != null && j != null) {
            return Integer.compare(i, j);
        }
        if (i != null || j != null) {
            return i != null ? -1 : 1;
        }
        return x.compareTo(y);
    };

    private final String key;

    private b_2(String key) {
        this.key = key;
    }

    public static b_2 a(String key) {
        return new b_2(key);
    }

    public String asString() {
        return key;
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }
}
