package app.util;

/**
 * 防重复点击；与 ClickUtils2 共用上次点击时间。
 */
public class ClickUtils {

    private static int lastViewId;

    public static boolean isQuickClick() {
        return ClickUtils2.isFastClick();
    }

    public static boolean isFastClick() {
        return ClickUtils2.isFastClick();
    }

    /**
     * 同一个 View 在间隔内的重复点击才算快速点击
     */
    public static boolean isQuickClickOnSameView(int viewId) {
        long last = ClickUtils2.lastClickTime;
        boolean fast = ClickUtils2.isFastClick();
        boolean same = viewId == lastViewId;
        lastViewId = viewId;
        return fast && same && last != 0;
    }

    public static void resetLastClickTime() {
        ClickUtils2.lastClickTime = 0;
        lastViewId = 0;
    }
}
