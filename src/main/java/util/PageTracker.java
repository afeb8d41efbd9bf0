/*
 * Logs at info level under LogUtil's tag, for example "page home".
 */
package util;

/**
 * 页面展示打点：把页面名写入统计日志。
 */
public class PageTracker {

    public static void trackPage(String pageName) {
        LogUtil.log("page", pageName);
    }
}
