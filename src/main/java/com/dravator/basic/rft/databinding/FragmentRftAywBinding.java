/*
 * Holds typed references to the ten views bound from the fragment_rft_ayw layout: a carousel, two
 * recycler views, a refresh layout, a custom scroll view, an empty-state layout, a channel
 * container and three text views. The inflate overloads turn the layout into a view tree and pass
 * it to bind, which looks the views up one by one in a fixed order. Any missing id stops the
 * lookup chain and throws, so callers get either an instance with every field set or no instance
 * at all. The fields are final and public, so the set of views stays fixed for the binding's
 * lifetime.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.carousel.CarouselView2;

public final class FragmentRftAywBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CarouselView2 carousel;

    @NonNull
    public final RecyclerView channelRecyclerview;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlChannelContainer;

    /**
     * Despite the rl prefix, this id is bound as a TextView here, while FragmentRftEerduosBinding
     * binds the same id to a RelativeLayout. Code shared by both screens therefore cannot treat it
     * as one type.
     */
    @NonNull
    public final TextView rlFeaturedPrograms;

    /**
     * The scroll container here is the custom CustomerScrollView, whereas
     * FragmentRftEerduosBinding uses a NestedScrollView under the same id.
     */
    @NonNull
    public final CustomerScrollView scrollView;

    @NonNull
    public final TextView tvCurrentProgramName;

    @NonNull
    public final TextView tvProgramGuides;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentRftAywBinding(@NonNull RelativeLayout rootView, @NonNull CarouselView2 carousel,
                                  @NonNull RecyclerView channelRecyclerview, @NonNull EmptyLayout emptyView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull SmartRefreshLayout refreshLayout,
                                  @NonNull RelativeLayout rlChannelContainer,
                                  @NonNull TextView rlFeaturedPrograms,
                                  @NonNull CustomerScrollView scrollView,
                                  @NonNull TextView tvCurrentProgramName,
                                  @NonNull TextView tvProgramGuides) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.channelRecyclerview = channelRecyclerview;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlFeaturedPrograms = rlFeaturedPrograms;
        this.scrollView = scrollView;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
     * be resolved against, and the root is not in any hierarchy until the caller adds it.
     */
    @NonNull
    public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the parent's layout parameters on
        // root and leaves adding it to the attachToParent flag. A true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_rft_ayw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRftAywBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id is
        // reassigned before each lookup, so after a break it holds the id that was just missed.
        // For example, a layout lacking only tv_program_guides reaches the error path with id
        // equal to R.id.tv_program_guides.
        missingId:
        {
            id = R.id.carousel;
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
            TextView rlFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
            if (rlFeaturedPrograms == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_current_program_name;
            TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgramName == null) {
                break missingId;
            }

            id = R.id.tv_program_guides;
            TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramGuides == null) {
                break missingId;
            }

            return new FragmentRftAywBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
                    emptyView, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms,
                    scrollView, tvCurrentProgramName, tvProgramGuides);
        }
        // This String local reuses the label's name, which Java permits because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
