/*
 * Dimension helpers that take the application context from AppContextHolder, so callers need not
 * pass one. The screen-size methods forward to DensityUtils.
 */
package app.util;

import android.content.Context;

/**
 * 尺寸与屏幕工具（不需要传 Context 的版本）。
 */
public class ViewUtils2 {

    private static Context context() {
        return AppContextHolder.getContext();
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(context(), dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(context(), dp);
    }

    public static int pxToDp(float px) {
        // Rounds to the nearest dp by adding 0.5 before truncating. For example, 301px at density
        // 2.0 gives 150.5 + 0.5 = 151.
        return (int) (px / context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    /**
     * 展开全文的按钮文字
     */
    public static String getFullTextLabel(Context context) {
        // The context is not used. The label is the fixed text "全文".
        return "全文";
    }
}
