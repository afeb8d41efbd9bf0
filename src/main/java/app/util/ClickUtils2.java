package app.util;

public class ClickUtils2 {

    public static long lastClickTime;
    public static final int FAST_CLICK_INTERVAL = 500;

    public static long lastCheckTime;

    public static boolean isFastClick() {
        boolean isFastClick = false;
        long currentTime = System.currentTimeMillis();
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
}
