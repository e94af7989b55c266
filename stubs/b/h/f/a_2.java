// Stand-in for the support library's ContextCompat: the permission check.
package b.h.f;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** Whether this process holds the permission (PackageManager.PERMISSION_GRANTED or _DENIED). */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
