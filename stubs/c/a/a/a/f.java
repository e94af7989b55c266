// Stand-in for the billing library's SKU details query task; with no service it reports unavailable.
package c.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class f implements Callable<Void> {
    private final w listener;

    public f(l client, String skuType, List<String> skus, w listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(s.c_4, null);
        return null;
    }
}
