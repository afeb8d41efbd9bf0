/*
 * Holds a toolbar list item's LinearLayout root with its logo image and name text. Instances come
 * from bind, either directly or through the inflate methods, and bind refuses to build one unless
 * both children exist.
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

public final class ListItemHomeToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icLogo;

    @NonNull
    public final TextView tvName;

    private ListItemHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.icLogo = icLogo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the returned root has no container and no layout
     * params derived from one.
     */
    @NonNull
    public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ListItemHomeToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ic_logo is searched first among the root's children; if it is absent, tv_name is
            // never looked up and ic_logo is the id reported.
            id = R.id.ic_logo;
            ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
            if (icLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ListItemHomeToolbarBinding((LinearLayout) rootView, icLogo, tvName);
        }
        // id still holds the failed lookup's id here; getResourceName turns it into a readable
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
