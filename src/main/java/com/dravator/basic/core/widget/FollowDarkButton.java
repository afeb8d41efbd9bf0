/*
 * Dark variant that ignores followType, the icon style and the theme: it always shows text, in red
 * when unfollowed and in faint white on a dark background when followed. Its applyButtonStyle is
 * reached from the parent constructor through initView.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;

public class FollowDarkButton extends FollowButton {

    public FollowDarkButton(Context context) {
        super(context);

    }

    public FollowDarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void applyButtonStyle() {
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_p100));
        rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
    }

    @Override
    public void setFollowed(boolean followed) {
        // Same change-only check as the parent, so the first setFollowed(false) keeps the
        // constructor's look.
        if (this.followed != followed) {
            this.followed = followed;
            followText.setText(getContext().getString(followed ? R.string.string_followed : R.string.string_follow));
            if (followed) {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p20));
                rootLayout.setBackgroundResource(R.drawable.shape_media_followed_dark_bg);
            } else {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_p100));
                rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
            }
        }
    }


}
