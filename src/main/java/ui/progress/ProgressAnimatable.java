/*
 * Holds animation constants, including the delay in milliseconds between animation frames.
 */
package ui.progress;

import android.graphics.drawable.Animatable;

public interface ProgressAnimatable extends Animatable {
    public static final int FRAME_DELAY_MS = 16;
    public static final int MAX_ALPHA = 250;
}
