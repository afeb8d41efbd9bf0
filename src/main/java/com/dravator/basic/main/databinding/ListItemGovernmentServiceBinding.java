/*
 * Gives typed access to a list item whose RelativeLayout root holds an image and a name text.
 * Callers inflate through either inflate method, which ends in bind, or call bind on an existing
 * root. bind fails fast on a missing child, so both public fields are non-null in any object it
 * returns.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemGovernmentServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    private ListItemGovernmentServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach, so no container layout params reach the
     * root.
     */
    @NonNull
    public static ListItemGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_government_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemGovernmentServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups skip the root itself and search its children; if iv_img is missing the block
            // exits at once and tv_name is never looked up.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ListItemGovernmentServiceBinding((RelativeLayout) rootView, ivImg, tvName);
        }
        // Reached only by a break, with id still set to the missing view's id, which becomes its
        // resource name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
