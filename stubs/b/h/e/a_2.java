// Stand-in for the support library's ActivityCompat: the permission request.
package b.h.e;

import android.app.Activity;

public class a_2 {
    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
