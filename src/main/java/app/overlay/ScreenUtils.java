/*
 * Static display helpers: the screen size is read once from the default display and cached for all
 * later width and height calls. The class also checks the overlay-drawing permission and inflates
 * a layout without a parent.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

public class ScreenUtils {
    /**
     * Filled on the first width or height call, from whatever context is passed then, and never
     * refreshed afterwards.
     */
    public static Point screenSize;

    public static int getScreenWidth(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.x;
    }

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.y;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * With a null root, the layout_* attributes of the inflated root view are not applied.
     */
    public static View inflateView(Context context, int layoutId) {
        return ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layoutId, null);
    }
}
