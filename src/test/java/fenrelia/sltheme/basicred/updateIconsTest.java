/*
 * Checks the theme's updateIcons receiver. A quickstart layout change must be answered by an
 * igReadyForUpdatedIcons broadcast naming the requester and the homescreen placement, and any
 * other action must send nothing.
 */
package fenrelia.sltheme.basicred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class updateIconsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void quickstartLayoutChangeAsksForUpdatedIcons() {
        app.sendBroadcast(new Intent("fenrelia.smartlauncher.quickstartLayoutChanged"));
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The shadow records every broadcast sent, the test's own first, so the reply is the last
        // one.
        Intent reply = sent.get(sent.size() - 1);
        assertEquals("fenrelia.icongenerator.igReadyForUpdatedIcons", reply.getAction());
        assertEquals("fenrelia.sltheme.basicred", reply.getStringExtra("requester"));
        assertEquals("homescreen", reply.getStringExtra("placement"));
    }

    @Test
    public void otherActionIsIgnored() {
        // Calling onReceive directly skips intent filters, so the receiver itself must ignore the
        // action.
        new updateIcons().onReceive(app, new Intent("fenrelia.smartlauncher.somethingElse"));

        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
