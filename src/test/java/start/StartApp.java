package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import stubserver.StubServer;

/**
 * The program's start (README, "Start the program"): runs stubs/server on a free port of this machine,
 * points the app's base URL and static-file host at it (the settings of RetrofitManager: system
 * properties app.base.url and app.static.url), then launches the manifest's launcher activity under
 * Robolectric as the host does (the manifest's Application first), lets the app's own code navigate
 * and shows each screen it reaches: its visible texts printed, and a PNG of it (native graphics)
 * under target/start/. A dialog on a screen is shown with it; the privacy popup is answered with its
 * Agree button (-Dstart.privacy=disagree answers Disagree); the first-run guide is turned to its last page and tapped.
 *
 * Run: mvn -B test -Dtest=StartApp -Dstart=true  (a plain `mvn test` skips it)
 * Options: -Dstart.wait=<seconds a screen may take before the start stops, default 15>,
 * -Dstart.screens=<most screens, default 8>, -Dstub.server.port=<port, default any free one>,
 * -Dstart.log=true (the app's android.util.Log output on the console).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File OUT = new File("target/start");

    @BeforeClass
    public static void startServer() {
        Assume.assumeTrue("the start runs with -Dstart=true", Boolean.getBoolean("start"));
        int port = StubServer.start(Integer.getInteger("stub.server.port", 0));
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
        System.setProperty("app.base.url", url);
        System.setProperty("app.static.url", url);
        System.out.println("[start] server " + url);
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
    }

    @AfterClass
    public static void stopServer() {
        if (Boolean.getBoolean("start")) {
            StubServer.stop();
        }
    }

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        LogicServiceRun.hostLogicService();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        long wait = Long.getLong("start.wait", 15) * 1000;
        int screens = Integer.getInteger("start.screens", 8);
        boolean disagree = "disagree".equals(System.getProperty("start.privacy"));
        int shot = 0;
        for (int n = 0; n < screens && next != null; n++) {
            String name = next.getComponent().getClassName();
            System.out.println("[start] screen " + (n + 1) + ": " + name);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            } catch (Throwable e) {
                throw new AssertionError("[start] " + name + " did not start", e);
            }
            next = null;
            long end = System.currentTimeMillis() + wait;
            Dialog answered = null;
            boolean shown = false;
            boolean guided = false;
            while (next == null && System.currentTimeMillis() < end) {
                settle(300);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog != answered) {
                    show(activity, dialog, ++shot);
                    shown = true;
                    answered = dialog;
                    View button = find(dialog.getWindow().getDecorView(), disagree ? "tv_cancel" : "btn_ok");
                    if (button != null) {
                        System.out.println("[start] tap " + (disagree ? "tv_cancel" : "btn_ok"));
                        button.performClick();
                        end = System.currentTimeMillis() + wait;
                    }
                }
                if (!guided && name.endsWith("GuideActivity")) {
                    guided = enterFromGuide(activity);
                }
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null && started.getComponent() == null) {
                    // a system screen (e.g. a permission request): the host has none, the app stays
                    System.out.println("[start]   system intent " + started.getAction() + " (not shown)");
                } else if (started != null) {
                    // the screen's last frame, before the next one starts
                    show(activity, null, ++shot);
                    shown = true;
                    next = started;
                }
            }
            if (next == null) {
                if (!shown || !activity.isFinishing()) {
                    show(activity, null, ++shot);
                }
                System.out.println("[start] no further screen started within " + wait / 1000 + " s");
            }
        }
    }

    /** Lets the app's main-thread work and its background requests run for about ms milliseconds. */
    private static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The first-run guide: turns to its last page and taps it, as the reader does to enter the app. */
    private static boolean enterFromGuide(Activity activity) {
        View pager = find(activity.getWindow().getDecorView(), "view_pager");
        if (!(pager instanceof androidx.viewpager.widget.ViewPager) || ((androidx.viewpager.widget.ViewPager) pager).getAdapter() == null) {
            return false;
        }
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) pager;
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            View image = page instanceof ViewGroup && ((ViewGroup) page).getChildCount() > 0 ? ((ViewGroup) page).getChildAt(0) : page;
            if (image.hasOnClickListeners()) {
                System.out.println("[start] tap the guide's last page");
                image.performClick();
                return true;
            }
        }
        return false;
    }

    private static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Prints the visible texts of the screen (and of its dialog) and saves a PNG of it. */
    private static void show(Activity activity, Dialog dialog, int shot) {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(decor, texts);
        if (dialog != null) {
            texts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("[start]   " + activity.getClass().getSimpleName() + (dialog != null ? " + dialog" : "")
                + ", visible texts: " + texts);
        int w = decor.getWidth(), h = decor.getHeight();
        if (w <= 0 || h <= 0) {
            System.out.println("[start]   (no size yet, no PNG)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate(Math.max(0, (w - d.getWidth()) / 2f), Math.max(0, (h - d.getHeight()) / 2f));
            d.draw(canvas);
            canvas.restore();
        }
        File png = new File(OUT, String.format("%02d-%s.png", shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("[start]   PNG not written: " + e);
            return;
        }
        System.out.println("[start]   PNG " + png.getPath());
    }

    private static void texts(View view, List<String> out) {
        // Views laid out off the window (a refresh layout's header above its list, its footer below, the pager's
        // other pages) are no visible text.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
