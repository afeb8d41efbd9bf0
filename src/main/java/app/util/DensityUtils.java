/*
 * Static helpers for display metrics, the soft keyboard, window styling, and package and device
 * info. Every dp conversion goes through toPx, which uses the given context's metrics or, when
 * that is null, AppContextHolder's. Many methods are aliases that delegate to one of these.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import android.app.ActivityManager;

/**
 * 尺寸换算、屏幕、软键盘与应用信息等工具。
 */
public class DensityUtils {

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the Application, which must already be set in
        // AppContextHolder.
        Context c = context != null ? context : AppContextHolder.getContext();
        return c.getResources().getDisplayMetrics();
    }

    private static float toPx(Context context, double dp) {
        // applyDimension with COMPLEX_UNIT_DIP multiplies dp by the metrics' density; double
        // inputs are cast to float here.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, metrics(context));
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 and truncates to round to the nearest pixel: 10 dp at density 2.75 is 27.5 px,
        // which gives 28.
        return (int) (toPx(context, dp) + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, double dp) {
        return (int) (toPx(context, dp) + 0.5f);
    }

    public static int dpOf(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, double dp) {
        return toPx(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        return toPx(context, dp);
    }

    public static float dpToPx(float dp) {
        return toPx(null, dp);
    }

    public static float dipToPx(Context context, double dp) {
        return toPx(context, dp);
    }

    public static float dipToPx(float dp) {
        return toPx(null, dp);
    }

    public static float dp(float dp) {
        return toPx(null, dp);
    }

    public static float convertDp(Context context, float dp) {
        return toPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels comes from the chosen metrics, so it reflects the display size the resources
        // report, including orientation.
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension and returns 0 when the system has
        // none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 弹窗窗口：透明状态栏，内容铺到状态栏下
     */
    public static void applyWindowStyle(Window window) {
        if (window == null) {
            return;
        }
        // setStatusBarColor takes effect only with this flag. The two layout flags let content
        // extend under the transparent status bar while keeping insets stable.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The EditText must hold focus before showSoftInput, which targets the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        showSoftInput(activity, editText);
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so a field that is not attached to a window has none
            // to hide from.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideInputMethod(Activity activity, EditText editText) {
        hideSoftInput(activity, editText);
    }

    /**
     * 收起软键盘；view 为空时取当前获得焦点的 View
     */
    public static void hideKeyboard(Activity activity, View view) {
        // A null activity does nothing here, while the other keyboard helpers need a non-null
        // activity and EditText.
        if (activity == null) {
            return;
        }
        // Falls back to the focused view and then to the decor view, so there is a view to take
        // the window token from.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            target = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(Activity activity, EditText editText) {
        toggleKeyboard(activity, editText);
    }

    public static void toggleKeyboard(Activity activity, EditText editText) {
        // Takes focus first so the keyboard shown by the forced toggle goes to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, which is treated as
        // not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives version code 0.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        return AppContextHolder.getVersionName(context);
    }

    /**
     * 设备标识（ANDROID_ID），用作应用实例的 appId
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; it is returned as an empty string so callers never receive null.
        return id == null ? "" : id;
    }

    public static String getAppId(Context context) {
        return getDeviceId(context);
    }

    public static String getAppId() {
        // Without a context this uses AppContextHolder's context, so init must have run first.
        return getDeviceId(AppContextHolder.getContext());
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Looks for the running process entry whose pid matches this process. If the list is
            // null or has no match, it returns the package name, which is the default name of an
            // app's main process.
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }
}
