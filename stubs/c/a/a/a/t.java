// Stand-in for the billing library's Purchase: its JSON.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class t {
    public final JSONObject c_4;

    public t(String originalJson) throws JSONException {
        c_4 = new JSONObject(originalJson);
    }
}
