// Stand-in for the billing library's logging and bundle helper.
package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

public class a_2 {

    public static void b(String tag, String message) {
        Log.i(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code in a service bundle, 6 (error) when there is none. */
    public static int b(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    /** The debug message in a service bundle, or "". */
    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
