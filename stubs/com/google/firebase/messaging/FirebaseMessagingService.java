// Stand-in for Firebase Messaging's FirebaseMessagingService: a service the messaging host hands messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message the messaging host delivers. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library returns a binder.
        return null;
    }
}
