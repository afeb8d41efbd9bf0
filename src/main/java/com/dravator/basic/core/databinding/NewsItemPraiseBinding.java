/*
 * Binds the news_item_praise layout, exposing a praise icon, a LinearLayout, a count TextView and
 * a line View, plus the RelativeLayout root. inflate builds the layout and passes its root to
 * bind, and bind can also take a tree built elsewhere. bind checks iv_praise, ll_praise,
 * tv_praise_num and v_line in that order and throws a NullPointerException naming the first one
 * missing, so a returned binding has every field set. rlPraise is the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPraiseBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final LinearLayout llPraise;

    /**
     * Filled by casting the root in bind; equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlPraise;

    @NonNull
    public final TextView tvPraiseNum;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View vLine;

    private NewsItemPraiseBinding(@NonNull final  RelativeLayout rootView,
        @NonNull final  ImageView ivPraise,
        @NonNull final  LinearLayout llPraise,
        @NonNull final  RelativeLayout rlPraise,
        @NonNull final  TextView tvPraiseNum,
        @NonNull final  View vLine)
    {
        this.rootView = rootView;
        this.ivPraise = ivPraise;
        this.llPraise = llPraise;
        this.rlPraise = rlPraise;
        this.tvPraiseNum = tvPraiseNum;
        this.vLine = vLine;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPraiseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPraiseBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Never attached by the inflater; addView below attaches when attachToParent is true.
        final View root = inflater.inflate(R.layout.news_item_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPraiseBinding bind(@NonNull final View rootView) {
        // Updated before each lookup so that the failure path can name the view that was not
        // found.
        int id;
        // A missing child view breaks out of this block with its id left in "id".
        missingId: {
            id = R.id.iv_praise;
            final ImageView ivPraise = ViewBindings.findChildViewById(rootView, R.id.iv_praise);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            final LinearLayout llPraise = ViewBindings.findChildViewById(rootView, R.id.ll_praise);
            if (llPraise == null) {
                break missingId;
            }

            // The root is cast between lookups; a non-RelativeLayout root throws
            // ClassCastException here, and only after iv_praise and ll_praise have been found.
            final RelativeLayout rlPraise = (RelativeLayout) rootView;

            id = R.id.tv_praise_num;
            final TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, R.id.tv_praise_num);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.v_line;
            final View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
            if (vLine == null) {
                break missingId;
            }

            return new NewsItemPraiseBinding(((RelativeLayout) rootView), ivPraise, llPraise, rlPraise, tvPraiseNum, vLine);
        }
        // Reports only the first miss: with ll_praise and v_line both absent, id holds
        // R.id.ll_praise because the break comes before v_line is tried.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
