/*
 * Binds the `fragment_leader_home_nthh` layout: a `FrameLayout` root with a single required child
 * `FrameLayout` used as a fragment container. `inflate` builds the tree and passes the root to
 * `bind`. `bind` casts the root into both `rootView` and `container`, then looks up the one child.
 * With only one lookup there is no labeled block; a missing child throws at once.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeNthhBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout flLeaderFragmentContainer;

    private FragmentLeaderHomeNthhBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull FrameLayout flLeaderFragmentContainer) {
        this.rootView = rootView;
        this.container = container;
        this.flLeaderFragmentContainer = flLeaderFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; `addView` does, and needs a non-null `parent` when
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_leader_home_nthh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaderHomeNthhBinding bind(@NonNull View rootView) {
        // Cast from the root, not looked up, because `findChildViewById` searches only
        // descendants. It fails with `ClassCastException` if the root is not a `FrameLayout`.
        FrameLayout container = (FrameLayout) rootView;

        int id = R.id.fl_leader_fragment_container;
        FrameLayout flLeaderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        // A missing child fails immediately; no instance is built.
        if (flLeaderFragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentLeaderHomeNthhBinding((FrameLayout) rootView, container,
                flLeaderFragmentContainer);
    }
}
