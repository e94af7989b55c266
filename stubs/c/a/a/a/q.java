// Stand-in for the billing library's BillingFlowParams.
package c.a.a.a;

public class q {
    public v a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;

    /** Account id. */
    public String a() {
        return c;
    }

    /** Developer id. */
    public String b() {
        return f;
    }

    /** Proration mode. */
    public int c() {
        return e;
    }

    /** Whether the flow is for VR. */
    public boolean d() {
        return d;
    }
}
