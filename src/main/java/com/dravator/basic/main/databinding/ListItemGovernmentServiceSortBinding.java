/*
 * Binds an expandable service category item: a RelativeLayout root with a category icon and name,
 * an expand-or-collapse icon and label, and a nested RecyclerView. Inflation goes through the
 * inflate methods into bind. bind resolves all five children in a fixed order and throws on the
 * first one missing, so every field is set in any binding it returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemGovernmentServiceSortBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExpandOrCollapse;

    @NonNull
    public final ImageView ivServiceIcon;

    /**
     * A list nested inside this item; bind only finds it and sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvExpandOrCollapse;

    @NonNull
    public final TextView tvServiceCategoryName;

    private ListItemGovernmentServiceSortBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivExpandOrCollapse, @NonNull ImageView ivServiceIcon,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvExpandOrCollapse,
            @NonNull TextView tvServiceCategoryName) {
        this.rootView = rootView;
        this.ivExpandOrCollapse = ivExpandOrCollapse;
        this.ivServiceIcon = ivServiceIcon;
        this.recyclerView = recyclerView;
        this.tvExpandOrCollapse = tvExpandOrCollapse;
        this.tvServiceCategoryName = tvServiceCategoryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params without adding the root;
        // attachToParent true then adds it and needs a non-null parent, since a null one fails at
        // addView.
        View root = inflater.inflate(R.layout.list_item_government_service_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemGovernmentServiceSortBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so the exception below always names the view
        // that stopped the chain.
        missingId: {
            id = R.id.iv_expand_or_collapse;
            ImageView ivExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandOrCollapse == null) {
                break missingId;
            }

            id = R.id.iv_service_icon;
            ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceIcon == null) {
                break missingId;
            }

            // The search order decides what is reported: if recycler_view and
            // tv_expand_or_collapse are both missing, recycler_view is named because the block
            // exits at this check.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_expand_or_collapse;
            TextView tvExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandOrCollapse == null) {
                break missingId;
            }

            id = R.id.tv_service_category_name;
            TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCategoryName == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a wrong root type shows
            // up as a ClassCastException rather than a missing-view error.
            return new ListItemGovernmentServiceSortBinding((RelativeLayout) rootView,
                    ivExpandOrCollapse, ivServiceIcon, recyclerView, tvExpandOrCollapse,
                    tvServiceCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
