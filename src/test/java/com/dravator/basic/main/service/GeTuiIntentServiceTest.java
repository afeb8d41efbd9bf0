/*
 * Hands a push payload straight to the service's onReceiveMessageData, as the push SDK would
 * deliver it, and inspects what NotificationManager recorded. Exactly one notification must be
 * posted, titled with the payload's title. Its content Intent must target SplashActivity and carry
 * the raw payload string unchanged under "data".
 */
package com.dravator.basic.main.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A push message handed to the app's receiver is posted as a notification that opens the app with the message. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiIntentServiceTest {

    @Test
    public void pushMessageBecomesANotificationOpeningTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        String data = "{\"title\":\"地铁二号线南延段开通\",\"content\":\"今日起载客运营\",\"custom\":{\"contentType\":1,\"id\":\"1002\"}}";
        GTTransmitMessage msg = new GTTransmitMessage();
        // The payload is the JSON encoded as UTF-8 bytes, which keeps its non-ASCII title intact.
        msg.setPayload(data.getBytes(StandardCharsets.UTF_8));
        // The service is only created, not started, before the message is delivered.
        Robolectric.buildService(GeTuiIntentService.class).create().get().onReceiveMessageData(app, msg);

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("地铁二号线南延段开通", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved Intent is the one wrapped by the notification's PendingIntent, so a tap on the
        // notification opens that launcher.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("com.dravator.basic.main.guide.SplashActivity", open.getComponent().getClassName());
        assertEquals(data, open.getStringExtra("data"));
    }
}
