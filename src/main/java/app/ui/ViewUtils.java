/*
 * Static helpers for display metrics and unit conversion, screen and status bar size, soft
 * keyboard control, margins and one-shot layout callbacks. Most helpers read fresh metrics from
 * the default display on every call, while getDensity caches the density in a static field after
 * its first call.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 视图相关工具
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class
ViewUtils {

    /**
     * Cache for getDensity, where 0 means not read yet. The field is public, so a value written
     * elsewhere replaces the cache.
     */
    public static float density;

    /**
     * dp转px
     */
    public static float dp2px(Context context, float dp){
        // Example: 16dp on a display with density 2.0 gives 32.0px.
        return dp * getDisplayMetrics(context).density;
    }

    /**
     * sp转px
     */
    public static float sp2px(Context context, float dp){
        // scaledDensity includes the user's font scale, so 14sp at density 2.0 with font scale
        // 1.15 (scaledDensity 2.3) gives 32.2px.
        return dp * getDisplayMetrics(context).scaledDensity;
    }

    /**
     * px转dp
     */
    public static float px2dp(Context context, float px){
        return px / getDisplayMetrics(context).density;
    }

    /**
     * px转sp
     */
    public static float px2sp(Context context, float px){
        // The int cast truncates before the value widens back to float: 31px at scaledDensity 2.0
        // gives 15.0, not 15.5.
        return (int)(px / getDisplayMetrics(context).scaledDensity);
    }

    /**
     * 获取设备分辨率对象
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 获取设备屏幕像素密度
     */
    public static float getDensity(Context context) {
        // Read once and then reused, so a later change in display density is not picked up.
        if(density == 0.0){
            density = getDisplayMetrics(context).density;
        }
        return density;
    }

    /**
     * 获取设备屏幕尺寸
     */
    public static int[] getScreenSize(Activity activity) {
        int[] size = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int realWidth  = metrics.widthPixels;
        int realHeight = metrics.heightPixels;
        try {
            Point realSize = new Point();
            // Calls Display.getRealSize by reflection to get the full pixel size; if that call
            // fails, the exception is swallowed and the metrics width and height are kept.
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            realWidth  = realSize.x;
            realHeight = realSize.y;
        } catch ( Exception ex ) {}
        size[0] = realWidth;
        size[1] = realHeight;
        return size;
    }

    /**
     * 获取设备屏幕高度
     */
    public static float getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * 获取设备屏幕宽度
     */
    public static float getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * 获取系统状态栏像素高度
     */
    public static int getStatusBarHeight(Context context) {

        Class<?> c  = null;
        Object   obj = null;
        Field    field = null;
        int x = 0, sbar = 0;

        try {
            // Reads the platform's internal status_bar_height dimen id by reflection, then
            // resolves it to pixels through the context's resources; any failure prints a stack
            // trace and returns 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sbar;
    }

    /**
     * 隐藏输入法键盘
     */
    public static void hideKeyboard(Context context, View target) {
        if (target == null)return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method manager reports it is active; a null target has already
        // returned above.
        if (imm.isActive())imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * 显示输入法键盘
     */
    public static void showKeyboard(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.showSoftInput(target,InputMethodManager.SHOW_FORCED);
    }

    /**
     * 切换输入法键盘
     */
    public static void toggleKeyboard(Context context, View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 设置dialog显示时弹出输入法键盘
     */
    public static void setDialogInputHidden(Dialog dialog){
        // SOFT_INPUT_STATE_VISIBLE shows the keyboard when the dialog's window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 设置 view 的外边距（布局参数须为 MarginLayoutParams）
     */
    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        // The cast throws ClassCastException when the parent gave the view plain LayoutParams;
        // setLayoutParams then requests a layout with the new margins.
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        view.setLayoutParams(lp);
    }

    /**
     * view 完成布局后回调一次它的宽高
     */
    public static void whenLaidOut(final View view, final SizeCallback callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the callback fire once, on the first global
                // layout after registration, with the view's laid-out width and height in pixels.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onSize(view.getWidth(), view.getHeight());
            }
        });
    }

    public interface SizeCallback {
        void onSize(int width, int height);
    }

}
