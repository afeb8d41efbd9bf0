/*
 * Tests BottomLayout. setPage writes its text into tvPage. Once a title and content are set on a
 * layout placed at the bottom of an activity, a vertical touch drag moves the layout's top by the
 * distance dragged.
 */
package com.dravator.basic.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomLayoutTest {

    @Test
    public void setPageShowsThePage() {
        BottomLayout layout = new BottomLayout(RuntimeEnvironment.getApplication());

        layout.setPage("1/3");

        assertEquals("1/3", layout.tvPage.getText().toString());
    }

    @Test
    public void layoutDragsUpAfterSetContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomLayout layout = new BottomLayout(activity);
        activity.setContentView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The method name is used as the class declares it.
        layout.setTtitle("标题");
        layout.setContent("正文");
        // Running pending work and then advancing the clock by a second lets layout and any
        // delayed posts settle before the starting top is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int top = layout.getTop();

        long now = SystemClock.uptimeMillis();
        // Down at y 500 and a move to y 490 is a 10 px drag upward, so the top is expected to drop
        // from top to top - 10.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 490, 0));

        assertEquals(top - 10, layout.getTop());
    }
}
