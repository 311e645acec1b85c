/*
 * Robolectric tests that broadcast CPU frequency extras to pmw_notification and check the posted
 * icon resource, icon level, title and text.
 */
package ccc71.pmw.icons.lollipop.cpu.freq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class pmw_notificationTest {

    String send(int freq, int max, boolean round) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, pmw_notification.class).putExtra("cpu_freq", freq)
                .putExtra("cpu_max_freq", max).putExtra("text", "t").putExtra("round", round));
        // Idling the main looper delivers the broadcast, so the notification exists before the
        // manager is queried.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService("notification")).getAllNotifications().get(0);
        // Joins the icon entry name, iconLevel, title and text with spaces so that one assertion
        // checks all four.
        return app.getResources().getResourceEntryName(n.icon)+" "+n.iconLevel+" "+n.extras.get("android.title")+" "+n.extras.get("android.text");
    }

    @Test
    public void squareIcon() {
        assertEquals("level1400 72 1440 MHz t", send(1449000, 2000000, false));
    }

    @Test
    public void roundIcon() {
        // A square notification is posted first. The round one must replace it, so get(0) in the
        // next call returns the round result.
        send(1449000, 2000000, false);
        assertEquals("rlevel3000 3500 3500% t", send(3500000, 0, true));
    }
}
