/*
 * Calls onMessageReceived directly with RemoteMessage objects built from data, title, body and an
 * image URL, then reads what Robolectric's ShadowNotificationManager recorded. JUnit makes a new
 * test instance for each test, so each test gets a fresh service and an empty notification record.
 */
package com.lorreto.hdvideos.hdstatus.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.lorreto.hdvideos.hdstatus.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final ShadowNotificationManager posted =
            shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void messageWithNotificationPostsOneThatOpensSplash() {
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "T", "B", null));

        // The first notification of a fresh service is posted under id 20, and the second message
        // below must land under 21.
        Notification n = posted.getNotification(20);
        assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("B", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(service.getString(R.string.fcm_channel_id), n.getChannelId());
        // Masking keeps only the auto-cancel bit, so other flags the service sets do not affect
        // the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertNotNull(n.getLargeIcon());
        assertEquals("com.lorreto.hdvideos.hdstatus.activities.Splash",
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "T2", "B2", null));
        assertNotNull(posted.getNotification(21));
    }

    @Test
    public void imageUrlOfALocalFileIsTheLargeIcon() {
        // The path is relative to the working directory, so the test must run from the module
        // folder for this file URI to resolve.
        String image = new File("src/main/res/drawable/baseline_hd_black_24dp.png").toURI().toString();
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "T", "B", image));

        assertEquals(24, posted.getNotification(20).getLargeIcon().getBitmap().getWidth());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v"), null, null, null));

        // With data but no title or body, nothing at all may be posted.
        assertEquals(0, posted.size());
    }
}
