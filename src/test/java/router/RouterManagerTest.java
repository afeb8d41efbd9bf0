package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dravator.basic.news.fragment.TopicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {

    @Test
    public void routePathsOpenTheirPagesAndUnknownPathOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        RouterManager.init(app);

        RouterManager.getInstance().build("/news/liveDetail").navigation(app);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dravator.basic.news.live.LiveActivity", started.getComponent().getClassName());

        assertTrue(RouterManager.getInstance().build("/news/topicFragment").navigation() instanceof TopicFragment);

        assertNull(RouterManager.getInstance().build("/news/noSuchPage").navigation(app));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
