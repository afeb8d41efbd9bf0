package com.dravator.basic.main.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the first-run guide shows one page per guide image of the bundled app theme; tapping a page opens the home shell with the launcher's extras. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guidePagesLeadToHomeWithTheLaunchersExtras() {
        Intent start = new Intent().putExtra("schemeUri", "hogeapp://news?id=1001");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, start).setup().get();

        GuideActivity.GuideAdapter pages = (GuideActivity.GuideAdapter) guide.binding.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        ((ViewGroup) pages.instantiateItem(new FrameLayout(guide), 1)).getChildAt(0).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hogeapp://news?id=1001", next.getStringExtra("schemeUri"));
    }
}
