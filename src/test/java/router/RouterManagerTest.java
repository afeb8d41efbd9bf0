/*
 * Checks RouterManager's path lookup after init. A known path starts its mapped page, read back
 * from the shadow application, and an unknown path returns null from navigation and starts
 * nothing.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {

    @Test
    public void routePathOpensItsPageAndUnknownPathOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        RouterManager.init(app);

        RouterManager.getInstance().build("/main/TbsReaderurl").navigation(app);
        // Idling runs anything navigation posted to the main looper before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dravator.basic.main.guide.TbsReaderActivity", started.getComponent().getClassName());

        assertNull(RouterManager.getInstance().build("/news/noSuchPage").navigation(app));
        ShadowLooper.idleMainLooper();
        // The start from the known path was already taken off the queue by the earlier read, so
        // null here means the unknown path started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
