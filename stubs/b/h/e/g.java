// Stand-in for the support library's NotificationCompat.Builder, on Android's own Notification.Builder.
package b.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class g {
    /** Holds the small icon and the flags set before a(). */
    public Notification N = new Notification();
    /** The content intent. */
    public PendingIntent f;
    private final Notification.Builder builder;

    public g(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** Title. */
    public g b(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public g a(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Large icon. */
    public g a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    public g a(e_2 style) {
        builder.setStyle(style.style);
        return this;
    }

    /** Sets or clears a Notification flag. */
    public g a(int flag, boolean on) {
        N.flags = on ? N.flags | flag : N.flags & ~flag;
        return this;
    }

    /** Sound. */
    public g a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        builder.setSmallIcon(N.icon).setContentIntent(f);
        Notification notification = builder.build();
        notification.flags |= N.flags;
        return notification;
    }
}
