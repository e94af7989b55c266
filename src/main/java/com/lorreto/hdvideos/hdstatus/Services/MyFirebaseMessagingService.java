/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * Splash when tapped. onMessageReceived only logs the data map. When c() is non-null, it takes the
 * title from c().b() and downloads the picture at c().a(), or falls back to the bundled icon01
 * drawable. It then builds a big-picture notification, creates the channel on Android O and later,
 * and posts it under a counter id.
 */
package com.lorreto.hdvideos.hdstatus.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorreto.hdvideos.hdstatus.R;
import com.lorreto.hdvideos.hdstatus.activities.Splash;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String logTag = "FCM";
    /**
     * Starts at 20 and goes up by one after every post, so notifications from one service instance
     * get distinct ids and don't replace each other; a new instance starts again at 20.
     */
    public int notificationId = 20;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Starts empty rather than null, so the content title is set even when c().b() is null.
        String title="";
        Bitmap bitmap = null;

        // Check if message contains a data payload.
        if (remoteMessage.b().size() > 0) {
            Log.d(logTag, "Message data payload: " + remoteMessage.b());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.c() != null) {
            if (remoteMessage.c().b() != null)
                title = remoteMessage.c().b();

            if (remoteMessage.c().a() != null) {
                try {
                    // The picture is read in full before anything is shown, so posting waits for
                    // the download; try-with-resources closes the stream.
                    URL url = new URL(remoteMessage.c().a().toString());
                    try (InputStream stream = url.openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                }
                catch(IOException e) {
                    // A malformed URL is also an IOException, so any fetch failure leaves bitmap
                    // null and the notification is still posted, without a picture.
                    System.out.println(e);
                }
            }
            else
                bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon01);

            Intent intent = new Intent(this, Splash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            String channelId = getString(R.string.fcm_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.baseline_hd_black_24dp);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(remoteMessage.c().b);
            notificationBuilder.setLargeIcon(bitmap);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);
            // Clearing the large icon for the expanded view stops the same bitmap from appearing
            // twice next to the big picture.
            bigPictureStyle.bigLargeIcon(null);
            notificationBuilder.setStyle(bigPictureStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; creating a channel whose id already exists keeps
            // its current settings, so repeating this for every message does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationChannel channel = new NotificationChannel(getString(R.string.fcm_channel_id), "Channel FCM", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
            notificationId++;
        }
    }
}
