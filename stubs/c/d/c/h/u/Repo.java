// Stand-in for Firebase Realtime Database's repo: the in-memory tree and its listeners.
package c.d.c.h.u;

import android.os.Handler;
import android.os.Looper;

import c.d.c.h.a_2;
import c.d.c.h.w.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tree only in memory, with no server or disk, unlike Firebase's repo, which syncs
 * writes remotely.
 */
public class Repo {
    public final Clock b = new Clock();
    private Node root = Node.EMPTY;
    private final List<q0> registrations = new ArrayList<>();

    public synchronized void add(q0 registration) {
        registrations.add(registration);
        post(registration, registration.spec.view(root));
    }

    public synchronized void remove(c.d.c.h.q listener) {
        registrations.removeIf(registration -> registration.isFor(listener));
    }

    public synchronized void set(Path path, Object value) {
        Node old = root;
        root = root.with(path.keys, 0, Node.of(value));
        for (q0 registration : registrations) {
            Node now = registration.spec.view(root);
            if (!now.equals(registration.spec.view(old))) {
                post(registration, now);
            }
        }
    }

    private synchronized boolean isActive(q0 registration) {
        return registrations.contains(registration);
    }

    // Delivered on the main thread after the current call; a removed registration gets nothing.
    private void post(q0 registration, Node node) {
        a_2 snapshot = new a_2(registration.spec.path.getKey(), node);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isActive(registration)) {
                registration.listener.a(snapshot);
            }
        });
    }
}
