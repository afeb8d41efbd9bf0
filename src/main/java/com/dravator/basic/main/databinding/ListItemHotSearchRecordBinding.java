/*
 * Binds a one-text list item with a FrameLayout root and keeps its name text. bind must find that
 * child or throw, and both inflate methods finish by calling bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemHotSearchRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ListItemHotSearchRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHotSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHotSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false during inflation so the root takes the parent's layout params; it is
        // added to the parent only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_hot_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemHotSearchRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child the labelled block has one exit, so a failure always
            // reports tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast even when tv_name was found.
            return new ListItemHotSearchRecordBinding((FrameLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
