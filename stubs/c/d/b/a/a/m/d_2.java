// Stand-in for Google Mobile Ads' InterstitialAd, plain (no ad service): a load succeeds at once and
// showing only records the showing.
package c.d.b.a.a.m;

import android.content.Context;

import c.d.b.a.g.a.yx1;

public class d_2 {

    public final Ad a = new Ad();

    public d_2(Context context) {
    }

    public static class Ad {
        public String adUnitId;
        public boolean loaded;
        /** How many times an ad was shown. */
        public int shown;

        /** Sets the ad unit id. */
        public void a(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Loads an ad. */
        public void a(yx1 request) {
            // Loads at once and never fails, whereas the library loads asynchronously and can
            // fail.
            loaded = true;
        }

        /** Whether an ad is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Shows the loaded ad, which is then used up. */
        public void c() {
            if (loaded) {
                loaded = false;
                shown++;
            }
        }
    }
}
