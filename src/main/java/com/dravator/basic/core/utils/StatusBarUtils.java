/*
 * Static helpers that adjust an activity window's status and navigation bars. They pad views by
 * the status bar height, set bar colours through StatusBarUtil, toggle dark-icon flags on the
 * platform and on vendor window fields reached by reflection, and switch between translucent,
 * transparent, immersive and hidden layouts with system UI visibility flags. applyStatusBarStyle
 * reads the current status bar colour and routes to setLightMode or setDarkMode. Those call
 * setDarkStatusBar or clearDarkStatusBar, which apply the MIUI, Meizu and platform flags in that
 * order. Reflection failures are swallowed, so on other devices the vendor steps change nothing.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏辅助类。
 */

public  class StatusBarUtils {

    public static final String MANUFACTURER_SAMSUNG = "samsung";
    public static final String MANUFACTURER_MEIZU = "Meizu";
    public static final String MANUFACTURER_XIAOMI = "Xiaomi";
    public static final String MANUFACTURER_OPPO = "OPPO";
    public static final int DEFAULT_BAR_HEIGHT = 16;
    /**
     * 给 View 增加 StatusBar 高度的 Padding。
     * @param context 使用的 Activity。
     * @param view 需要 Padding 的 View。
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void addStatusBarPadding(Context context, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative and are
        // left alone. Example: a 56 px bar with a 24 px status bar becomes 80 px, with 24 px more
        // top padding.
        if(layoutParams != null && layoutParams.height > 0){
            layoutParams.height += getStatusBarHeight(context);
        }
        // The padding is added each call, so calling twice adds the height twice. Pair each call
        // with one removeStatusBarPadding using a context of the same screen.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 移除给 View 增加的 StatusBar 高度的 Padding。
     * @param context 使用的 Activity。
     * @param view 已经添加了 Padding 的 View。
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void removeStatusBarPadding(Context context, View view) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams != null && layoutParams.height > 0){
            // Subtracts exactly what addStatusBarPadding added, so it is only correct after a
            // matching add.
            layoutParams.height -= getStatusBarHeight(context);
        }

        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() - getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 修改状态栏颜色
     * @param activity 需要设置的 activity。
     * @param color 状态栏颜色值。
     */
    public static void setStatusBarColor(Activity activity,  @ColorInt int color) {
        // The third argument comes from getNavBarCompensation and is passed straight to
        // StatusBarUtil.setColor.
        StatusBarUtil.setColor(activity, color, getNavBarCompensation(color));
    }

    /**
     * 修改状态栏颜色
     * @param activity 需要设置的 activity。
     * @param color 状态栏颜色值。
     */
    public static void setStatusBarColorWithOffset(Activity activity,  @ColorInt int color) {
        StatusBarUtil.setColor(activity, color, getNavBarCompensation(color));
    }

