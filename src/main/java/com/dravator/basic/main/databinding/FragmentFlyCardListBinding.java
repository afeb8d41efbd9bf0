/*
 * Binds the fly-card list layout. `inflate` builds the view tree from `fragment_fly_card_list` and
 * passes its root to `bind`. `bind` finds the blurred background image, the empty-state
 * `RelativeLayout` and the `ViewPager2`, then keeps them with the root in final fields. All three
 * views are required; the first one missing aborts binding with a `NullPointerException`, so
 * callers never receive a partially bound instance.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

public final class FragmentFlyCardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBlurBg;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentFlyCardListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBlurBg, @NonNull RelativeLayout rlEmpty,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivBlurBg = ivBlurBg;
        this.rlEmpty = rlEmpty;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // `false` keeps the inflater from attaching; the parent, when given, only shapes the
        // root's layout params. `addView` then attaches it, which needs a non-null `parent`.
        View root = inflater.inflate(R.layout.fragment_fly_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlyCardListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in the order `iv_blur_bg`, `rlEmpty`, `viewPager2`. Only the first missing
        // one is reported, even when several are absent.
        missingId: {
            id = R.id.iv_blur_bg;
            ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
            return new FragmentFlyCardListBinding((ConstraintLayout) rootView, ivBlurBg, rlEmpty,
                    viewPager2);
        }
        // Builds the message from the full resource name of the id left by the last lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
