/*
 * Binds an item whose RelativeLayout root holds an RCImageView icon and a title text. The root is
 * also stored as llMain, so the binding holds the same root object twice under two names. bind
 * resolves the icon and the title and throws on whichever is missing first, and both inflate
 * methods end by calling it.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemRecommendSubstationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivItemIcon;

    /**
     * Same object as the root: bind assigns it from the root view instead of looking it up.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final TextView tvItemTitle;

    private ListItemRecommendSubstationBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivItemIcon, @NonNull RelativeLayout llMain,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.llMain = llMain;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRecommendSubstationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRecommendSubstationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_recommend_substation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemRecommendSubstationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivItemIcon is searched first; if it is absent, tvItemTitle is never looked up and
            // ivItemIcon is named in the error.
            id = R.id.ivItemIcon;
            RCImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            // No lookup is made for llMain because it is the root itself, and findChildViewById
            // searches only the root's children, so it could not match the root; this cast also
            // fails for a root that is not a RelativeLayout.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ListItemRecommendSubstationBinding((RelativeLayout) rootView, ivItemIcon,
                    llMain, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
