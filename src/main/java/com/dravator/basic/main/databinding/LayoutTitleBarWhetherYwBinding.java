/*
 * Holds the RelativeLayout root of one inflated layout together with its weather icon, temperature
 * text and title text, so callers can reach them without repeated lookups. Both inflate methods
 * build the view tree and pass it to bind, and bind can also be called alone on a tree that
 * already exists. bind checks every required child before it constructs anything, so a returned
 * binding always has all three fields set.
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

public final class LayoutTitleBarWhetherYwBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTitle;

    private LayoutTitleBarWhetherYwBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivWeather, @NonNull TextView tvTemperature,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvTemperature = tvTemperature;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container
     * and is not added anywhere.
     */
    @NonNull
    public static LayoutTitleBarWhetherYwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarWhetherYwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout params; the root is added
        // below only on request, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_title_bar_whether_yw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static LayoutTitleBarWhetherYwBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves it naming the first missing view; if
        // tv_temperature and tv_title are both absent, only tv_temperature is reported.
        missingId: {
            id = R.id.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutTitleBarWhetherYwBinding((RelativeLayout) rootView, ivWeather,
                    tvTemperature, tvTitle);
        }
        // The message carries the full resource name of that id, which ends in id/iv_weather when
        // the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
