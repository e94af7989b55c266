// Stand-in for the billing library's SkuDetails: its JSON.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class v {
    public final JSONObject b;

    public v(String originalJson) throws JSONException {
        b = new JSONObject(originalJson);
    }

    /** The SKU. */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU details token. */
    public String b() {
        return b.optString("skuDetailsToken");
    }
}
