/*
 * Wraps a layout holding a divider view and a date text so callers reach both through typed fields
 * instead of repeated id lookups. Either inflate method builds the view tree from the layout
 * resource and hands it to bind, which finds both children once and stores them in an immutable
 * instance. bind can also be called directly on a row view inflated by other code.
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

public final class FragmentPragramDateItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDate;

    private FragmentPragramDateItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
                                           @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.line = line;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPragramDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPragramDateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater take layout parameters from it, while the false
        // flag keeps the view detached so that attaching happens only below, when asked. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_pragram_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPragramDateItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // child that was not found. For example, a row with a line view but no tv_date breaks with
        // id equal to R.id.tv_date.
        missingId:
        {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new FragmentPragramDateItemBinding((RelativeLayout) rootView, line, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
