/*
 * Binds the news_item_photo_carousel layout, exposing its RelativeLayout root and a single
 * RCImageView. Either inflate method builds the layout and passes the root to bind, which can also
 * take a tree built elsewhere. bind finds iv_image under the root and, if it is missing, throws a
 * NullPointerException whose message ends with the id's resource name, such as ":id/iv_image".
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

public final class NewsItemPhotoCarouselBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    private NewsItemPhotoCarouselBinding(@NonNull final  RelativeLayout rootView,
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
    public static NewsItemPhotoCarouselBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPhotoCarouselBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; the false flag keeps
        // the inflater from attaching, and addView does that below when attachToParent is true.
        final View root = inflater.inflate(R.layout.news_item_photo_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPhotoCarouselBinding bind(@NonNull final View rootView) {
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            id = R.id.iv_image;
            final RCImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            // Reached only once ivImage is non-null; a root of any type other than RelativeLayout
            // fails this cast.
            return new NewsItemPhotoCarouselBinding(((RelativeLayout) rootView), ivImage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
