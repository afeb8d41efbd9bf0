/*
 * Binds the news_item_photo_two_vertical layout, exposing its LinearLayout root and one
 * RecyclerView. inflate builds the layout and passes its root to bind, or a caller binds a tree it
 * already has. bind casts the root for rlItemRoot, then finds rl_photo_two_vertical among the
 * root's children, throwing a NullPointerException with that id's name if it is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoTwoVerticalBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the private root; bind fills both from one view.
     */
    @NonNull
    public final LinearLayout rlItemRoot;

    @NonNull
    public final RecyclerView rlPhotoTwoVertical;

    private NewsItemPhotoTwoVerticalBinding(@NonNull final  LinearLayout rootView,
        @NonNull final  LinearLayout rlItemRoot,
        @NonNull final  RecyclerView rlPhotoTwoVertical)
    {
        this.rootView = rootView;
        this.rlItemRoot = rlItemRoot;
        this.rlPhotoTwoVertical = rlPhotoTwoVertical;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is done below through addView rather than by the inflater, so the root is
        // built with parent's layout params either way.
        final View root = inflater.inflate(R.layout.news_item_photo_two_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPhotoTwoVerticalBinding bind(@NonNull final View rootView) {
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            // Cast before any lookup and without setting id; a root that is not a LinearLayout
            // throws ClassCastException here.
            final LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.rl_photo_two_vertical;
            final RecyclerView rlPhotoTwoVertical = ViewBindings.findChildViewById(rootView, R.id.rl_photo_two_vertical);
            if (rlPhotoTwoVertical == null) {
                break missingId;
            }

            return new NewsItemPhotoTwoVerticalBinding(((LinearLayout) rootView), rlItemRoot, rlPhotoTwoVertical);
        }
        // Only the RecyclerView lookup breaks out, so id here is always
        // R.id.rl_photo_two_vertical.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
