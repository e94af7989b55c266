// Stand-in for the support library's NotificationCompat.BigPictureStyle, on Android's own.
package b.h.e;

import android.app.Notification;
import android.graphics.Bitmap;

public class e_2 {
    public final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

    /** The big picture. */
    public e_2 b(Bitmap picture) {
        style.bigPicture(picture);
        return this;
    }

    /** The large icon while expanded. */
    public e_2 a(Bitmap icon) {
        style.bigLargeIcon(icon);
        return this;
    }
}
