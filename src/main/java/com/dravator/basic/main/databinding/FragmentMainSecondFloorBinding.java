/*
 * Binds the views of the fragment_main_second_floor layout, rooted in a RelativeLayout, to
 * eighteen public final fields plus the private root. The two inflate methods inflate the layout,
 * add it to a parent only when asked, and then call bind. bind does the real work: it looks up the
 * eighteen children by id in a fixed order and calls the private constructor only when all are
 * found. If any child is missing, it throws a NullPointerException carrying that child's resource
 * name. No field can change afterwards, so the binding stays tied to one view tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainSecondFloorBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is taken from the tree passed to bind rather
     * than looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivDropTwoLevel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSecondBg;

    @NonNull
    public final ImageView ivSecondBottomBg;

    @NonNull
    public final LinearLayout llRefresh;

    @NonNull
    public final LinearLayout llTwoLevel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTopBg;

    @NonNull
    public final FrameLayout secondFloorContent;

    @NonNull
    public final TwoLevelHeader srlHeader;

    @NonNull
    public final TextView tvRefreshLabel;

    @NonNull
    public final TextView tvTwoLabel;

    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Private, so the only way to get an instance is through bind, which has already ruled out
     * null for every argument. The constructor just stores them.
     */
    private FragmentMainSecondFloorBinding(@NonNull RelativeLayout rootView,
            @NonNull TwoLevelRefreshHeaderViewEmpty classicsHeader,
            @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
            @NonNull ImageView ivDropTwoLevel, @NonNull ImageView ivLogo,
            @NonNull ImageView ivPublish, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivSecondBg, @NonNull ImageView ivSecondBottomBg,
            @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTwoLevel,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopBg,
            @NonNull FrameLayout secondFloorContent, @NonNull TwoLevelHeader srlHeader,
            @NonNull TextView tvRefreshLabel, @NonNull TextView tvTwoLabel,
            @NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.classicsHeader = classicsHeader;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivDropTwoLevel = ivDropTwoLevel;
        this.ivLogo = ivLogo;
        this.ivPublish = ivPublish;
        this.ivRefresh = ivRefresh;
        this.ivSecondBg = ivSecondBg;
        this.ivSecondBottomBg = ivSecondBottomBg;
        this.llRefresh = llRefresh;
        this.llTwoLevel = llTwoLevel;
        this.refreshLayout = refreshLayout;
        this.rlTopBg = rlTopBg;
        this.secondFloorContent = secondFloorContent;
        this.srlHeader = srlHeader;
        this.tvRefreshLabel = tvRefreshLabel;
        this.tvTwoLabel = tvTwoLabel;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as a RelativeLayout, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment; the root then carries no
     * layout params from a container.
     */
    @NonNull
    public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root. parent, when
        // given, only lends its layout params.
        View root = inflater.inflate(R.layout.fragment_main_second_floor, parent, false);
        // Adds the root to parent by hand before binding, which requires a non-null parent
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout whose root is a RelativeLayout. A different root
     * type throws ClassCastException at the constructor call.
     */
    @NonNull
    public static FragmentMainSecondFloorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so when a break leaves this block, id names the
        // first missing view. For example, if ll_refresh is missing, id is R.id.ll_refresh and the
        // eight lookups after it are skipped.
        missingId: {
            id = R.id.classics_header;
            // findChildViewById searches below the root, not the root itself. Its result is cast
            // to the declared type, so a view with a matching id but a different class throws
            // ClassCastException instead of being reported as missing.
            TwoLevelRefreshHeaderViewEmpty classicsHeader = ViewBindings.findChildViewById(rootView, id);
            if (classicsHeader == null) {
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

            id = R.id.iv_drop_two_level;
            ImageView ivDropTwoLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivDropTwoLevel == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_second_bg;
            ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBg == null) {
                break missingId;
            }

            id = R.id.iv_second_bottom_bg;
            ImageView ivSecondBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_refresh;
            LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.ll_two_level;
            LinearLayout llTwoLevel = ViewBindings.findChildViewById(rootView, id);
            if (llTwoLevel == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top_bg;
            RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
            if (rlTopBg == null) {
                break missingId;
            }

            id = R.id.second_floor_content;
            FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
            if (secondFloorContent == null) {
                break missingId;
            }

            id = R.id.srl_header;
            TwoLevelHeader srlHeader = ViewBindings.findChildViewById(rootView, id);
            if (srlHeader == null) {
                break missingId;
            }

            id = R.id.tv_refresh_label;
            TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshLabel == null) {
                break missingId;
            }

            id = R.id.tv_two_label;
            TextView tvTwoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoLabel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The view_pager id must resolve to a CpnViewPager here; a plain ViewPager with the
            // same id fails the cast.
            CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null views.
            return new FragmentMainSecondFloorBinding((RelativeLayout) rootView, classicsHeader,
                    customTitleBar, emptyView, ivDropTwoLevel, ivLogo, ivPublish, ivRefresh,
                    ivSecondBg, ivSecondBottomBg, llRefresh, llTwoLevel, refreshLayout, rlTopBg,
                    secondFloorContent, srlHeader, tvRefreshLabel, tvTwoLabel, viewPager);
        }
        // Resolves the failing id to its package:id/name string, so the exception message
        // identifies which required view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
