// Stand-in for the billing library's AcknowledgePurchaseResponseListener.
package c.a.a.a;

public interface b_2 {
    void a(r billingResult);
}
