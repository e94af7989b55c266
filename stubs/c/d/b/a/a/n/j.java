// Stand-in for Google Mobile Ads' UnifiedNativeAd, plain (no ad service): fixed placeholder texts.
package c.d.b.a.a.n;

public class j {

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "An ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** Receives each loaded native ad. */
    public interface b_2 {
        void a(j nativeAd);
    }
}
