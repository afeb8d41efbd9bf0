package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.common.R;

/**
 * Round follow button on a video: shows the follow icon; showFollowed switches to the followed
 * icon and hides the button shortly after, resetState brings the follow icon back.
 */
public class CircleFollowButton extends AppCompatImageView {

    private static final long HIDE_DELAY = 800;
    private final Runnable hide = () -> setVisibility(GONE);

    public CircleFollowButton(Context context) {
        this(context, null);
    }

    public CircleFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public void showFollowed() {
        setImageResource(R.drawable.ic_media_followed_lj);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }

    public void resetState() {
        removeCallbacks(hide);
        setImageResource(R.drawable.ic_media_unfollow_lj);
        setVisibility(VISIBLE);
    }
}
