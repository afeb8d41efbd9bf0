/*
 * Caches the display's size, density and system bar heights in public static fields and converts
 * between dp, sp and px with them. The static initializer runs loadDisplayInfo with the
 * application context, which fills size and density. longSide, statusBarHeight and
 * navigationBarHeight stay 0 until loadScreenInfo runs. getScreenWidth and getScreenHeight call
 * loadScreenInfo whenever their value is still 0. The fields are unsynchronized, and any caller
 * may overwrite them.
 */
package app.comment2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.util.AppContextHolder;

public class ScreenUtils2 {

    public static final String TAG = "Demo.ScreenUtil";
    /**
     * Share of the screen's short side returned by getDialogWidth.
     */
    public static double WIDTH_RATIO = 0.85;
    /**
     * 屏幕宽度像素
     */
    public static int screenWidth;
    /**
     * 屏幕高度像素
     **/
    public static int screenHeight;
    /**
     * 屏幕短边像素
     */
    public static int shortSide;
    /**
     * 屏幕长边像素
     */
    public static int longSide;
    /**
     * 屏幕像素密度
     */
    public static float density;
    public static float scaledDensity;
    public static float xdpi;
    public static float ydpi;
    public static int densityDpi;
    public static int dialogWidth;

    /**
     * 状态栏高度
     */
    public static int statusBarHeight;
    /**
     * 导航栏高度
     */
    public static int navigationBarHeight;

    static {
        // 类加载时读取屏幕信息
        loadDisplayInfo(AppContextHolder.getContext());
    }

    /**
     * Fills every metric field; a null context leaves them as they were. The short and long side
     * are the smaller and larger of width and height, so they hold in either orientation:
     * 2340×1080 gives 1080 and 2340.
     */
    public static void loadScreenInfo( Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        shortSide = (screenWidth > screenHeight) ? screenHeight : screenWidth;
        longSide = (screenWidth < screenHeight) ? screenHeight : screenWidth;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        xdpi = displayMetrics.xdpi;
        ydpi = displayMetrics.ydpi;
        densityDpi = displayMetrics.densityDpi;
        statusBarHeight = getStatusBarHeight(context);
        navigationBarHeight = getNavigationBarHeight(context);
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    /**
     * dp转px
     */
    public static int dp2px( float dpVal) {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel: density
        // 2.75 and 10 dp give 27.5 + 0.5 = 28 px.
        return (int)(dpVal * density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp( float pxVal) {
        return (int)(pxVal / density + 0.5f);
    }

    /**
     * sp转px
     */
    public static int sp2px( float spVal) {
        return (int)(spVal * scaledDensity + 0.5f);
    }

    public static int getDialogWidth() {
        // 85% of the short side, truncated and also stored in dialogWidth: 1080 gives 918. It uses
        // whatever shortSide holds, and gives 0 if nothing was loaded.
        dialogWidth = (int) (shortSide * WIDTH_RATIO);
        return dialogWidth;
    }

    public static int getScreenHeight() {
        // A value of 0 is taken to mean the metrics were never loaded.
        if (screenHeight == 0) {
            loadScreenInfo(AppContextHolder.getContext());
        }
        return screenHeight;
    }

    public static int getScreenWidth( ) {
        if (screenWidth == 0) {
            loadScreenInfo(AppContextHolder.getContext());
        }
        return screenWidth;
    }

    public static int getNavigationBarHeight( Context mContext) {
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when the system defines no such dimension, and 0 is returned in
        // that case.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    public static int getStatusBarHeight( Context mContext) {
        // Same lookup rule as the navigation bar: 0 when the dimension is absent.
        int id = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mContext.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 读取屏幕信息（不含长边、状态栏与导航栏高度）
     */
    public static void loadDisplayInfo( Context context) {
        // Runs from the static initializer; if the application context is still null there, every
        // field keeps its default of 0.
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        shortSide = (screenWidth > screenHeight) ? screenHeight : screenWidth;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        xdpi = displayMetrics.xdpi;
        ydpi = displayMetrics.ydpi;
        densityDpi = displayMetrics.densityDpi;
        Log.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    @RequiresApi ( api = Build.VERSION_CODES.KITKAT )
    public static void setFullScreen(@NonNull final Activity context, boolean isFullScreen) {
        setWindowFullScreen(context.getWindow(), isFullScreen);
    }

    @RequiresApi ( Build.VERSION_CODES.KITKAT )
    public static void setWindowFullScreen(@NonNull Window window, boolean isFullScreen) {
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (isFullScreen) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~(option));
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
        }
    }
}