    /**
     * Android 6.0 以下、非小米、魅族、OPPO 设备上白色状态栏返回 50，否则返回 0。
     */
    public static int getNavBarCompensation(int color) {
        int offset = 0;
        // Example: API 22, white, a Samsung device gives 50. The same device on API 23 gives 0,
        // and a Xiaomi device on API 22 with white also gives 0.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && color == Color.WHITE
                && !isXiaomi() && !isMeizu() && !isOppo()){
            offset = 50;
        }
        return offset;
    }



    /**
     * 获取状态栏高度
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and the height is then 0.
        return resourceId>0?context.getResources().getDimensionPixelSize(resourceId):0;
    }

    /**
     * 获取状态栏颜色
     * @param activity 需要获取的 activity。
     * @return 状态栏颜色值。
     */
    public static int getStatusBarColor(Activity activity) {
        // Window.getStatusBarColor exists from API 21.
        return activity.getWindow().getStatusBarColor();
    }

    /**
     * 设置浅色状态栏 StatusBar，需要 api >= 23。
     **/
    @TargetApi(23)
    public static void setDarkStatusBar(Activity activity) {
        // Each vendor call does nothing when its fields are missing, so only the platform flag
        // takes effect on other devices.
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);
        setDarkModeFlag(activity, true);
    }

    /**
     * 清除深色状态栏 StatusBar，需要 api >= 23。
     */
    @TargetApi(23)
    public static void clearDarkStatusBar(Activity activity) {
        setMiuiDarkMode(activity, false);
        setMeizuDarkMode(activity, false);
        setDarkModeFlag(activity, false);
    }

    /**
     * 是否是 MIUI
     *
     * @return 是否是 MIUI
     */
    public static boolean isXiaomi() {
        return MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否是魅族手机
     *
     * @return 是否是魅族
     */
    public static boolean isMeizu() {
        return MANUFACTURER_MEIZU.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 设置小米浅色状态栏{@link android.graphics.Color#WHITE}引发背景色变化。
     * @param enable true 则 MIUI 状态栏变浅色，字体颜色则相反。
     */
    public static void setMiuiDarkMode(@NonNull Activity activity, boolean enable) {
        Window window = activity.getWindow();
        final Class<? extends Window> clazz = window.getClass();
        try {
            // The class is loaded by name; on other ROMs ClassNotFoundException is thrown and
            // caught below.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is darkModeFlag, so only that bit
            // changes, and a value of 0 clears it.
            extraFlagField.invoke(activity.getWindow(), enable ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {
        }
    }


    /**
     * 设置魅族浅色状态栏{@link android.graphics.Color#WHITE}。
     *
     * @param enable true 则 Flyme 状态栏变浅色，字体颜色则相反。
     */
    public static void setMeizuDarkMode(@NonNull Activity activity, boolean enable) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Both fields exist only on Flyme; elsewhere NoSuchFieldException is caught below.
            Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with a null receiver.
            int meizuFlag = field.getInt(null);
            int flags = meizuFlags.getInt(lp);
            if (enable) {
                flags |= meizuFlag;
            } else {
                flags &= ~meizuFlag;
            }
            meizuFlags.setInt(lp, flags);
            // The edited attributes must be set back on the window before the change takes effect.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置或清除状态栏深色图标标志，Android 6.0 以下改用 0x10 标志。
     * @param enable true 则设置，false 则清除。
     */
    public static void setDarkModeFlag(Activity activity, boolean enable) {
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        int flags;
        // On API 23 and later the light status bar flag is set or cleared. Below that,
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is toggled instead. Other visibility bits are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = enable ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags = enable ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 设置浅色导航栏标志，Android8.0以上。
     */
    public static void setLightStatusBar(Activity activity) {
        // Sets the light navigation bar flag, keeping other bits. Below API 26 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * 清除浅色导航栏标志，Android8.0以上
     */
    public static void clearLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        }
    }

    /**
     * 设置导航条颜色，需要 API >= 21
     * @param color 颜色。
     */
    public static void setNavigationBarColor2(@NonNull Activity activity,@ColorInt int color) {
        // Window.setNavigationBarColor exists from API 21.
        activity.getWindow().setNavigationBarColor(color);
    }


    /**
     * 判断是否存在 NavigationBar。
     * @param context context
     * @return 状态 true，没有为 false。
     */
    @TargetApi(14)
    public static boolean hasNavigationBar(Context context) {

        Resources resources = context.getResources();

        @SuppressLint("InternalInsetResource")
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasSoftwareKeys = true;
        // When the framework resource is missing, the answer falls back to whether the device has
        // no permanent menu key.
        if (id != 0) {
            boolean showNavigationBar = resources.getBoolean(id);
            // check override flag
            String sNavBarOverride = getSystemMainKeysProperty();

            // The property overrides the resource: "1" means no software keys and "0" means
            // software keys. A null or any other value uses config_showNavigationBar.
            if ("1".equals(sNavBarOverride)) {
                hasSoftwareKeys = false;
            } else if (!"0".equals(sNavBarOverride)) {
                hasSoftwareKeys = showNavigationBar;
            }
            return hasSoftwareKeys;
        }

        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * Reads the qemu.hw.mainkeys system property through the hidden SystemProperties.get, reached
     * by reflection. Any Throwable leaves the result null.
     */
    public static String getSystemMainKeysProperty() {
        String key = "qemu.hw.mainkeys";
        String value = null;
        Class<?> localClass;
        try
        {
            localClass = Class.forName("android.os.SystemProperties");
            Method method = localClass.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            value = (String)method.invoke(null, key);

        }catch(Throwable ignored){}

        return value;
    }

    /**
     * 获取导航条高度
     * @param context context
     * @return 高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns 0 whenever hasNavigationBar reports no bar, whatever the dimension resource
        // holds.
        if (hasNavigationBar(context)) {
            @SuppressLint("InternalInsetResource") int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * 隐藏状态栏的全屏模式。
     */
    @TargetApi(19)
    public static void setImmersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The visibility flags are replaced rather than combined, so any earlier flags are
        // cleared.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 设置透明状态栏。
     * @param activity 需要设置的 activity。
     */

    @TargetApi(19)
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The layout extends under the status bar, which is drawn transparent. As above, the
        // visibility flags are replaced.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置透明状态栏。
     * @param activity 需要设置的 activity。
     */
    public static void setTransparentStatusBar(@NonNull Activity activity) {
        applyTransparentStatusBar(activity.getWindow());
    }

    /**
     * 透过状态栏的 Activity 不透过虚拟按键的版本。
     */
    public static void applyTransparentStatusBar(Window window) {

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The translucent flag is cleared because while it is set, the colour given to
        // setStatusBarColor is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置导航透明栏。
     * @param activity 需要设置的 activity。
     */
    public static void setTranslucentNavigationBar(@NonNull Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Unlike the status bar methods above, this ORs the new flags into the existing ones, so
        // earlier settings survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);

    }

    /**
     * 这个一个点击全屏按钮的隐藏态。隐藏底部虚拟按键等的交互呈现。
     * 影响虚拟按键的隐藏，但不会影响状态栏。
     * @param activity 需要隐藏的 activity。
     */
    public static void hideNavigationBar(@NonNull final Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // With IMMERSIVE_STICKY, a swipe shows the navigation bar only briefly and it hides again
        // without clearing these flags.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 判断是否是 OPPO
     */
    public static boolean isOppo() {
        // Compares with a literal equal to MANUFACTURER_OPPO, ignoring case, like isXiaomi and
        // isMeizu.
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 按当前状态栏颜色设置图标深浅：浅色背景用深色图标，否则用浅色图标。
     */
    public static void applyStatusBarStyle(Activity activity) {
        // A light background takes dark icons through setLightMode; anything else takes light
        // icons through setDarkMode.
        if (app.util.ResUtils.isLightColor(getStatusBarColor(activity))) {
            setLightMode(activity);
        } else {
            setDarkMode(activity);
        }
    }

    /**
     * 浅色状态栏背景：深色图标。
     */
    public static void setLightMode(Activity activity) {
        // Light mode here means a light background, so it sets the dark-icon flags.
        setDarkStatusBar(activity);
    }

    /**
     * 深色状态栏背景：浅色图标。
     */
    public static void setDarkMode(Activity activity) {
        clearDarkStatusBar(activity);
    }
}
