/*
 * Gives typed access to the one image view of the news_item_photo_carousel2 layout. An inflate
 * call builds the layout and passes its root to bind, and bind can also be called on an existing
 * tree. bind looks up iv_image among the root's children and throws a NullPointerException naming
 * that id if it is absent, so a returned binding never holds a null image.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemPhotoCarousel2Binding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    private NewsItemPhotoCarousel2Binding(@NonNull final  RelativeLayout rootView,
        @NonNull final  RCImageView ivImage)
    {
        this.rootView = rootView;
        this.ivImage = ivImage;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPhotoCarousel2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPhotoCarousel2Binding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is never left to the inflater; a given parent only shapes the layout params,
        // and addView below attaches the root on request.
        final View root = inflater.inflate(R.layout.news_item_photo_carousel2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPhotoCarousel2Binding bind(@NonNull final View rootView) {
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            id = R.id.iv_image;
            final RCImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new NewsItemPhotoCarousel2Binding(((RelativeLayout) rootView), ivImage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
