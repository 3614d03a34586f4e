/*
 * Tests the push wiring of the application that Robolectric creates: its startup registration,
 * whose answer waits on the main looper, and the token or failure text handed to the game. It also
 * tests the message and click handlers the app installs on the shared agent. Native calls are
 * observed as lines logged under the BrireNex tag.
 */
package com.fs750.qiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fs750.tool.AppTool;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1-4: the application that Robolectric creates from the manifest starts push and feeds the game. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric creates a fresh application for each test, so no token is stored yet and
     * getInstance builds a new agent for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> nativeLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BrireNex")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static UMessage message(String title, String text) {
        UMessage msg = new UMessage();
        msg.title = title;
        msg.text = text;
        return msg;
    }

    @Test
    public void startHandsTheDeviceTokenToTheGameAndALaterStartPassesTheStoredOneAtOnce() {
        // The application's start only posted the registration; idling runs it, which stores a
        // token and hands it to the game once.
        shadowOf(Looper.getMainLooper()).idle();
        String token = PushAgent.getInstance(app).getRegistrationId();
        assertFalse(token.isEmpty());
        assertEquals(List.of("NativeSetDeviceToken: " + token), nativeLog());

        // A second start logs the stored token at once, before its own registration answers; the
        // next idle adds that answer as the third line.
        AppTool.initPush(app);
        assertEquals(2, nativeLog().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("NativeSetDeviceToken: " + token, "NativeSetDeviceToken: " + token,
                "NativeSetDeviceToken: " + token), nativeLog());
    }

    @Test
    public void withoutNetworkTheGameGetsTheFailureText() {
        // This must come before idling, because the registration reads the network only when its
        // posted task runs.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("NativeSetDeviceToken: Get Device Token Failed!!!"), nativeLog());
        // A failure stores nothing, so the token stays empty.
        assertEquals("", PushAgent.getInstance(app).getRegistrationId());
    }

    @Test
    public void incomingMessageReachesTheGameAndIsNotified() {
        // Goes through the handler the application installed on the agent, which must both call
        // the game and post a notification.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, message("Race", "Starts now"));

        assertEquals("NativeMessageComing: Race | Starts now", nativeLog().get(nativeLog().size() - 1));
        List<Notification> posted =
                shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Race", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Starts now", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void clickedNotificationReachesTheGameAndOpensTheApp() {
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, message("Race", "Won"));

        assertEquals("NativePushMessage: Race | Won", nativeLog().get(nativeLog().size() - 1));
        // The default click handling starts the package's launch intent, which names fs_qiche.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(fs_qiche.class.getName(), started.getComponent().getClassName());
    }
}
