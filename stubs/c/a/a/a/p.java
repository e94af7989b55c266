// Stand-in for the billing library's BillingClientStateListener.
package c.a.a.a;

public interface p {
    /** Setup finished. */
    void a(r billingResult);

    /** Service disconnected. */
    void a();
}
