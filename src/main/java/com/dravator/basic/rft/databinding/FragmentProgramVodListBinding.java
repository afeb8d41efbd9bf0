/*
 * Binds the VOD list layout: an EmptyLayout, a NestedScrollView and an LRecyclerView found under
 * the root, plus the root itself exposed a second time as baseRoot. inflate builds the tree and
 * delegates to bind. bind either returns a fully populated, immutable binding or throws, naming
 * the first view it could not find.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentProgramVodListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout object that getRoot returns, because bind takes it from
     * the root itself rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout baseRoot;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LRecyclerView recyclerview;

    private FragmentProgramVodListBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout baseRoot, @NonNull EmptyLayout emptyView,
                                          @NonNull NestedScrollView nestedScrollView,
                                          @NonNull LRecyclerView recyclerview) {
        this.rootView = rootView;
        this.baseRoot = baseRoot;
        this.emptyView = emptyView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgramVodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgramVodListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_program_vod_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgramVodListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Because this cast comes before any lookup, a root that is not a RelativeLayout fails
            // here with ClassCastException, ahead of the missing-view checks below.
            RelativeLayout baseRoot = (RelativeLayout) rootView;

            id = R.id.empty_view;
            // findChildViewById searches the root's descendants and returns null when none
            // matches. Assigning the result to this typed local also throws ClassCastException if
            // the view under this id is not an EmptyLayout.
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new FragmentProgramVodListBinding((RelativeLayout) rootView, baseRoot, emptyView,
                    nestedScrollView, recyclerview);
        }
        // getResourceName turns the recorded id into its full resource name for the message. This
        // runs only after a break, so it always names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
