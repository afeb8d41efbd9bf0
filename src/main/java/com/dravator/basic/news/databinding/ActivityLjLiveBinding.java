/*
 * Connects the activity_lj_live layout to 37 typed view fields plus its root. The inflate methods
 * build the tree from that layout and pass the root to bind. bind looks up each required
 * descendant by id in a fixed order and hands them all, with the root cast to RelativeLayout, to
 * the private constructor. The first lookup that returns null ends the search, and a
 * NullPointerException naming that id is thrown, so a built instance never lacks a view. Several
 * fields use custom or library view classes, and assigning each lookup result to its declared type
 * throws ClassCastException if the view under that id has another class.
 */
package com.dravator.basic.news.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.gift.RewardLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLjLiveBinding implements ViewBinding {
    /**
     * Top of the inflated tree; only bind sets it, after casting the view it was given to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as plain View, so any view class under banner_top is accepted; the same holds for
     * viewDividerScene and viewLineTop.
     */
    @NonNull
    public final View bannerTop;
    @NonNull
    public final CarouselView2 carousel;
    /**
     * The androidx CoordinatorLayout, found anywhere below the root, not necessarily as a direct
     * child.
     */
    @NonNull
    public final CoordinatorLayout clContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final HeartLayout heartLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * Declared as RCImageView, so the view under ivBusiness must be that class or a subclass,
     * unlike the plain ImageView fields.
     */
    @NonNull
    public final RCImageView ivBusiness;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivVideoShare;
    @NonNull
    public final RelativeLayout layoutTopLive;
    @NonNull
    public final LinearLayout llCommentHeart;
    @NonNull
    public final LinearLayout llDescription;
    /**
     * Declared as RewardLayout; bind assigns the llgiftcontent lookup straight to this type.
     */
    @NonNull
    public final RewardLayout llgiftcontent;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView recyclerScene;
    @NonNull
    public final RelativeLayout rlHead;
    /**
     * Declared as LinearLayout, not RelativeLayout, so the view under rl_live_start_time must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout rlLiveStartTime;
    @NonNull
    public final RelativeLayout rlTextLive;
    @NonNull
    public final RelativeLayout rlVideoImg;
    @NonNull
    public final TextView tvActivity;
    @NonNull
    public final TextView tvAd;
    @NonNull
    public final TextView tvAppointment;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    /**
     * ExpandableTextView rather than TextView, so tv_description must resolve to that class for
     * bind to succeed.
     */
    @NonNull
    public final ExpandableTextView tvDescription;
    @NonNull
    public final TextView tvHeart;
    @NonNull
    public final TextView tvLiveTimeBottom;
    @NonNull
    public final TextView tvLiveTitle;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvWatchNum;
    /**
     * XYVideoPlayer is the declared type for video_view; bind fails with ClassCastException if
     * another class sits under that id.
     */
    @NonNull
    public final XYVideoPlayer videoView;
    @NonNull
    public final View viewDividerScene;
    @NonNull
    public final View viewLineTop;
    /**
     * ViewPager from androidx.viewpager, the older pager class, not ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes all 38 views by position and only stores them. Many neighbouring parameters share a
     * type, such as the run of TextViews, so swapping two arguments here or in bind still compiles
     * but binds the wrong views.
     */
    private ActivityLjLiveBinding(@NonNull RelativeLayout rootView, @NonNull View bannerTop,
                                  @NonNull CarouselView2 carousel, @NonNull CoordinatorLayout clContainer,
                                  @NonNull FrameLayout contentFrame, @NonNull EmptyLayout emptyView,
                                  @NonNull HeartLayout heartLayout, @NonNull ImageView ivBack,
                                  @NonNull RCImageView ivBusiness, @NonNull ImageView ivImg,
                                  @NonNull ImageView ivVideoShare, @NonNull RelativeLayout layoutTopLive,
                                  @NonNull LinearLayout llCommentHeart, @NonNull LinearLayout llDescription,
                                  @NonNull RewardLayout llgiftcontent,
                                  @NonNull LottieAnimationView lottieView,
                                  @NonNull MagicIndicator magicIndicator,
                                  @NonNull RecyclerView recyclerScene, @NonNull RelativeLayout rlHead,
                                  @NonNull LinearLayout rlLiveStartTime, @NonNull RelativeLayout rlTextLive,
                                  @NonNull RelativeLayout rlVideoImg, @NonNull TextView tvActivity,
                                  @NonNull TextView tvAd, @NonNull TextView tvAppointment,
                                  @NonNull TextView tvClose, @NonNull TextView tvComment,
                                  @NonNull TextView tvContent, @NonNull ExpandableTextView tvDescription,
                                  @NonNull TextView tvHeart, @NonNull TextView tvLiveTimeBottom,
                                  @NonNull TextView tvLiveTitle, @NonNull TextView tvVideoTitle,
                                  @NonNull TextView tvWatchNum, @NonNull XYVideoPlayer videoView,
                                  @NonNull View viewDividerScene, @NonNull View viewLineTop,
                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.carousel = carousel;
        this.clContainer = clContainer;
        this.contentFrame = contentFrame;
        this.emptyView = emptyView;
        this.heartLayout = heartLayout;
        this.ivBack = ivBack;
        this.ivBusiness = ivBusiness;
        this.ivImg = ivImg;
        this.ivVideoShare = ivVideoShare;
        this.layoutTopLive = layoutTopLive;
        this.llCommentHeart = llCommentHeart;
        this.llDescription = llDescription;
        this.llgiftcontent = llgiftcontent;
        this.lottieView = lottieView;
        this.magicIndicator = magicIndicator;
        this.recyclerScene = recyclerScene;
        this.rlHead = rlHead;
        this.rlLiveStartTime = rlLiveStartTime;
        this.rlTextLive = rlTextLive;
        this.rlVideoImg = rlVideoImg;
        this.tvActivity = tvActivity;
        this.tvAd = tvAd;
        this.tvAppointment = tvAppointment;
        this.tvClose = tvClose;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvHeart = tvHeart;
        this.tvLiveTimeBottom = tvLiveTimeBottom;
        this.tvLiveTitle = tvLiveTitle;
        this.tvVideoTitle = tvVideoTitle;
        this.tvWatchNum = tvWatchNum;
        this.videoView = videoView;
        this.viewDividerScene = viewDividerScene;
        this.viewLineTop = viewLineTop;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root get no LayoutParams and the view
     * is left unattached.
     */
    @NonNull
    public static ActivityLjLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_lj_live and binds it; parent may be null only when attachToParent is
     * false.
     */
    @NonNull
    public static ActivityLjLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root instead of parent,
        // while parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_lj_live, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws after the root has already been
        // placed in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLjLiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break jumps past the return to the throw below, leaving id set to the lookup that
        // failed. The label and the String at the end share the name missingId without clashing,
        // because Java keeps labels in their own namespace.
        missingId:
        {
            // Lookups run in this fixed order on every bind, and each one searches the children of
            // rootView and their subtrees again from the start.
            id = R.id.banner_top;
            View bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.carousel;
            // Assigning the generic result to CarouselView2 throws ClassCastException if the view
            // found under carousel has another class; the same applies to each lookup below whose
            // field type is narrower than View.
            CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.cl_container;
            CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.heart_layout;
            HeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
            if (heartLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBusiness;
            RCImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
            if (ivBusiness == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.layout_top_live;
            RelativeLayout layoutTopLive = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopLive == null) {
                break missingId;
            }

            id = R.id.ll_comment_heart;
            LinearLayout llCommentHeart = ViewBindings.findChildViewById(rootView, id);
            if (llCommentHeart == null) {
                break missingId;
            }

            id = R.id.ll_description;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }

            id = R.id.llgiftcontent;
            RewardLayout llgiftcontent = ViewBindings.findChildViewById(rootView, id);
            if (llgiftcontent == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.recycler_scene;
            RecyclerView recyclerScene = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScene == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_live_start_time;
            LinearLayout rlLiveStartTime = ViewBindings.findChildViewById(rootView, id);
            if (rlLiveStartTime == null) {
                break missingId;
            }

            id = R.id.rl_text_live;
            RelativeLayout rlTextLive = ViewBindings.findChildViewById(rootView, id);
            if (rlTextLive == null) {
                break missingId;
            }

            id = R.id.rl_video_img;
            RelativeLayout rlVideoImg = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoImg == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            TextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_description;
            ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_heart;
            TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvHeart == null) {
                break missingId;
            }

            id = R.id.tv_live_time_bottom;
            TextView tvLiveTimeBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTimeBottom == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_watch_num;
            TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNum == null) {
                break missingId;
            }

            id = R.id.video_view;
            XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_divider_scene;
            View viewDividerScene = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerScene == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Last lookup; reaching the return below means all 37 were found.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The cast throws
            // ClassCastException if rootView is not a RelativeLayout, for example when bind is
            // given the root of another layout.
            return new ActivityLjLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
                    contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivImg, ivVideoShare,
                    layoutTopLive, llCommentHeart, llDescription, llgiftcontent, lottieView,
                    magicIndicator, recyclerScene, rlHead, rlLiveStartTime, rlTextLive, rlVideoImg,
                    tvActivity, tvAd, tvAppointment, tvClose, tvComment, tvContent, tvDescription,
                    tvHeart, tvLiveTimeBottom, tvLiveTitle, tvVideoTitle, tvWatchNum, videoView,
                    viewDividerScene, viewLineTop, viewPager);
        }
        // Worked case: with banner_top and carousel present but cl_container absent, the third
        // lookup breaks and id holds R.id.cl_container. The message then ends with a name of the
        // form package:id/cl_container, and no later lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the RelativeLayout that bind received, the top of the tree that holds every field's
     * view.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
