package app.overlay;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

/**
 * The floating-window entry as the window code in this package reads it: the parameters a window
 * is built from.
 */
public class FloatWindowManager {

    public static class FloatWindowParams {
        public Context context;
        public View view;
        public int width;
        public int height;
        public int gravity;
        public int xOffset;
        public int yOffset;
        public int moveType;
        public long duration;
        public TimeInterpolator interpolator;
        public boolean lifecycleFlag;
        public Class[] lifecycleFilter;
    }
}
