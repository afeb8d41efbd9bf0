/*
 * Binds the government-service layout, whose root is a `RelativeLayout`. `inflate` builds the view
 * tree from `fragment_government_service` and hands the root to `bind`. `bind` resolves twelve
 * required children and stores them in final public fields; these include the banner carousel,
 * empty layout, refresh layout, nested scroll view and recycler view. Instances come only from
 * `bind` through the private constructor, so every field is non-null once an instance exists. A
 * child missing from the tree makes `bind` throw a `NullPointerException` naming the first such id
 * in lookup order.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentGovernmentServiceBinding implements ViewBinding {
    /**
     * Root of the inflated tree. `getRoot` returns it typed as `RelativeLayout`, so callers need
     * no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CarouselView2 cvBanner;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RCImageView ivHeadBg;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivServiceCategoryIcon;

    @NonNull
    public final LinearLayout llToolBar;

    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBannerContainer;

    @NonNull
    public final TextView tvServiceCategoryName;

    @NonNull
    public final TextView tvTitle;

    private FragmentGovernmentServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull CarouselView2 cvBanner, @NonNull EmptyLayout emptyView,
            @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch,
            @NonNull ImageView ivServiceCategoryIcon, @NonNull LinearLayout llToolBar,
            @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBannerContainer,
            @NonNull TextView tvServiceCategoryName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvBanner = cvBanner;
        this.emptyView = emptyView;
        this.ivHeadBg = ivHeadBg;
        this.ivSearch = ivSearch;
        this.ivServiceCategoryIcon = ivServiceCategoryIcon;
        this.llToolBar = llToolBar;
        this.nestScrollView = nestScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBannerContainer = rlBannerContainer;
        this.tvServiceCategoryName = tvServiceCategoryName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent shapes the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when `attachToParent` is true the parent must be non-null,
        // because `addView` is then called on it directly.
        View root = inflater.inflate(R.layout.fragment_government_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up only below `rootView`, never on the root itself. `rootView` must be a
     * `RelativeLayout` for the cast in the return to succeed.
     */
    @NonNull
    public static FragmentGovernmentServiceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Breaking out of this block skips the return and lands on the throw. For example, if
        // `cv_banner` and `empty_view` are found but `iv_head_bg` is not, the break leaves `id` at
        // `R.id.iv_head_bg`, and the nine later lookups never run.
        missingId: {
            id = R.id.cv_banner;
            CarouselView2 cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            RCImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_service_category_icon;
            ImageView ivServiceCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCategoryIcon == null) {
                break missingId;
            }

            id = R.id.ll_tool_bar;
            LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.nest_scroll_view;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_banner_container;
            RelativeLayout rlBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlBannerContainer == null) {
                break missingId;
            }

            id = R.id.tv_service_category_name;
            TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCategoryName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views, in the same order the
            // constructor takes them.
            return new FragmentGovernmentServiceBinding((RelativeLayout) rootView, cvBanner,
                    emptyView, ivHeadBg, ivSearch, ivServiceCategoryIcon, llToolBar, nestScrollView,
                    recyclerView, refreshLayout, rlBannerContainer, tvServiceCategoryName,
                    tvTitle);
        }
        // `getResourceName` gives the id's `package:type/entry` name, so the error names the
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
