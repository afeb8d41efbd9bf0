/*
 * A vertical LinearLayout holds an ImageView above a TextView, and the whole layout is its own
 * click listener. A click flips liked, redraws the icon through updateIcon and then calls the
 * listener. setLiked and the drawable setters only redraw; they neither animate nor call the
 * listener. The starting drawables come from the first Icon of ZoomPraiseUtils.createPraiseIcons.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Praise button: an icon above a count text. A click toggles the liked state, swaps the icon
 * (zooming it briefly when liked) and tells the OnLikeListener.
 */
public class LikeButton extends LinearLayout implements View.OnClickListener {

    public interface OnLikeListener {
        void liked(LikeButton likeButton);

        void unLiked(LikeButton likeButton);
    }

    private final ImageView iconView;
    private final TextView textView;
    private int likeDrawableRes;
    private int unlikeDrawableRes;
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Only the first icon is used, so that list must not be empty or get(0) throws.
        Icon icon = ZoomPraiseUtils.createPraiseIcons().get(0);
        likeDrawableRes = icon.getOnIconResourceId();
        unlikeDrawableRes = icon.getOffIconResourceId();
        iconView = new ImageView(context);
        // The icon is a square 30 dp on each side, turned into pixels for the current screen.
        int size = (int) ZoomPraiseUtils.dpToPx(context, 30);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The click area is the whole layout, the icon and the text alike.
        setOnClickListener(this);
        // liked starts false, so a new button shows the unliked drawable.
        updateIcon();
    }

    @Override
    public void onClick(View v) {
        liked = !liked;
        updateIcon();
        // Only liking zooms: the icon jumps to 1.3 times its size and shrinks back to 1 over 300
        // ms. Unliking just swaps the drawable.
        if (liked) {
            iconView.setScaleX(1.3f);
            iconView.setScaleY(1.3f);
            iconView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        // The listener runs after the icon has changed, and with no listener set a click still
        // toggles the state.
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
    }

    private void updateIcon() {
        iconView.setImageResource(liked ? likeDrawableRes : unlikeDrawableRes);
    }

    /**
     * Sets the state without animation or listener calls, which suits showing a value the server
     * already holds.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        updateIcon();
    }

    /**
     * The icon redraws at once, so setting a drawable after setLiked still shows the right image.
     */
    public void setLikeDrawableRes(int resId) {
        this.likeDrawableRes = resId;
        updateIcon();
    }

    public void setUnlikeDrawableRes(int resId) {
        this.unlikeDrawableRes = resId;
        updateIcon();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
