/*
 * Holds two process-wide static values, a flag and a count, that callers write and read directly
 * with no synchronization. They start as false and 0 until set.
 */
package app.util;

/**
 * 进程内共享的“更多”入口状态：是否显示与显示样式，由列表接口返回后写入。
 */
public class GlobalState {

    private static boolean enabled;
    private static int count;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
    }
}
