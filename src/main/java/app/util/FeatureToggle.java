/*
 * Turns a window gray when the solemn-mode flag from AppThemeInstance is on. It does this by
 * putting the decor view on a hardware layer whose paint carries a zero-saturation color filter.
 * Every public apply-style method funnels into gray with the same effect. When the flag is off,
 * gray returns without touching the window, so it does not reset a layer set earlier.
 */
package app.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

/**
 * 肃穆（灰色）模式：开启时把窗口内容整体置灰。Activity 之外的弹窗窗口由调用方交给这里处理。
 */
public class FeatureToggle {

    private static final FeatureToggle INSTANCE = new FeatureToggle();

    public static FeatureToggle getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is read from AppThemeInstance on every call, not cached here.
     */
    public boolean isEnabled() {
        return AppThemeInstance.getInstance().isSolemnMode();
    }

    /**
     * Reports the same flag as isEnabled.
     */
    public boolean isSmallerWindowMode() {
        return isEnabled();
    }

    private void gray(Window window) {
        if (window == null || !isEnabled()) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each color to a gray of matching luminance.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The whole decor view tree is drawn into one offscreen layer and filtered as it is
        // composited. Child views, including ones added later, come out gray without being touched
        // individually.
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * This and the six methods below it only call gray. They differ in name alone.
     */
    public void apply(Window window) {
        gray(window);
    }

    public void applyToWindow(Window window) {
        gray(window);
    }

    public void applyTransparentWindow(Window window) {
        gray(window);
    }

    public void applyImmersiveBar(Window window) {
        gray(window);
    }

    public void prepareWindow(Window window) {
        gray(window);
    }

    public void decorateWindow(Window window) {
        gray(window);
    }

    public void refreshWindow(Window window) {
        gray(window);
    }
}
