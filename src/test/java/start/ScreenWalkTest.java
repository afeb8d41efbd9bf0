package start;

import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;
import app.channel.AppConfigHelper;
import app.core.AppConstants;
import app.util.PreferenceUtils;
import stubserver.StubServerSetup;

/** The walk from the start on a 360 by 740 dp phone, by touch: privacy popup, splash ad, guide, each bottom tab and the
 *  sign-in screen; on each, no control or text is 0 px, off the screen or under a view that takes its touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void everyControlFromTheStartIsSeenAndTakesItsTouch() throws InterruptedException, ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_PRIVACY_KEY, true);
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_KEY, true);
        AppConfigHelper.setFirstBasicFunction(app, false);
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        List<String> faults = new ArrayList<>();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launcher);
        Dialog privacy = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        check("privacy", privacy.getWindow().getDecorView(), faults);
        tap(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.btn_ok));
        View skip = waitFor(() -> { View v = splash.findViewById(R.id.tv_skip); return v != null && v.isShown() ? v : null; });
        check("splash", splash.getWindow().getDecorView(), faults);
        tap(splash.getWindow().getDecorView(), skip);
        Activity guide = next(app);
        ViewPager pages = guide.findViewById(R.id.view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        StubServerSetup.settle();
        check("guide", guide.getWindow().getDecorView(), faults);
        tap(guide.getWindow().getDecorView(), pages);
        Activity main = next(app);
        View root = main.getWindow().getDecorView();
        ViewGroup tabs = main.findViewById(R.id.magic_indicator_main);
        List<View> tabViews = clickable(tabs, new ArrayList<>());
        assertEquals(6, tabViews.size());
        for (int i = 0; i < tabViews.size(); i++) {
            tap(root, tabViews.get(i));
            check("tab " + i, root, faults);
        }
        tap(root, waitFor(() -> withText(root, "登录/注册")));
        Activity signIn = next(app);
        check(signIn.getClass().getSimpleName(), signIn.getWindow().getDecorView(), faults);
        assertEquals("", String.join("\n", faults));
    }

    /** A tap as a finger gives it: down and up at the view's centre, through the window's own dispatch. */
    private static void tap(View window, View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        StubServerSetup.settle();
    }

    /** The screen the last one started, opened as the host opens it. */
    private static Activity next(Application app) throws InterruptedException, ReflectiveOperationException {
        Activity a = open(waitFor(() -> shadowOf(app).getNextStartedActivity()));
        StubServerSetup.settle();
        return a;
    }

    private static Activity open(Intent intent) throws ReflectiveOperationException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void check(String screen, View root, List<String> faults) {
        check(screen, root, root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
    }

    /** Walks the views shown on screen (pages scrolled away are skipped); a control is a clickable view or a text. Off the
     *  screen: more than a tenth of it lies outside (a list row scrolled partly out is not a fault). */
    private static void check(String screen, View root, View v, Rect clip, boolean scrolls, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect box = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        boolean empty = box.isEmpty();
        if (empty ? !clip.contains(box.left, box.top) : !Rect.intersects(box, clip)) {
            return;
        }
        if (v.isClickable() || v instanceof TextView && ((TextView) v).length() > 0) {
            String name = name(v);
            if (empty) {
                faults.add(screen + ": 0 px " + name);
            } else if (!scrolls && !mostlyOnScreen(root, box)) {
                faults.add(screen + ": off the screen " + name + " " + box);
            } else if (v.isClickable() && clip.contains(box) && !reached(root, v, box)) {
                faults.add(screen + ": " + name + " " + box + " under " + name(taker(root, box.exactCenterX(), box.exactCenterY())));
            }
        }
        if (v instanceof ViewGroup) {
            boolean scroller = v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1)
                    || v.canScrollHorizontally(-1) || v instanceof ViewPager || v instanceof androidx.recyclerview.widget.RecyclerView;
            Rect inner = new Rect(clip);
            if (scroller && !inner.intersect(box)) {
                return;
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(screen, root, ((ViewGroup) v).getChildAt(i), inner, scrolls || scroller, faults);
            }
        }
    }

    /** Whether nine tenths of the box's width and height lie on the screen. */
    private static boolean mostlyOnScreen(View root, Rect box) {
        Rect seen = new Rect();
        return seen.setIntersect(box, new Rect(0, 0, root.getWidth(), root.getHeight()))
                && seen.width() >= box.width() * 9 / 10 && seen.height() >= box.height() * 9 / 10;
    }

    /** Whether a touch somewhere on the box of v (a point of a 5 by 5 grid over it, its centre among them) goes to v, to a
     *  view inside it or to one that hands the click to the same listener (two buttons of one action stacked). */
    private static boolean reached(View root, View v, Rect box) {
        for (int i = 0; i < 25; i++) {
            float x = box.left + (i % 5 + 0.5f) * box.width() / 5;
            float y = box.top + (i / 5 + 0.5f) * box.height() / 5;
            View taker = taker(root, x, y);
            if (taker == null || inside(taker, v) || shadowOf(taker).getOnClickListener() != null
                    && shadowOf(taker).getOnClickListener() == shadowOf(v).getOnClickListener()) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) goes to: the topmost clickable one there, as the window hands touches down. */
    private static View taker(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View t = taker(c, x + v.getScrollX() - c.getLeft() - c.getTranslationX(), y + v.getScrollY() - c.getTop() - c.getTranslationY());
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    private static boolean inside(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }

    private static List<View> clickable(View v, List<View> out) {
        if (v.isClickable()) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickable(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
