/*
 * Binds the activity_live layout to typed fields. inflate builds the view tree from
 * R.layout.activity_live, adds it to a parent if asked, then hands the root to bind. bind looks up
 * 43 child views by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. Otherwise it passes the root and every found view to
 * the private constructor. The resulting object only holds references into that one tree, and each
 * inflate or bind call yields a separate object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; instances come only from bind, because the constructor is private.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type; the value is
   * the exact view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, non-null after construction, and refers to a view below rootView
   * found by its layout ID; the declared type is the class bind expects that view to have.
   */
  @NonNull
  public final View bannerTop;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout clMagicIndicator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RCImageView ivBusiness;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReportType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final RelativeLayout layoutTopLive;

  @NonNull
  public final LinearLayout llCommentHeart;

  @NonNull
  public final LinearLayout llDescription;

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

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLiveTimeBottom;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewDividerScene;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; it
   * stores each reference and does no view work of its own.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull View bannerTop,
      @NonNull CarouselView2 carousel, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout clMagicIndicator, @NonNull FrameLayout contentFrame,
      @NonNull EmptyLayout emptyView, @NonNull HeartLayout heartLayout, @NonNull ImageView ivBack,
      @NonNull RCImageView ivBusiness, @NonNull ImageView ivCollect, @NonNull ImageView ivGift,
      @NonNull ImageView ivHeart, @NonNull ImageView ivImg, @NonNull ImageView ivReportType,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoShare,
      @NonNull RelativeLayout layoutTopLive, @NonNull LinearLayout llCommentHeart,
      @NonNull LinearLayout llDescription, @NonNull RewardLayout llgiftcontent,
      @NonNull LottieAnimationView lottieView, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerScene, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout rlLiveStartTime, @NonNull RelativeLayout rlTextLive,
      @NonNull RelativeLayout rlVideoImg, @NonNull TextView tvActivity, @NonNull TextView tvAd,
      @NonNull TextView tvAppointment, @NonNull TextView tvClose, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull ExpandableTextView tvDescription,
      @NonNull TextView tvLiveTimeBottom, @NonNull TextView tvLiveTitle, @NonNull TextView tvShare,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvWatchNum, @NonNull XYVideoPlayer videoView,
      @NonNull View viewDividerScene, @NonNull View viewLineTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.clMagicIndicator = clMagicIndicator;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.heartLayout = heartLayout;
    this.ivBack = ivBack;
    this.ivBusiness = ivBusiness;
    this.ivCollect = ivCollect;
    this.ivGift = ivGift;
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.ivReportType = ivReportType;
    this.ivShare = ivShare;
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
    this.tvLiveTimeBottom = tvLiveTimeBottom;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
    this.videoView = videoView;
    this.viewDividerScene = viewDividerScene;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind received; when the three-argument inflate attached it, it is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
   * is not attached; the caller must place binding.getRoot() in the UI itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but with attachToRoot false;
    // attaching with true would make inflate return the parent instead of the layout's own top
    // view, which bind needs.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // The root becomes the last child of parent and keeps the layout params created from parent
      // during inflation.
      parent.addView(root);
    }
    // Lookups run after any attachment, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; an object is returned only if every one of
   * the lookups below finds its view.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it; normal
    // flow never falls out of the block, because its last statement returns.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; if
      // both iv_gift and tv_ad were absent, the message would name iv_gift because it is checked
      // first.
      id = R.id.banner_top;
      // findChildViewById searches the children of rootView and their descendants; rootView itself
      // is not tested against the ID.
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.carousel;
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_magic_indicator;
      ConstraintLayout clMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clMagicIndicator == null) {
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
      // The generic result is cast to the variable's type on assignment, so a view with this ID of
      // another class makes bind throw ClassCastException rather than the missing-view exception.
      RCImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_report_type;
      ImageView ivReportType = ViewBindings.findChildViewById(rootView, id);
      if (ivReportType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null; the cast of rootView happens here, so
      // a root that is not a RelativeLayout fails with ClassCastException only after every child
      // was found.
      return new ActivityLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
          clMagicIndicator, contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivCollect,
          ivGift, ivHeart, ivImg, ivReportType, ivShare, ivVideoShare, layoutTopLive,
          llCommentHeart, llDescription, llgiftcontent, lottieView, magicIndicator, recyclerScene,
          rlHead, rlLiveStartTime, rlTextLive, rlVideoImg, tvActivity, tvAd, tvAppointment, tvClose,
          tvComment, tvContent, tvDescription, tvLiveTimeBottom, tvLiveTitle, tvShare, tvVideoTitle,
          tvWatchNum, videoView, viewDividerScene, viewLineTop, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; it can itself throw Resources.NotFoundException for an ID these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the calling inflate or bind fails with it and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
