// Stand-in for the billing library's buy intent task (with extra params); with no service its answer is billing unavailable (3).
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {

    public m(l client, int apiVersion, String sku, String skuType, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
