/*
 * Holds direct references to the views of the fragment_main_jxxw layout, so callers reach each
 * view without searching the tree again. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up 19 children by id in a fixed order and builds an instance only when every one is
 * present. If any is absent, it throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always matches the tree it was built
 * from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainJxxwBinding implements ViewBinding {
    /**
     * The inflated root, exposed through getRoot. In this layout it is also the same object as
     * rlContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CommonCarouselView bottomCarousel;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final CommonCarouselView headCarousel;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final LinearLayout llTopNews;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlChannelContainer;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvCommonService;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ViewFlipper topVf;

    @NonNull
    public final View vTabBg;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every view has been checked to be non-null.
     * The constructor only stores the references it is given.
     */
    private FragmentMainJxxwBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
            @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
            @NonNull CommonCarouselView headCarousel, @NonNull MagicIndicator indicator,
            @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivNewsPic,
            @NonNull ImageView ivPublish, @NonNull LinearLayout llTopNews,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
            @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvCommonService,
            @NonNull RecyclerView rvService, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull ViewFlipper topVf, @NonNull View vTabBg, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.bottomCarousel = bottomCarousel;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.headCarousel = headCarousel;
        this.indicator = indicator;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivNewsPic = ivNewsPic;
        this.ivPublish = ivPublish;
        this.llTopNews = llTopNews;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlContainer = rlContainer;
        this.rvCommonService = rvCommonService;
        this.rvService = rvService;
        this.toolbarLayout = toolbarLayout;
        this.topVf = topVf;
        this.vTabBg = vTabBg;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to the layout's RelativeLayout root, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until someone adds it to one.
     */
    @NonNull
    public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params for the root.
        // The attach argument is always false here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_main_jxxw, parent, false);
        // When attachToParent is true, the root is added to parent by hand, so parent must then be
        // non-null. The binding is built after the add in either case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over an existing view tree whose root must be a RelativeLayout. Any other
     * root type throws ClassCastException at the root casts further down.
     */
    @NonNull
    public static FragmentMainJxxwBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this labeled block
        // leaves id holding the failing one. For example, if every view before iv_bg is found but
        // iv_bg is not, id ends as R.id.iv_bg, and the views after it are never searched.
        missingId: {
            id = R.id.appbar_layout;
            // findChildViewById searches the root's descendants, not the root itself. Its result
            // is cast to the declared type, so a view with this id but a different class throws
            // ClassCastException instead of breaking out.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.bottom_carousel;
            CommonCarouselView bottomCarousel = ViewBindings.findChildViewById(rootView, id);
            if (bottomCarousel == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.head_carousel;
            CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
            if (headCarousel == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.ll_top_news;
            LinearLayout llTopNews = ViewBindings.findChildViewById(rootView, id);
            if (llTopNews == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlChannelContainer;
            RelativeLayout rlChannelContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlChannelContainer == null) {
                break missingId;
            }

            // Because findChildViewById never matches the root, rlContainer is taken from the root
            // directly and can never be reported as missing.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_common_service;
            RecyclerView rvCommonService = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonService == null) {
                break missingId;
            }

            id = R.id.rv_service;
            RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.top_vf;
            ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
            if (topVf == null) {
                break missingId;
            }

            id = R.id.v_tab_bg;
            View vTabBg = ViewBindings.findChildViewById(rootView, id);
            if (vTabBg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 19 lookups above returned non-null. The same root object is
            // passed both as rootView and as rlContainer.
            return new FragmentMainJxxwBinding((RelativeLayout) rootView, appbarLayout,
                    bottomCarousel, customTitleBar, emptyView, headCarousel, indicator, ivAdd,
                    ivBg, ivNewsPic, ivPublish, llTopNews, refreshLayout, rlChannelContainer,
                    rlContainer, rvCommonService, rvService, toolbarLayout, topVf, vTabBg,
                    viewPager);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the missing view, for example ending in id/iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
