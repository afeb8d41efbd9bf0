/*
 * Connects the activity_news_channel layout to its two required child views and its LinearLayout
 * root. inflate builds the tree and passes the root to bind, which finds content_view and then
 * toolbar, stopping at the first missing id with a NullPointerException that names it.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityNewsChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout contentView;
    /**
     * Typed ImageView, so the view under R.id.toolbar must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView toolbar;

    private ActivityNewsChannelBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout contentView, @NonNull ImageView toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_news_channel, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsChannelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout. If
            // content_view is found but toolbar is absent, this line is never reached: the break
            // sends id = R.id.toolbar to the throw.
            return new ActivityNewsChannelBinding((LinearLayout) rootView, contentView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
