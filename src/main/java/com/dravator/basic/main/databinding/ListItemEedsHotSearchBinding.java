/*
 * Binds a list item layout with a LinearLayout root and holds its cancel icon and title text. The
 * inflate methods create the views and delegate to bind, which looks up both children and throws
 * if either is absent, so instances only exist with both fields filled.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemEedsHotSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvTitle;

    private ListItemEedsHotSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEedsHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemEedsHotSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the root is added to it
        // afterwards and only when attachToParent is true, which then requires the parent to be
        // non-null.
        View root = inflater.inflate(R.layout.list_item_eeds_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemEedsHotSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_cancel is checked first, so a layout lacking both children reports iv_cancel and
            // never reaches the tv_title lookup.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast after both
            // children were found.
            return new ListItemEedsHotSearchBinding((LinearLayout) rootView, ivCancel, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
