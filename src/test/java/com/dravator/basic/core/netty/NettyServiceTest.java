/*
 * Tests NettyService in two ways. A connectivity broadcast while the service is created must
 * configure the shared RetryTask singleton with the host and port set on the service.
 * onStartCommand must return START_NOT_STICKY.
 */
package com.dravator.basic.core.netty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import task.retry.RetryTask;

/**
 * A connectivity change while the socket service runs sets the socket up again with the service's host and port; a
 * start asks the system not to restart the service without its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class NettyServiceTest {

    @Test
    public void connectivityChangeReconnects() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        NettyService service = Robolectric.buildService(NettyService.class).create().get();
        service.socketHost = "10.0.2.7";
        service.socketPort = 9090;
        // Configures the shared RetryTask with no host and port 0 before the broadcast, so the
        // poll below waits for the host to turn non-null.
        RetryTask.getInstance().configure(null, 0);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Running the main looper delivers the broadcast to whatever receiver the service
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        // Allows about 2 s (100 × 20 ms) for the host to be set without running the looper again,
        // in case the reconnect completes off the main thread.
        for (int i = 0; i < 100 && RetryTask.getInstance().host == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("10.0.2.7", RetryTask.getInstance().host);
        assertEquals(9090, RetryTask.getInstance().port);
    }

    @Test
    public void startIsNotRestartedWithoutItsIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NettyService.class);
        intent.putExtra("SOCKET_HOST", "10.0.2.7");
        intent.putExtra("SOCKET_PORT", 9090);
        NettyService service = Robolectric.buildService(NettyService.class, intent).create().get();

        // The start flags 0 and start id 1 are plain values for a first start.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
    }
}
