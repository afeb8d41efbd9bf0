/*
 * Binds the news_item_recommend_video layout, whose LinearLayout root holds a header with a logo,
 * a label, a title, a "more" text and a RecyclerView. inflate builds the layout and hands its root
 * to bind, which can also take an existing tree. bind looks up six children in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned binding has every field
 * set. rlItemRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemRecommendVideoBinding implements ViewBinding
{
    /**
     * Same object as rlItemRoot; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSubscribeLogo;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * A TextView despite the name carrying no type hint; bind fails if the id resolves to a view
     * of another type.
     */
    @NonNull
    public final TextView recommendMore;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a child: bind fills it by casting the root, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout rlItemRoot;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    private NewsItemRecommendVideoBinding(@NonNull final  LinearLayout rootView,
        @NonNull final  ImageView ivSubscribeLogo,
        @NonNull final  LinearLayout llHeader,
        @NonNull final  TextView recommendMore,
        @NonNull final  RecyclerView recyclerView,
        @NonNull final  LinearLayout rlItemRoot,
        @NonNull final  TextView tvLabel,
        @NonNull final  TextView tvTitle)
    {
        this.rootView = rootView;
        this.ivSubscribeLogo = ivSubscribeLogo;
        this.llHeader = llHeader;
        this.recommendMore = recommendMore;
        this.recyclerView = recyclerView;
        this.rlItemRoot = rlItemRoot;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemRecommendVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemRecommendVideoBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only supplies layout params, and
        // addView below attaches the root when asked.
        final View root = inflater.inflate(R.layout.news_item_recommend_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemRecommendVideoBinding bind(@NonNull final View rootView) {
        // Tracks which of the six lookups is running, for the message built after the labelled
        // block.
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            // Lookups run iv_subscribe_logo, ll_header, recommend_more, recyclerView, tv_label,
            // tv_title; this order decides which id is reported when several are missing.
            id = R.id.iv_subscribe_logo;
            final ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, R.id.iv_subscribe_logo);
            if (ivSubscribeLogo == null) {
                break missingId;
            }

            id = R.id.ll_header;
            final LinearLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.ll_header);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.recommend_more;
            final TextView recommendMore = ViewBindings.findChildViewById(rootView, R.id.recommend_more);
            if (recommendMore == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast mid-sequence without touching id; a root that is not a LinearLayout throws
            // ClassCastException only after the first four lookups pass.
            final LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.tv_label;
            final TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new NewsItemRecommendVideoBinding(((LinearLayout) rootView), ivSubscribeLogo, llHeader, recommendMore, recyclerView, rlItemRoot, tvLabel, tvTitle);
        }
        // For a tree lacking both recommend_more and tv_title, id holds R.id.recommend_more here,
        // since that lookup fails first and the rest are never tried.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
