// Stand-in for the billing library's purchases-updated broadcast manager.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c_2 {
    public final Context a;
    public final b_2 b = new b_2();
    private final u listener;

    public c_2(Context context, u listener) {
        a = context;
        this.listener = listener;
    }

    /** The purchases listener. */
    public u a() {
        return listener;
    }

    /** The receiver; no billing service sends it purchases, so it ignores what it receives. */
    public static class b_2 extends BroadcastReceiver {
        /** Whether it is registered. */
        public boolean b;

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
