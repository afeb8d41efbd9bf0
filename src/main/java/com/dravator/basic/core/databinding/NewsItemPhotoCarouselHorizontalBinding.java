/*
 * Binds the news_item_photo_carousel_horizontal layout, exposing its RelativeLayout root twice (as
 * getRoot and as rlItemRoot) and one RecyclerView. inflate builds the layout and passes its root
 * to bind, or bind is called on a tree built elsewhere. bind needs only one lookup,
 * rl_photo_horizontal, and throws a NullPointerException naming it when it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoCarouselHorizontalBinding implements ViewBinding
{
    /**
     * Same object as rlItemRoot; both come from one cast of the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlItemRoot;

    @NonNull
    public final RecyclerView rlPhotoHorizontal;

    private NewsItemPhotoCarouselHorizontalBinding(@NonNull final  RelativeLayout rootView,
        @NonNull final  RelativeLayout rlItemRoot,
        @NonNull final  RecyclerView rlPhotoHorizontal)
    {
        this.rootView = rootView;
        this.rlItemRoot = rlItemRoot;
        this.rlPhotoHorizontal = rlPhotoHorizontal;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
                                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Not attached by the inflater; attachment, if asked for, happens through addView below.
        final View root = inflater.inflate(R.layout.news_item_photo_carousel_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPhotoCarouselHorizontalBinding bind(@NonNull final View rootView) {
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            // The root is cast before any lookup and is not assigned to id, so a root of the wrong
            // type fails with ClassCastException rather than the missing-view message.
            final RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.rl_photo_horizontal;
            final RecyclerView rlPhotoHorizontal = ViewBindings.findChildViewById(rootView, R.id.rl_photo_horizontal);
            if (rlPhotoHorizontal == null) {
                break missingId;
            }

            return new NewsItemPhotoCarouselHorizontalBinding(((RelativeLayout) rootView), rlItemRoot, rlPhotoHorizontal);
        }
        // Only rl_photo_horizontal can reach here, so the message always names that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
