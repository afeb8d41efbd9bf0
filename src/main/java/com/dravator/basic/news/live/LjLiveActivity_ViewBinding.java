/*
 * Connects LjLiveActivity to its inflated layout. The constructors look up each view by resource
 * id, assign it to the matching field on the activity, and send nine clickable views (left, right,
 * share, heart, business, comment, appointment, activity and back) to the activity's single
 * onViewClicked handler. Those clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. unbind then nulls every field written here.
 * Construction must run on the UI thread after the layout is set, and unbind may be called only
 * once, because a second call finds the target already cleared and throws.
 */
package com.dravator.basic.news.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LjLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public LjLiveActivity target;

  /**
   * Holds the left button so unbind can remove its click listener; the other View fields below
   * serve the same role for their own views.
   */
  public View leftBtnView;

  public View rightBtnView;

  public View shareView;

  public View heartView;

  public View businessView;

  public View commentView;

  public View appointmentView;

  public View activityView;

  public View backView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree, which means the content view has to be set already.
   */
  @UiThread
  public LjLiveActivity_ViewBinding(LjLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's required-view helpers, which throw an
   * IllegalStateException naming the field when an id is missing or the view has another type. A
   * layout without any of these ids therefore fails here instead of leaving a null field to fail
   * later.
   */
  @UiThread
  public LjLiveActivity_ViewBinding(final LjLiveActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    // Reused for each clickable view: the raw view is cast into the activity field, kept in a
    // binding field for unbind, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the pending one, so a quick double tap reaches onViewClicked once. The handler receives the
    // clicked view and can tell the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'toolbar'", AppBarLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_share, "field 'iv_video_share' and method 'onViewClicked'");
    target.iv_video_share = Utils.castView(view, R.id.iv_video_share, "field 'iv_video_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.rlTextLive = Utils.findRequiredViewAsType(source, R.id.rl_text_live, "field 'rlTextLive'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_live_start_time, "field 'rlStartTime'", LinearLayout.class);
    target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rl_video_img, "field 'rlVideoImg'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.tvLiveTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_live_time_bottom, "field 'tvLiveTimeBottom'", TextView.class);
    target.tvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvLiveContent'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top_live, "field 'layout_top'", RelativeLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", ExpandableTextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted; bannerTop
    // below is bound the same way.
    target.mLine = Utils.findRequiredView(source, R.id.view_line_top, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.tv_heart, "field 'tv_heart' and method 'onViewClicked'");
    target.tv_heart = Utils.castView(view, R.id.tv_heart, "field 'tv_heart'", TextView.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBusiness, "field 'ivBusiness' and method 'onViewClicked'");
    target.ivBusiness = Utils.castView(view, R.id.ivBusiness, "field 'ivBusiness'", ImageView.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'mTvAppointment' and method 'onViewClicked'");
    target.mTvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'mTvAppointment'", TextView.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_comment_heart = Utils.findRequiredViewAsType(source, R.id.ll_comment_heart, "field 'll_comment_heart'", LinearLayout.class);
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClicked'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bannerTop = Utils.findRequiredView(source, R.id.banner_top, "field 'bannerTop'");
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.carouselView2 = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView2'", CarouselView2.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    // Bound only for its click, so no activity field receives this view. R.id.back is a different
    // id from iv_back, the image bound above to the back field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first means a second unbind throws instead
    // of silently nulling the fields again.
    LjLiveActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields stops the activity from referencing the view hierarchy; any activity
    // code that touches these fields after unbind sees null.
    target.videoPlayer = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.toolbar = null;
    target.ivImg = null;
    target.back = null;
    target.iv_video_share = null;
    target.tvVideoTitle = null;
    target.rlTextLive = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.rlStartTime = null;
    target.rlVideoImg = null;
    target.emptyLayout = null;
    target.tvLiveTimeBottom = null;
    target.tvLiveContent = null;
    target.tvLiveTitle = null;
    target.contentFrame = null;
    target.rl_head = null;
    target.layout_top = null;
    target.mTvDescription = null;
    target.mLine = null;
    target.tv_heart = null;
    target.ivBusiness = null;
    target.tv_comment = null;
    target.lottieAnimationView = null;
    target.mTvAppointment = null;
    target.ll_comment_heart = null;
    target.heartLayout = null;
    target.tv_activity = null;
    target.bannerTop = null;
    target.tvAd = null;
    target.tvClose = null;
    target.llDescription = null;
    target.tvTitle = null;
    target.carouselView2 = null;
    target.tvWatchNum = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise stay attached to the views.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
