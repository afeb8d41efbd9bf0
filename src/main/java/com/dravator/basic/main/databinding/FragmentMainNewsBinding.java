/*
 * Holds final references to the five views of the fragment_main_news layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout, optionally add it to a parent, and hand
 * the result to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class FragmentMainNewsBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot. Unlike the public fields, it
     * is never searched for by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addChannelIv;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final MagicIndicator2 magicIndicatorSearch;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMainNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addChannelIv,
            @NonNull EmptyLayout emptyView, @NonNull MagicIndicator2 magicIndicatorSearch,
            @NonNull TextView tvFilter, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.addChannelIv = addChannelIv;
        this.emptyView = emptyView;
        this.magicIndicatorSearch = magicIndicatorSearch;
        this.tvFilter = tvFilter;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here, and parent only supplies layout params. parent must
        // be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it on the view that failed, and the
        // search stops there. For example, if tv_filter is absent, view_pager is never looked up.
        missingId: {
            id = R.id.add_channel_iv;
            ImageView addChannelIv = ViewBindings.findChildViewById(rootView, id);
            if (addChannelIv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.magic_indicator_search;
            MagicIndicator2 magicIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicatorSearch == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here, after all five lookups have succeeded.
            return new FragmentMainNewsBinding((LinearLayout) rootView, addChannelIv, emptyView,
                    magicIndicatorSearch, tvFilter, viewPager);
        }
        // Maps the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
