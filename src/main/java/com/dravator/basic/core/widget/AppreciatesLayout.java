/*
 * Fills a horizontal row with one round avatar per URL, each pulled back over the one before it,
 * and shows only as many as the row's width can hold. Each call first removes the old avatars, so
 * the row always matches the latest list.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import app.util.GlideImageLoader;

/**
 * A row of the round avatars of the users who gave a reward, overlapping a little, as many as fit.
 */
public class AppreciatesLayout extends LinearLayout {

    public AppreciatesLayout(Context context) {
        this(context, null);
    }

    public AppreciatesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUrls(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Each avatar is a 28 dp square; the negative 6 dp margin makes every avatar after the
        // first overlap its left neighbour.
        int size = (int) (28 * density);
        int overlap = (int) (-6 * density);
        // Before the first layout the width is 0, so the full screen width is used instead.
        int available = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Each extra avatar takes size + overlap pixels, for example at density 2: size 56, step
        // 44, available 1080 gives (1080 - 56) / 44 + 1 = 24 avatars; at least one is always
        // shown.
        int count = Math.max(1, (available - size) / (size + overlap) + 1);
        for (int i = 0; i < urls.size() && i < count; i++) {
            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : overlap;
            addView(avatar, params);
            GlideImageLoader.displayImage(3, getContext(), avatar, urls.get(i));
        }
    }
}
