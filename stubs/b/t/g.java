// Stand-in for Room's InvalidationTracker: after a write, every observed query runs again.
package b.t;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class g {
    /** Lower-case table name to its id. */
    public final Map<String, Integer> a = new HashMap<>();
    public final f i;
    private final Map<String, Set<String>> viewTables;
    private final List<WeakReference<Runnable>> observers = new CopyOnWriteArrayList<>();

    public g(i database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        // shadowTables and database go unused here, unlike Room.
        this.viewTables = viewTables;
        for (int id = 0; id < tableNames.length; id++) {
            a.put(tableNames[id].toLowerCase(Locale.US), id);
        }
        this.i = new f(this);
    }

    /** The names with each view replaced by its tables. */
    public String[] b(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> ofView = viewTables.get(name.toLowerCase(Locale.US));
            if (ofView != null) {
                tables.addAll(ofView);
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }

    /** Held weakly: an observer goes when its LiveData does. */
    public void addObserver(Runnable observer) {
        observers.add(new WeakReference<>(observer));
    }

    /** A write finished: every observer runs its query again. */
    public void refreshVersionsAsync() {
        // Every live observer runs, whatever table was written, unlike Room, which notifies only
        // observers of changed tables.
        for (WeakReference<Runnable> reference : observers) {
            Runnable observer = reference.get();
            if (observer == null) {
                observers.remove(reference);
            } else {
                observer.run();
            }
        }
    }
}
