/*
 * Binds nine views of the fragment_rft layout: recycler views under live_recyclerview and
 * vod_recyclerview, an EmptyLayout for each of empty_view and vod_empty_view, a footer
 * LinearLayout, a refresh layout, a CustomerScrollView and two text views. inflate builds the tree
 * and calls bind. bind finds the views in a fixed order and returns them in one immutable holder,
 * or throws, naming the first view it could not find. The root is always cast to RelativeLayout,
 * so getRoot exposes it with that type.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Two EmptyLayout fields exist, emptyView and vodEmptyView. They are separate views, bound
     * from the ids empty_view and vod_empty_view.
     */
    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView liveRecyclerview;

    @NonNull
    public final LinearLayout llVodFootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomerScrollView scrollView;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final EmptyLayout vodEmptyView;

    @NonNull
    public final TextView vodMore;

    @NonNull
    public final RecyclerView vodRecyclerview;

    private FragmentRftBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
                               @NonNull RecyclerView liveRecyclerview, @NonNull LinearLayout llVodFootView,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull CustomerScrollView scrollView, @NonNull TextView tvItemName,
                               @NonNull EmptyLayout vodEmptyView, @NonNull TextView vodMore,
                               @NonNull RecyclerView vodRecyclerview) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.liveRecyclerview = liveRecyclerview;
        this.llVodFootView = llVodFootView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvItemName = tvItemName;
        this.vodEmptyView = vodEmptyView;
        this.vodMore = vodMore;
        this.vodRecyclerview = vodRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // is not in any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRftBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so the
        // error path after the block can still read it.
        int id;
        missingId:
        {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.live_recyclerview;
            RecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (liveRecyclerview == null) {
                break missingId;
            }

            // Suppose empty_view and live_recyclerview exist but ll_vod_foot_view does not. The
            // lookup breaks here with id set to R.id.ll_vod_foot_view, and the six later ids are
            // never searched.
            id = R.id.ll_vod_foot_view;
            LinearLayout llVodFootView = ViewBindings.findChildViewById(rootView, id);
            if (llVodFootView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.vod_empty_view;
            EmptyLayout vodEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (vodEmptyView == null) {
                break missingId;
            }

            id = R.id.vod_more;
            TextView vodMore = ViewBindings.findChildViewById(rootView, id);
            if (vodMore == null) {
                break missingId;
            }

            id = R.id.vod_recyclerview;
            RecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (vodRecyclerview == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The RelativeLayout cast is the last
            // check and throws ClassCastException for any other root type.
            return new FragmentRftBinding((RelativeLayout) rootView, emptyView, liveRecyclerview,
                    llVodFootView, refreshLayout, scrollView, tvItemName, vodEmptyView, vodMore,
                    vodRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals that the layout and this binding do not match, not
        // that an argument was null. Its message carries the full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
