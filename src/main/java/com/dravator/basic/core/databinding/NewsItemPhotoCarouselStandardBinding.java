/*
 * Binds the news_item_photo_carousel_standard layout, whose root is a ConstraintLayout, and
 * exposes the OnScreenCarouselView inside it. inflate builds the layout and hands its root to
 * bind, and bind can also take an existing tree. bind first finds cv_photo_standard, throwing a
 * NullPointerException with that id's name if it is absent, then casts the root for rlItemRoot, so
 * both fields and getRoot refer to real views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class NewsItemPhotoCarouselStandardBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OnScreenCarouselView cvPhotoStandard;

    /**
     * The root itself, not a child; equal to getRoot().
     */
    @NonNull
    public final ConstraintLayout rlItemRoot;

    private NewsItemPhotoCarouselStandardBinding(@NonNull final  ConstraintLayout rootView,
        @NonNull final  OnScreenCarouselView cvPhotoStandard,
        @NonNull final  ConstraintLayout rlItemRoot)
    {
        this.rootView = rootView;
        this.cvPhotoStandard = cvPhotoStandard;
        this.rlItemRoot = rlItemRoot;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView attaches
        // the root when attachToParent is true.
        final View root = inflater.inflate(R.layout.news_item_photo_carousel_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPhotoCarouselStandardBinding bind(@NonNull final View rootView) {
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            id = R.id.cv_photo_standard;
            final OnScreenCarouselView cvPhotoStandard = ViewBindings.findChildViewById(rootView, R.id.cv_photo_standard);
            if (cvPhotoStandard == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing carousel is reported before a root of
            // the wrong type would throw ClassCastException.
            final ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

            // The root is cast again for the constructor; both casts yield the same object.
            return new NewsItemPhotoCarouselStandardBinding(((ConstraintLayout) rootView), cvPhotoStandard,
                rlItemRoot);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
