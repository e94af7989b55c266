// Stand-in for the support library's ActivityCompat: the permission request and its rationale.
package b.h.e;

import android.app.Activity;

public class a_2 {
    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Whether a denied permission may still be asked for: no "don't ask again", no policy against it. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
