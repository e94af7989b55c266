// Stand-in for Firebase Messaging's RemoteMessage: one message's data and notification payloads.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** A message with no notification payload when title, body and imageUrl are all null. */
    public RemoteMessage(Map<String, String> data, String title, String body, String imageUrl) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        // Null only when all three are null; the library decides from the message's notification
        // keys instead.
        this.notification = title == null && body == null && imageUrl == null ? null
                : new Notification(title, body, imageUrl == null ? null : Uri.parse(imageUrl));
    }

    /** The data payload, empty when there is none. */
    public Map<String, String> b() {
        return data;
    }

    /** The notification payload, or null. */
    public Notification c() {
        return notification;
    }

    public static class Notification {
        /** The body. */
        public final String b;
        private final String title;
        private final Uri image;

        /**
         * Public here; the library builds Notification itself.
         */
        public Notification(String title, String body, Uri image) {
            this.title = title;
            this.b = body;
            this.image = image;
        }

        /** The title. */
        public String b() {
            return title;
        }

        /** The image, or null. */
        public Uri a() {
            return image;
        }
    }
}
