/*
 * Sets the status bar colour, transparency and icon darkness, and reads the status bar height.
 * Colour and transparency adjust window flags. Dark icons can be set three ways: on MIUI through a
 * reflective setExtraFlags call, on Meizu through a reflective field on LayoutParams, and
 * elsewhere through system UI visibility flags. The vendor methods do nothing when the reflected
 * members are missing, so callers can try several in turn.
 */
package com.dravator.client;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {

    public static final int fakeStatusBarViewId = R.id.client_statusbarutil_fake_status_bar_view;

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusBarColor) {
        // The window must draw system bar backgrounds and must not be translucent for
        // setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(statusBarColor);
    }


    /**
     * 设置MIUI的状态栏是否为暗色调
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏文字及图标颜色设置为暗色
     */
    public static void setMiuiDarkIcon(@NonNull Activity activity, boolean dark) {
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        try {
            // On systems without this class the lookup throws, and the empty catch makes the whole
            // call a no-op.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // With darkModeFlag passed as the mask, a value of darkModeFlag turns dark icons on
            // and a value of 0 turns them off.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置Meizu的状态栏是否为暗色调
     *
     * @param activity 需要设置的activity
     * @param darkIcon 是否把状态栏文字及图标颜色设置为暗色
     */
    public static void setMeizuDarkIcon(@NonNull Activity activity, boolean darkIcon) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit comes from a static field, hence getInt(null). The flags belong to this
            // LayoutParams instance, so the changed params are applied again with setAttributes.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // OR sets the bit and AND NOT clears it. For example, with bit 0x200 and flags 0x201,
            // clearing gives 0x001 and other bits stay as they were.
            if (darkIcon) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
    }

    /**
     * 状态栏文字及图标颜色设置
     *
     * @param activity 当前要设置的acticity
     * @param isDark   深色字体/图标
     */
    public static void setMarshmallowDarkIcon(Activity activity, boolean isDark) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current visibility flags, so only the icon bit changes.
        int flags = decorView.getSystemUiVisibility();
        // From Android M the standard light-status-bar flag gives dark icons; below M, the raw
        // 0x10 bit is toggled instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if (isDark) {
                flags |= 0x10;
            } else {
                flags &= ~0x10;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setTransparentStatusBar(Window window) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady. This replaces all earlier visibility flags, including a light-status-bar
        // bit set by setMarshmallowDarkIcon.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 if the dimen is absent, and getDimensionPixelSize(0) then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
