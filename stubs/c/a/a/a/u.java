// Stand-in for the billing library's PurchasesUpdatedListener.
package c.a.a.a;

import java.util.List;

public interface u {
    void a(r billingResult, List<t> purchases);
}
