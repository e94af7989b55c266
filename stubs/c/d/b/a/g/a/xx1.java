// Stand-in for Google Mobile Ads' ad request builder data, plain (nothing is kept).
package c.d.b.a.g.a;

public class xx1 {
}
