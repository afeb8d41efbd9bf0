/*
 * Binds the fragment_main_shsj layout: each inflate overload builds the tree and hands it to bind,
 * which finds the named children below the root one by one in a fixed order and keeps them in
 * final fields. No included sub-layouts are bound here, so every field is a view. The root itself
 * is cast into rlContainer rather than searched for. A missing id ends the search with an
 * exception that names it, so no instance is built with a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * FragmentMainShsjBinding.java
 * <p>
 * 主页 UI 视图绑定类
 * 
 * @Description: 通过 ViewBinding 对应 fragment_main_shsj.xml 中的组件
 */
public final class FragmentMainShsjBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top of the tree returned by getRoot; bind supplies the same object for rlContainer, so the
     * two fields are one view.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout appbarLayout;

    @androidx.annotation.NonNull
    public final CustomTitleBar customTitleBar;

    @androidx.annotation.NonNull
    public final EmptyLayout emptyView;

    @androidx.annotation.NonNull
    public final CommonCarouselView headCarousel;

    @androidx.annotation.NonNull
    public final MagicIndicator indicator;

    @androidx.annotation.NonNull
    public final ImageView ivAdd;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final ImageView ivPublish;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rlChannelContainer;

    /**
     * Filled from a cast of the root, not a lookup, so it equals rootView.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlContainer;

    @androidx.annotation.NonNull
    public final RecyclerView rvBelowCarousel;

    @androidx.annotation.NonNull
    public final View vTabBg;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Private and reached only through bind; it copies references with no checks because bind has
     * already proved each one non-null.
     */
    private FragmentMainShsjBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appbarLayout,
            @androidx.annotation.NonNull CustomTitleBar customTitleBar,
            @androidx.annotation.NonNull EmptyLayout emptyView,
            @androidx.annotation.NonNull CommonCarouselView headCarousel, @androidx.annotation.NonNull MagicIndicator indicator,
            @androidx.annotation.NonNull ImageView ivAdd, @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull ImageView ivPublish, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
            @androidx.annotation.NonNull RelativeLayout rlChannelContainer,
            @androidx.annotation.NonNull RelativeLayout rlContainer, @androidx.annotation.NonNull RecyclerView rvBelowCarousel,
            @androidx.annotation.NonNull View vTabBg, @androidx.annotation.NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.headCarousel = headCarousel;
        this.indicator = indicator;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivPublish = ivPublish;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlContainer = rlContainer;
        this.rvBelowCarousel = rvBelowCarousel;
        this.vTabBg = vTabBg;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as RelativeLayout, narrowing the ViewBinding type so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainShsjBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainShsjBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to inflate only for building the root's layout params; attach is false,
        // and the manual addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_shsj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    /** 绑定布局库组件 */
    @androidx.annotation.NonNull
    public static FragmentMainShsjBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup stores its id first, so the exception below names the first missing view.
        int id;
        // Any break leaves this labeled block and reaches the throw below; the return inside is
        // reached only when all lookups succeed.
        missingId:
        {
            id = R.id.appbar_layout;
            // findChildViewById looks only at descendants of rootView, and its result is cast to
            // the declared type, so a view of another class under this id throws
            // ClassCastException rather than the missing-view exception.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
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

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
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

            // The root cannot be found by findChildViewById, so it is cast directly; a root of
            // another type fails here with ClassCastException after the earlier lookups.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_below_carousel;
            RecyclerView rvBelowCarousel = ViewBindings.findChildViewById(rootView, id);
            if (rvBelowCarousel == null) {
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

            // rlContainer fills both the rootView and rlContainer parameters; the order must track
            // the constructor, since several parameters share a type and a swap would still
            // compile.
            return new FragmentMainShsjBinding(rlContainer, appbarLayout, customTitleBar, emptyView, headCarousel,
                    indicator, ivAdd, ivBg, ivPublish, refreshLayout, rlChannelContainer, rlContainer,
                    rvBelowCarousel, vTabBg, viewPager);
        }
        // id holds the id whose lookup just failed; getResourceName gives its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never see a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
