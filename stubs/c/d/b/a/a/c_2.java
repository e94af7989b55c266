// Stand-in for Google Mobile Ads' AdLoader, plain (no ad service): hands its listener the native ads
// asked for, one by one on the main thread.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.n.j;

import com.google.android.gms.ads.AdRequest;

public class c_2 {

    private final j.b_2 listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pending;

    public c_2(Context context, String adUnitId, j.b_2 listener) {
        this.listener = listener;
    }

    /** Whether ads are still to come; false from the moment the last one is handed over. */
    public boolean a() {
        return pending > 0;
    }

    /**
     * Every requested ad always arrives, with no network call and no failure, unlike the library,
     * which may deliver fewer or fail.
     */
    public void loadAds(AdRequest request, int count) {
        pending += count;
        for (int i = 0; i < count; i++) {
            mainHandler.post(() -> {
                pending--;
                listener.a(new j());
            });
        }
    }
}
