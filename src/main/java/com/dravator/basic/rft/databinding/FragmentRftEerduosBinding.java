/*
 * Binds twelve views of the fragment_rft_eerduos layout: a CarouselView2, three recycler views, a
 * refresh layout, an EmptyLayout, two RelativeLayout containers, a NestedScrollView and three text
 * views. Both inflate overloads end in bind. bind can also be used on a view inflated by other
 * code, as long as its root is a RelativeLayout with all twelve ids beneath it. bind checks the
 * ids in a fixed order and stops at the first miss, so the reported id is always the earliest
 * absent one in that order. Every field is final and public and is set once in the constructor.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

public final class FragmentRftEerduosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CarouselView2 carousel;

    @NonNull
    public final RecyclerView channelRecyclerview;

    @NonNull
    public final EmptyLayout emptyView;

    /**
     * This layout carries three recycler views, programRecyclerview, channelRecyclerview and
     * recyclerView, each bound from its own id.
     */
    @NonNull
    public final RecyclerView programRecyclerview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlChannelContainer;

    /**
     * Typed as RelativeLayout here, while the same id is a TextView in FragmentRftAywBinding. A
     * change to either layout must keep each binding's declared type matching its XML, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlFeaturedPrograms;

    /**
     * A NestedScrollView, rather than the CustomerScrollView used under the same id in
     * FragmentRftAywBinding and FragmentRftBinding.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCurrentProgramName;

    @NonNull
    public final TextView tvFeaturedProgramsMore;

    @NonNull
    public final TextView tvProgramGuides;

    /**
     * Only bind calls this constructor, and only after every argument has been found non-null.
     */
    private FragmentRftEerduosBinding(@NonNull RelativeLayout rootView,
                                      @NonNull CarouselView2 carousel,
                                      @NonNull RecyclerView channelRecyclerview,
                                      @NonNull EmptyLayout emptyView,
                                      @NonNull RecyclerView programRecyclerview,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull RelativeLayout rlChannelContainer,
                                      @NonNull RelativeLayout rlFeaturedPrograms,
                                      @NonNull NestedScrollView scrollView,
                                      @NonNull TextView tvCurrentProgramName,
                                      @NonNull TextView tvFeaturedProgramsMore,
                                      @NonNull TextView tvProgramGuides) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.channelRecyclerview = channelRecyclerview;
        this.emptyView = emptyView;
        this.programRecyclerview = programRecyclerview;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlFeaturedPrograms = rlFeaturedPrograms;
        this.scrollView = scrollView;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvFeaturedProgramsMore = tvFeaturedProgramsMore;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters for the root. Attaching is left to
        // the addView call so the same code serves both attach modes, and passing true without a
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_rft_eerduos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRftEerduosBinding bind(@NonNull View rootView) {
        int id;
        // Each of the twelve steps writes id before searching, so a break carries the failing id
        // out of the block. For example, if everything through rl_featured_programs is present but
        // scrollView is missing, id ends as R.id.scrollView, and tv_current_program_name,
        // tv_featured_programs_more and tv_program_guides are never searched.
        missingId:
        {
            id = R.id.carousel;
            // findChildViewById returns null when no descendant has the id, and each null check
            // below turns that into a break.
            CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.channel_recyclerview;
            RecyclerView channelRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (channelRecyclerview == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.program_recyclerview;
            RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (programRecyclerview == null) {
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

            id = R.id.rl_channel_container;
            RelativeLayout rlChannelContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlChannelContainer == null) {
                break missingId;
            }

            id = R.id.rl_featured_programs;
            RelativeLayout rlFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
            if (rlFeaturedPrograms == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_current_program_name;
            TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgramName == null) {
                break missingId;
            }

            id = R.id.tv_featured_programs_more;
            TextView tvFeaturedProgramsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedProgramsMore == null) {
                break missingId;
            }

            id = R.id.tv_program_guides;
            TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramGuides == null) {
                break missingId;
            }

            // The root itself is not looked up by id. It is cast to RelativeLayout here, which
            // throws ClassCastException for any other view type, even after all twelve children
            // were found.
            return new FragmentRftEerduosBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
                    emptyView, programRecyclerview, recyclerView, refreshLayout, rlChannelContainer,
                    rlFeaturedPrograms, scrollView, tvCurrentProgramName, tvFeaturedProgramsMore,
                    tvProgramGuides);
        }
        // getResourceName is reached only after a break, so id always names a missing view, and
        // the resulting text goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
