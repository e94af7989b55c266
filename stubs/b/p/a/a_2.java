// Stand-in for the support library's LocalBroadcastManager: broadcasts within this application.
package b.p.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static a_2 instance;

    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();

    private a_2(Context app) {
        this.app = app;
    }

    /** The one instance of this application. */
    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new a_2(app);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Registration(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        registrations.removeIf(r -> r.receiver == receiver);
    }

    /**
     * Sends from any thread: each receiver whose filter matches gets onReceive later on the main
     * thread, unless it is unregistered first. Returns whether any matched.
     */
    public synchronized boolean a(Intent intent) {
        List<Registration> matched = new ArrayList<>();
        for (Registration r : registrations) {
            if (r.filter.match(app.getContentResolver(), intent, false, "a_2") >= 0) {
                matched.add(r);
            }
        }
        for (Registration r : matched) {
            main.post(() -> {
                synchronized (a_2.this) {
                    if (!registrations.contains(r)) {
                        return;
                    }
                }
                r.receiver.onReceive(app, intent);
            });
        }
        return !matched.isEmpty();
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
