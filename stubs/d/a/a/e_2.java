// Stand-in for the Toasty library's toasts: plain Android toasts.
package d.a.a;

import android.content.Context;
import android.widget.Toast;

public class e_2 {
    /**
     * A plain system toast, without Toasty's tinted background.
     */
    public static Toast a(Context context, CharSequence text) {
        return a(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast a(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** The icon is not drawn. */
    public static Toast a(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }
}
