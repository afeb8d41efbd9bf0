/*
 * Throttles clicks using shared static timestamps. Each check compares the current time with
 * lastClickTime and then stores the current time, so every variant, mTime included, affects the
 * others.
 */
package app.util;

/**
 * 防重复点击。
 */
public class ClickUtils {

    public static long lastClickTime;
    public static final int FAST_CLICK_INTERVAL = 500;

    public static long lastCheckTime;

    private static int lastViewId;

    public static boolean isQuickClick() {
        return isFastClick();
    }

    public static boolean isFastClick() {
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
        // If the last click was at t and this one is at t+300 ms, the result is true. The first
        // call, with lastClickTime 0, gives false.
        isFastClick = currentTime - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = currentTime;
        lastCheckTime = currentTime;
        return isFastClick;
    }

    public static boolean isFastClickWithin(int fastClickInterval) {
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
        isFastClick = currentTime - lastClickTime < fastClickInterval;
        lastClickTime = currentTime;
        lastCheckTime = currentTime;
        return isFastClick;
    }

    public static boolean mTime() {
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 同一个 View 在间隔内的重复点击才算快速点击
     */
    public static boolean isQuickClickOnSameView(int viewId) {
        // Read before isFastClick overwrites it. After resetLastClickTime it is 0, so the next
        // click never counts as fast.
        long last = lastClickTime;
        boolean fast = isFastClick();
        boolean same = viewId == lastViewId;
        lastViewId = viewId;
        // Two clicks on view 7 within 500 ms give true. Clicking view 8 instead gives false and
        // makes view 8 the view to compare next.
        return fast && same && last != 0;
    }

    public static void resetLastClickTime() {
        lastClickTime = 0;
        lastViewId = 0;
    }
}
