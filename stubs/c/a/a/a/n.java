// Stand-in for the billing library's subscription update buy intent task; with no service its answer is billing unavailable (3).
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {

    public n(l client, q params, String sku) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
