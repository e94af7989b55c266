// Stand-in for Google Mobile Ads' internal ad request, plain (nothing is kept).
package c.d.b.a.g.a;

public class yx1 {
    public yx1(xx1 builder) {
    }
}
