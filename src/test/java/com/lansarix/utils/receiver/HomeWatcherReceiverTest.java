/*
 * Checks that HomeWatcherReceiver, never registered in code here, passes the reason extra of a
 * close-system-dialogs broadcast to its static listener and reports nothing for another broadcast.
 */
package com.lansarix.utils.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeWatcherReceiverTest {
    @After
    public void clearListener() {
        // listener is a static field, so it is reset after each test to keep one test's lambda
        // from receiving another test's broadcasts.
        HomeWatcherReceiver.listener = null;
    }

    @Test
    public void closingSystemDialogsReachesTheListenerThroughTheManifest() {
        List<String> reasons = new ArrayList<>();
        HomeWatcherReceiver.listener = reasons::add;
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Screen-on must not reach the listener; only homekey may appear.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Broadcasts are delivered on the main looper, so it is drained before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("homekey"), reasons);
    }
}
