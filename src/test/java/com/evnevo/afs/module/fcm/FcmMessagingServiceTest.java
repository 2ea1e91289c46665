/*
 * Checks that FcmMessagingService turns data-only push messages into notifications and that a new
 * push token reaches the API client's headers. A tapped notification opens MainActivity with an
 * isPush flag and a parcelable PushDetails. Missing or unreadable fields fall back to defaults,
 * and every message gets its own notification id. The service is built with
 * Robolectric.setupService, and posted notifications are read from the NotificationManager shadow.
 */
package com.evnevo.afs.module.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.net.ApiClient;
import com.fortress.sim.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.TokenEncoder;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    @Test
    public void pushPostsANotificationThatOpensMainWithItsDetails() {
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // A data-only message carrying title, content, type "0" and value "1".
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("title", "Sale")
                .addData("content", "Japan 3 days").addData("type", "0").addData("value", "1").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The channel id is the app's package name.
        assertEquals("com.fortress.sim", notification.getChannelId());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // isPush is stored as the string "true", not a boolean extra.
        assertEquals("true", intent.getStringExtra("isPush"));
        PushDetails details = intent.getParcelableExtra("pushDetails");
        assertEquals("1", details.getValue());
        assertEquals(0, details.getType());
    }

    @Test
    public void eachPushGetsItsOwnNotificationAndMissingTitleOrTypeFallBack() {
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // The first message has no title and no type; the second has a type that is not a number.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("content", "a").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("content", "b").addData("type", "x").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The ids 0 and 1 are separate, so the second push adds a notification instead of
        // replacing the first.
        Notification first = shadowOf(manager).getNotification(0);
        // A missing title falls back to the app name.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), first.extras.getString(Notification.EXTRA_TITLE));
        // A missing type becomes 0, while the unreadable "x" below becomes -1.
        assertEquals(0, ((PushDetails) shadowOf(first.contentIntent).getSavedIntent().getParcelableExtra("pushDetails")).getType());
        Notification second = shadowOf(manager).getNotification(1);
        assertEquals(-1, ((PushDetails) shadowOf(second.contentIntent).getSavedIntent().getParcelableExtra("pushDetails")).getType());
    }

    @Test
    public void newTokenGoesEncodedOnceIntoTheApisPushTokenHeader() {
        Robolectric.setupService(FcmMessagingService.class).onNewToken("tok-1");
        // Decrypting the header once gives back the raw token, so it was stored encoded exactly
        // one time.
        assertEquals("tok-1", TokenEncoder.decrypt(ApiClient.getApiClient().getDefaultHeaders().get("pushToken")));
    }
}
