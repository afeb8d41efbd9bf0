/*
 * Binds the leader home layout: a `FrameLayout` root holding a fragment container, a top
 * background image and a top-news `RecyclerView`. `inflate` builds the tree from
 * `fragment_leader_home` and passes the root to `bind`. `bind` stores the root in both `rootView`
 * and `container`, then looks up the other three children. The first child not found aborts
 * binding with a `NullPointerException` naming its id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as `rootView`, exposed publicly; `bind` fills it by casting the root, not by
     * lookup.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout flLeaderFragmentContainer;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final RecyclerView rvTopNews;

    private FragmentLeaderHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FrameLayout flLeaderFragmentContainer, @NonNull ImageView ivBgTop,
            @NonNull RecyclerView rvTopNews) {
        this.rootView = rootView;
        this.container = container;
        this.flLeaderFragmentContainer = flLeaderFragmentContainer;
        this.ivBgTop = ivBgTop;
        this.rvTopNews = rvTopNews;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; `addView` does, so `parent` must be non-null when
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaderHomeBinding bind(@NonNull View rootView) {
        // The cast throws `ClassCastException` if the root is not a `FrameLayout`, before any
        // lookup.
        FrameLayout container = (FrameLayout) rootView;

        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each missing child breaks here with `id` still set to its id. For example, if
        // `iv_bg_top` is absent, the `rv_top_news` lookup is skipped and `R.id.iv_bg_top` is
        // reported.
        missingId: {
            id = R.id.fl_leader_fragment_container;
            FrameLayout flLeaderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (flLeaderFragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.rv_top_news;
            RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
            if (rvTopNews == null) {
                break missingId;
            }

            return new FragmentLeaderHomeBinding((FrameLayout) rootView, container,
                    flLeaderFragmentContainer, ivBgTop, rvTopNews);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
