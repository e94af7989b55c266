// Stand-in for the billing library's buy intent task; with no service its answer is billing unavailable (3).
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o implements Callable<Bundle> {

    public o(l client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
