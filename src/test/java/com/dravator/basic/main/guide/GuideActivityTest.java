/*
 * Launches the guide activity with an Intent carrying a schemeUri extra and checks that its pager
 * reports two pages. It waits for the first page's ImageView to get a drawable, then taps the
 * second page. The tap must start MainActivity with the same schemeUri passed on unchanged.
 */
package com.dravator.basic.main.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravator.basic.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide shows one page per guide image of the bundled app theme (drawn from the app's assets); tapping a page opens the home shell with the launcher's extras. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guidePagesLeadToHomeWithTheLaunchersExtras() throws InterruptedException {
        Intent start = new Intent().putExtra("schemeUri", "hogeapp://news?id=1001");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, start).setup().get();

        GuideActivity.GuideAdapter pages = (GuideActivity.GuideAdapter) guide.binding.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        // Each pager child is a ViewGroup whose first child is the page image.
        ImageView firstPage = (ImageView) ((ViewGroup) guide.binding.viewPager.getChildAt(0)).getChildAt(0);
        // The image arrives asynchronously, so the loop sleeps 20 ms and idles the main looper up
        // to 100 times, about two seconds, before the assertion below.
        for (int i = 0; i < 100 && firstPage.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the first guide page draws its image", firstPage.getDrawable());
        ((ViewGroup) pages.instantiateItem(new FrameLayout(guide), 1)).getChildAt(0).performClick();

        // The click's start is recorded on this activity's shadow and read back from it.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hogeapp://news?id=1001", next.getStringExtra("schemeUri"));
    }
}
