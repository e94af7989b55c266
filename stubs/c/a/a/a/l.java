// Stand-in for the billing library's client implementation. This device has no billing service,
// so the client never becomes ready and no task runs; nothing is ever paid.
package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class l extends d_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b = "2.1.0";
    public c.a.a.a.c_2 d;
    public Context e;
    public int f;
    public int g;
    public c_2 i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean p;
    public ResultReceiver r_2 = new ResultReceiver(null);

    public l(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, u listener) {
        e = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        p = enablePendingPurchases;
        d = new c.a.a.a.c_2(e, listener);
    }

    /** Whether the client is connected to the billing service. */
    public boolean b() {
        return a == 2;
    }

    /** The result for a task that could not run. */
    public r a() {
        return s.m;
    }

    /** Runs a task against the service: null, as there is no service to run it against. */
    public Future a(Callable task, long timeoutMillis, Runnable onTimeout) {
        return null;
    }

    /** Hands a failed purchase flow to the purchases listener. */
    public void a(r failure) {
        d.a().a(failure, null);
    }

    /** The connection to the billing service; it speaks no billing protocol, so a bound service is unavailable. */
    public class c_2 implements ServiceConnection {
        private final p listener;

        public c_2(p listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Any bound service sets the state to 0 and reports unavailable, so b() is never true.
            // The library instead moves to connected once the service answers its setup call.
            a = 0;
            listener.a(s.c_4);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a = 0;
            listener.a();
        }
    }
}
