package app.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * General image banner abstraction.
 */
public abstract class ImageBanner {

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * This is the number of slides the banner shows.
     */
    public abstract int getCount();

    /**
     * The tag identifies the image to load, and placeholderRes is shown until it loads.
     */
    public abstract void loadImage(ImageView view, String tag, int placeholderRes);

    public abstract String getTitle();
    
    @DrawableRes
    public abstract int getPlaceholderRes();
    
    /**
     * Whether loop mode is enabled.
     *
     * @return true if the banner should cycle through slides continuously
     */
    public boolean isLoopEnabled() {
        // Looping is off unless a subclass overrides this.
        return false;
    }

    /**
     * Whether auto-play is enabled.
     * Default is false.
     *
     * @return true if the banner should start playback automatically
     */
    public boolean isAutoPlay() {
        return false;
    }

    /**
     * Called when the given view is attached. Default: no-op.
     *
     * @param view the attached view
     */
    public void onAttach(View view) {
    }

    /**
     * Called when the given view is detached. Default: no-op.
     *
     * @param view the detached view
     */
    public void onDetach(View view) {
    }

}
