/*
 * Gives an item row three typed text fields, for status, time and title, found once in the
 * inflated layout. The inflate overloads create the view tree and hand it to bind. bind checks the
 * children in the order status, time, title, then either returns a new binding holding them with
 * the root or throws, so a returned binding never holds a null field.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class FragmentPragramItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private FragmentPragramItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
                                       @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPragramItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPragramItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters. The view is attached afterwards
        // by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pragram_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPragramItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run status, time, title. If tv_status is found but tv_time is not, the break
            // leaves id at R.id.tv_time, so the message names tv_time and tv_title is never looked
            // up.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the supplied root is not a RelativeLayout,
            // and that check happens only after all three children were found.
            return new FragmentPragramItemBinding((RelativeLayout) rootView, tvStatus, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
