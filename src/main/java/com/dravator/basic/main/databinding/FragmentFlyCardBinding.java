/*
 * Binds the fly-card layout. `inflate` builds the view tree from `fragment_fly_card` and hands its
 * root to `bind`. `bind` finds twelve required child views by id and stores them, with the root,
 * in final fields of a new instance. Callers reach the children through the public fields and the
 * root through `getRoot`. Every child is required: the first one not found stops binding with a
 * `NullPointerException` naming its id, so a partially filled instance is never returned.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFlyCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through `getRoot`. `bind` casts it to
     * `ConstraintLayout`, so the layout's root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so instances come only from `bind`, and only after every lookup returned a non-null
     * view.
     */
    private FragmentFlyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
            @NonNull ImageView ivHome, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView tvComment,
            @NonNull TextView tvCommentNum, @NonNull TextView tvHome, @NonNull TextView tvPraise,
            @NonNull TextView tvPraiseNum, @NonNull TextView tvShare, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivHome = ivHome;
        this.ivPraise = ivPraise;
        this.ivShare = ivShare;
        this.magicIndicator = magicIndicator;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
        this.tvHome = tvHome;
        this.tvPraise = tvPraise;
        this.tvPraiseNum = tvPraiseNum;
        this.tvShare = tvShare;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout params from the XML are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes `false` here even when attaching, so the parent only supplies layout params for
        // the root; the explicit `addView` below does the attaching. When `attachToParent` is
        // true, `parent` must be non-null, because `addView` is called on it.
        View root = inflater.inflate(R.layout.fragment_fly_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * `findChildViewById` searches only below `rootView`. `rootView` itself must be a
     * `ConstraintLayout`, or the cast in the final return throws `ClassCastException` after all
     * lookups succeed.
     */
    @NonNull
    public static FragmentFlyCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A failed lookup breaks out of this block, which skips the return and falls through to
        // the throw after it. For example, if `ivComment` is found but `ivHome` is not, `id` still
        // holds `R.id.ivHome` at the break, so that is the id reported and the remaining ten
        // lookups never run.
        missingId: {
            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.ivPraise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvPraise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tvPraiseNum;
            TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views, so every field of the new
            // instance is non-null.
            return new FragmentFlyCardBinding((ConstraintLayout) rootView, ivComment, ivHome,
                    ivPraise, ivShare, magicIndicator, tvComment, tvCommentNum, tvHome, tvPraise,
                    tvPraiseNum, tvShare, viewPager2);
        }
        // `getResourceName` turns the numeric id into its `package:type/entry` form, so the
        // message ends in something like `id/ivHome` instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
