// Stand-in for the billing library's SkuDetailsResponseListener.
package c.a.a.a;

import java.util.List;

public interface w {
    void a(r billingResult, List<v> skuDetailsList);
}
