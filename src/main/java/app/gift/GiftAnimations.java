/*
 * Loads the gift entry and exit view animations from the core module's animation resources.
 */
package app.gift;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.dravator.basic.core.R;

public class GiftAnimations {
    public static Animation loadGiftInAnimation(Context context) {
        // The gift_in resource must inflate to a TranslateAnimation, or this cast throws
        // ClassCastException.
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    public static AnimationSet loadGiftOutAnimation(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }
}
