/*
 * Keeps references to a list item's LinearLayout root, heat icon and title text. The inflate
 * methods build the tree and pass it to bind, which checks iv_heat and then tv_title and throws
 * before construction if either is missing, so every returned binding is complete.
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

public final class ListItemHotWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeat;

    @NonNull
    public final TextView tvTitle;

    private ListItemHotWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeat,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHeat = ivHeat;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; attachToParent true adds the root afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_hot_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemHotWordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_heat is searched before tv_title, so a layout missing both reports iv_heat.
            id = R.id.iv_heat;
            ImageView ivHeat = ViewBindings.findChildViewById(rootView, id);
            if (ivHeat == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after both lookups succeed.
            return new ListItemHotWordBinding((LinearLayout) rootView, ivHeat, tvTitle);
        }
        // On a missing child the exception message is the fixed prefix followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
