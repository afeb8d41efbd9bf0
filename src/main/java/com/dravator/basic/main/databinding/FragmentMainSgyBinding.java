/*
 * Wraps the view tree of the fragment_main_sgy layout in one object whose final fields hold the
 * named children, so callers reach views without repeated lookups. The two inflate overloads build
 * the tree from the layout resource and pass it to bind; bind can also be called alone on a tree
 * that already exists. bind looks up each id below the root in a fixed order, turns four included
 * sub-layouts into their own binding objects, and takes the root itself as rlContainer. The first
 * id not found stops the lookups and raises an exception naming it, so a binding is either
 * complete or never made.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.databinding.ItemPoliticalStyleBinding;
import com.dravator.basic.core.databinding.ItemSixShuangStyleBinding;
import com.dravator.basic.core.databinding.ItemXwmStyleBinding;
import com.dravator.basic.core.databinding.NewsItemFlashStyle2Binding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * FragmentMainSgyBinding.java
 * <p>
 * 主页 UI 视图绑定类
 * 
 * @Description: 通过 ViewBinding 对应 fragment_main_sgy.xml 中的组件
 */
public final class FragmentMainSgyBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind passes the same object here and to rlContainer,
     * so both fields point to one RelativeLayout.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final CommonCarouselView bottomCarousel;

    @androidx.annotation.NonNull
    public final ConstraintLayout clSearchBar;

    @androidx.annotation.NonNull
    public final FragmentContainerView fcvServiceCard;

    /**
     * Holds the binding of an included layout rather than a view; bind gets it by passing the
     * include's root view to NewsItemFlashStyle2Binding.bind.
     */
    @androidx.annotation.NonNull
    public final NewsItemFlashStyle2Binding flashContainer;

    @androidx.annotation.NonNull
    public final CommonCarouselView headCarousel;

    @androidx.annotation.NonNull
    public final RCImageView ivLifeCircle;

    @androidx.annotation.NonNull
    public final ImageView ivNewsMore;

    @androidx.annotation.NonNull
    public final ImageView ivNewsPic;

    @androidx.annotation.NonNull
    public final ImageView ivSearch;

    @androidx.annotation.NonNull
    public final ImageView ivWeather;

    @androidx.annotation.NonNull
    public final LinearLayout llContainer;

    @androidx.annotation.NonNull
    public final LinearLayout llTopNews;

    @androidx.annotation.NonNull
    public final LinearLayout llWeather;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Another included layout, stored as its binding object in the same way as flashContainer.
     */
    @androidx.annotation.NonNull
    public final ItemPoliticalStyleBinding politicContainer;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Not found by id: bind casts the root to this type, so it is the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlContainer;

    @androidx.annotation.NonNull
    public final RecyclerView rvCommonService;

    @androidx.annotation.NonNull
    public final RecyclerView rvService;

    /**
     * Included layout stored as its binding, built from the view with id shuang_container.
     */
    @androidx.annotation.NonNull
    public final ItemSixShuangStyleBinding shuangContainer;

    @androidx.annotation.NonNull
    public final ViewFlipper topVf;

    @androidx.annotation.NonNull
    public final TextView tvSearch;

    @androidx.annotation.NonNull
    public final TextView tvTemperature;

    @androidx.annotation.NonNull
    public final View viewBg;

    /**
     * Included layout stored as its binding, built from the view with id xwm_container.
     */
    @androidx.annotation.NonNull
    public final ItemXwmStyleBinding xwmContainer;

    /**
     * Private, so bind is the only way to get an instance; each reference is stored as given with
     * no checks, because bind has already rejected nulls.
     */
    private FragmentMainSgyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull CommonCarouselView bottomCarousel,
            @androidx.annotation.NonNull ConstraintLayout clSearchBar,
            @androidx.annotation.NonNull FragmentContainerView fcvServiceCard,
            @androidx.annotation.NonNull NewsItemFlashStyle2Binding flashContainer,
            @androidx.annotation.NonNull CommonCarouselView headCarousel,
            @androidx.annotation.NonNull RCImageView ivLifeCircle,
            @androidx.annotation.NonNull ImageView ivNewsMore, @androidx.annotation.NonNull ImageView ivNewsPic,
            @androidx.annotation.NonNull ImageView ivSearch, @androidx.annotation.NonNull ImageView ivWeather,
            @androidx.annotation.NonNull LinearLayout llContainer,
            @androidx.annotation.NonNull LinearLayout llTopNews,
            @androidx.annotation.NonNull LinearLayout llWeather,
            @androidx.annotation.NonNull androidx.core.widget.NestedScrollView nestedScrollView,
            @androidx.annotation.NonNull ItemPoliticalStyleBinding politicContainer,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
            @androidx.annotation.NonNull RelativeLayout rlContainer,
            @androidx.annotation.NonNull RecyclerView rvCommonService,
            @androidx.annotation.NonNull RecyclerView rvService,
            @androidx.annotation.NonNull ItemSixShuangStyleBinding shuangContainer,
            @androidx.annotation.NonNull ViewFlipper topVf, @androidx.annotation.NonNull TextView tvSearch,
            @androidx.annotation.NonNull TextView tvTemperature, @androidx.annotation.NonNull View viewBg,
            @androidx.annotation.NonNull ItemXwmStyleBinding xwmContainer) {
        this.rootView = rootView;
        this.bottomCarousel = bottomCarousel;
        this.clSearchBar = clSearchBar;
        this.fcvServiceCard = fcvServiceCard;
        this.flashContainer = flashContainer;
        this.headCarousel = headCarousel;
        this.ivLifeCircle = ivLifeCircle;
        this.ivNewsMore = ivNewsMore;
        this.ivNewsPic = ivNewsPic;
        this.ivSearch = ivSearch;
        this.ivWeather = ivWeather;
        this.llContainer = llContainer;
        this.llTopNews = llTopNews;
        this.llWeather = llWeather;
        this.nestedScrollView = nestedScrollView;
        this.politicContainer = politicContainer;
        this.refreshLayout = refreshLayout;
        this.rlContainer = rlContainer;
        this.rvCommonService = rvCommonService;
        this.rvService = rvService;
        this.shuangContainer = shuangContainer;
        this.topVf = topVf;
        this.tvSearch = tvSearch;
        this.tvTemperature = tvTemperature;
        this.viewBg = viewBg;
        this.xwmContainer = xwmContainer;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root
     * without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainSgyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is never
        // attached; use the three-argument form when the target container is known.
        return inflate(inflater, null, false);
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainSgyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to inflate only so it can supply layout params for the root while
        // attach stays false; adding it is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_sgy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainSgyBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup stores its id first, so the exception below names the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw after it; only when every
        // lookup succeeds does control reach the return inside it.
        missingId:
        {
            id = R.id.bottom_carousel;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic result is cast to the declared type, so an id that names a different view
            // class in the XML fails here with ClassCastException instead of the missing-view
            // exception.
            CommonCarouselView bottomCarousel = ViewBindings.findChildViewById(rootView, id);
            if (bottomCarousel == null) {
                break missingId;
            }

            id = R.id.cl_search_bar;
            ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (clSearchBar == null) {
                break missingId;
            }

            id = R.id.fcvServiceCard;
            FragmentContainerView fcvServiceCard = ViewBindings.findChildViewById(rootView, id);
            if (fcvServiceCard == null) {
                break missingId;
            }

            id = R.id.flash_container;
            // An include's root is fetched as a plain View so the null check applies to it before
            // it is bound.
            View flashContainer = ViewBindings.findChildViewById(rootView, id);
            if (flashContainer == null) {
                break missingId;
            }
            // Runs only after the null check above; the field keeps this nested binding, not the
            // View found by id.
            NewsItemFlashStyle2Binding binding_flashContainer = NewsItemFlashStyle2Binding.bind(flashContainer);

            id = R.id.head_carousel;
            CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
            if (headCarousel == null) {
                break missingId;
            }

            id = R.id.iv_life_circle;
            RCImageView ivLifeCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivLifeCircle == null) {
                break missingId;
            }

            id = R.id.iv_news_more;
            ImageView ivNewsMore = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsMore == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_top_news;
            LinearLayout llTopNews = ViewBindings.findChildViewById(rootView, id);
            if (llTopNews == null) {
                break missingId;
            }

            id = R.id.ll_weather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.politic_container;
            View politicContainer = ViewBindings.findChildViewById(rootView, id);
            if (politicContainer == null) {
                break missingId;
            }
            // Same two steps as flash_container: check the include root, then bind it to its own
            // binding class.
            ItemPoliticalStyleBinding binding_politicContainer = ItemPoliticalStyleBinding.bind(politicContainer);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById never matches the
            // root itself; a root that is not a RelativeLayout fails here with ClassCastException,
            // after the earlier lookups have already passed.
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

            id = R.id.shuang_container;
            View shuangContainer = ViewBindings.findChildViewById(rootView, id);
            if (shuangContainer == null) {
                break missingId;
            }
            ItemSixShuangStyleBinding binding_shuangContainer = ItemSixShuangStyleBinding.bind(shuangContainer);

            id = R.id.top_vf;
            ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
            if (topVf == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.xwm_container;
            View xwmContainer = ViewBindings.findChildViewById(rootView, id);
            if (xwmContainer == null) {
                break missingId;
            }
            ItemXwmStyleBinding binding_xwmContainer = ItemXwmStyleBinding.bind(xwmContainer);

            // rlContainer goes in twice, once as rootView and once as its own field; arguments
            // must follow the constructor's parameter order, since many share a type and a swap
            // would still compile.
            return new FragmentMainSgyBinding(rlContainer, bottomCarousel, clSearchBar, fcvServiceCard,
                    binding_flashContainer, headCarousel, ivLifeCircle, ivNewsMore, ivNewsPic, ivSearch, ivWeather,
                    llContainer, llTopNews, llWeather, nestedScrollView, binding_politicContainer, refreshLayout,
                    rlContainer, rvCommonService, rvService, binding_shuangContainer, topVf, tvSearch, tvTemperature,
                    viewBg, binding_xwmContainer);
        }
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so no partly filled binding escapes; nothing here catches
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
