/*
 * Turns each incoming Firebase data message into a high-priority system notification that opens
 * MainActivity with the parsed push details attached. onMessageReceived copies the title, content,
 * value and type fields into a PushDetails, wraps it in a PendingIntent, and makes sure a
 * notification channel exists on Android O and later before building and posting. The static
 * counter notificationId gives every posted notification its own id, so new pushes do not replace
 * earlier ones. onNewToken stores a refreshed token in ConfigStore and then signals subscribers
 * over EventBus.
 */
package com.evnevo.afs.module.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.fortress.sim.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.main.MainActivity;

import bus.EventBus;

import app.util.TokenEncoder;

import app.travel.model.EmptyHolderC;

import java.util.Map;

import config.ConfigStore;

import androidx.core.app.NotificationCompat;

public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Shared across all messages in the process; it starts at 0 and goes up by one after each
     * notify, so consecutive pushes land in separate notification slots.
     */
    public static int notificationId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        Log.i("push", "onMessageReceived: " + data);

        // A null data map skips everything, so no notification is shown.
        if (data != null) {
            PushDetails pushDetails = new PushDetails();
            pushDetails.setTitle(data.get("title"));
            pushDetails.setContent(data.get("content"));
            pushDetails.setValue(data.get("value"));
            String typeStr = data.get("type");
            // A missing or empty type is treated as "0", while a non-numeric value stays -1 after
            // its stack trace is printed. For example, no type gives 0, "3" gives 3 and "abc"
            // gives -1.
            if (TextUtils.isEmpty(typeStr)) {
                typeStr = "0";
            }
            int type = -1;
            try {
                type = Integer.parseInt(typeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            pushDetails.setType(type);

            Application application = getApplication();
            // The Application from the service builds the intent, and AFSApplication.instance
            // supplies the notification manager, colour, icon and strings.
            Application appContext = AFSApplication.instance;

            Intent intent = new Intent(application, MainActivity.class);
            intent.putExtra("isPush", "true");
            intent.putExtra("pushDetails", pushDetails);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on top of the stack
            // instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // PendingIntents with an equal request code and an equal intent are shared (extras are
            // ignored in that comparison), and FLAG_UPDATE_CURRENT would then overwrite the
            // earlier extras. Keying the request code on pushDetails.hashCode() keeps pushes with
            // different hashes apart.
            PendingIntent pendingIntent = PendingIntent.getActivity(application, pushDetails.hashCode(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            int color = appContext.getResources().getColor(R.color.colorPrimary);
            Bitmap largeIcon = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_notification_icon);

            // A null or empty push title falls back to the app name, and that fallback is also
            // used for the big-text title and the ticker.
            String title = TextUtils.isEmpty(pushDetails.getTitle()) ? appContext.getString(R.string.app_name) : pushDetails.getTitle();

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(title);
            style.bigText(pushDetails.getContent());

            // Channels exist only from API 26. The channel is created once, so its display name is
            // the title of the first push that creates it, and later titles do not rename it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = manager.getNotificationChannel("com.fortress.sim");
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel("com.fortress.sim", title, NotificationManager.IMPORTANCE_HIGH);
                    manager.createNotificationChannel(notificationChannel);
                }
            }

            // The channel id must match the one created above. Below API 26 the id is ignored and
            // PRIORITY_HIGH controls how intrusive the notification is.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext.getApplicationContext(), "com.fortress.sim");
            builder.setContentTitle(title);
            builder.setSmallIcon(R.mipmap.ic_notification_icon);
            builder.setContentText(pushDetails.getContent());
            // DEFAULT_ALL includes DEFAULT_LIGHTS, so this also sets FLAG_SHOW_LIGHTS.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setAutoCancel(true);
            builder.setLargeIcon(largeIcon);
            builder.setTicker(title);
            builder.setColor(color);
            builder.setStyle(style);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setContentIntent(pendingIntent);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            manager.notify(notificationId, builder.build());
            notificationId++;
        }
    }

    /**
     * The token is stored as is (ApiClient encodes it for the pushToken header), then subscribers
     * are told a new token exists so they can read it from storage.
     */
    @Override
    public void onNewToken(String token) {
        ConfigStore.instance.putString("fcmPushToken", token);
        EventBus.instance.subject.onNext(new EmptyHolderC());
    }
}
