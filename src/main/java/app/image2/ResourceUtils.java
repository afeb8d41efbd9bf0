package app.image2;

import android.content.Context;

/**
 * Converts the dp sizes of image requests to pixels of the context's display.
 */
public class ResourceUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
