/*
 * Wires MediaVideoDetailActivity's views to its fields and its click handling through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside a
 * source view, casts it to the field's declared type and stores it on the activity. Five of those
 * views also get a debouncing listener that forwards to the activity's onViewClicked, and the
 * binding keeps its own reference to each of those five. unbind reverses the work: it nulls every
 * activity field it set, detaches the five listeners and drops its references, and it may run only
 * once per binding.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MediaVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it first, so a null here
   * means the bindings were already cleared.
   */
  public MediaVideoDetailActivity target;

  /**
   * Kept so unbind can detach the left button's listener after the activity's own field has been
   * nulled; the other four View fields below serve the same purpose for their views.
   */
  public View viewLeftBtn;

  public View viewSubscribeLogo;

  public View viewFollowBtn;

  public View viewReward;

  public View viewShare;

  @UiThread
  public MediaVideoDetailActivity_ViewBinding(MediaVideoDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must resolve somewhere in the
    // activity's view tree. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaVideoDetailActivity_ViewBinding(final MediaVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string only feeds that error message. The view is looked up once and cast separately, so the
    // same instance serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onViewClicked'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    viewLeftBtn = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onViewClicked once. The handler
    // receives the clicked view, which lets one method serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast and throws IllegalStateException if the view
    // is missing or of another class. A layout change to any of these ids therefore fails here at
    // bind time rather than later with a null or a ClassCastException.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
    target.recyclerviewAbout = Utils.findRequiredViewAsType(source, R.id.recyclerview_about, "field 'recyclerviewAbout'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.rlRelatedContent = Utils.findRequiredViewAsType(source, R.id.rl_related_content, "field 'rlRelatedContent'", RelativeLayout.class);
    // Id and field names differ here: rl_special_content fills rlSpecialLayout and
    // recyclerview_special fills recyclerViewTopic.
    target.rlSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rl_special_content, "field 'rlSpecialLayout'", RelativeLayout.class);
    target.recyclerViewTopic = Utils.findRequiredViewAsType(source, R.id.recyclerview_special, "field 'recyclerViewTopic'", LRecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", FolderTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe_logo, "field 'iv_subscribe_logo' and method 'onViewClicked'");
    target.iv_subscribe_logo = Utils.castView(view, R.id.iv_subscribe_logo, "field 'iv_subscribe_logo'", ImageView.class);
    viewSubscribeLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_subscribe_name = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_name, "field 'tv_subscribe_name'", TextView.class);
    target.tv_subscribe_sign = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_sign, "field 'tv_subscribe_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'follow_btn' and method 'onViewClicked'");
    target.follow_btn = Utils.castView(view, R.id.follow_btn, "field 'follow_btn'", FollowButton.class);
    viewFollowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_subscribe_info = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_info, "field 'll_subscribe_info'", LinearLayout.class);
    // The id iv_v backs mIvVipLogo; the description string names the field, not the id.
    target.mIvVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'mIvVipLogo'", ImageView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bb_bottom, "field 'mBottomBar'", BottomBar.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", LRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'llCommentContainer'", LinearLayout.class);
    target.rl_reward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rl_reward'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tv_reward' and method 'onViewClicked'");
    target.tv_reward = Utils.castView(view, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.base_appreciates_layout = Utils.findRequiredViewAsType(source, R.id.base_appreciates_layout, "field 'base_appreciates_layout'", LinearLayout.class);
    target.appreciates_layout = Utils.findRequiredViewAsType(source, R.id.appreciates_layout, "field 'appreciates_layout'", AppreciatesLayout.class);
    target.appreciates_tv = Utils.findRequiredViewAsType(source, R.id.appreciates_tv, "field 'appreciates_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_detail_share, "field 'iv_audio_detail_share' and method 'onViewClicked'");
    target.iv_audio_detail_share = Utils.castView(view, R.id.iv_audio_detail_share, "field 'iv_audio_detail_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity while this binding already counts as cleared. A second call therefore throws
    // instead of silently doing nothing.
    MediaVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no bound views afterwards. This
    // list must stay in step with the constructor whenever a binding is added or removed.
    target.left_btn = null;
    target.scrollView = null;
    target.recyclerviewAbout = null;
    target.emptyView = null;
    target.rlRelatedContent = null;
    target.rlSpecialLayout = null;
    target.recyclerViewTopic = null;
    target.videoPlayer = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.lottieAnimationView = null;
    target.iv_subscribe_logo = null;
    target.tv_subscribe_name = null;
    target.tv_subscribe_sign = null;
    target.follow_btn = null;
    target.ll_subscribe_info = null;
    target.mIvVipLogo = null;
    target.mBottomBar = null;
    target.tvNoComment = null;
    target.recyclerViewComment = null;
    target.mRefreshLayout = null;
    target.llCommentContainer = null;
    target.rl_reward = null;
    target.tv_reward = null;
    target.base_appreciates_layout = null;
    target.appreciates_layout = null;
    target.appreciates_tv = null;
    target.iv_audio_detail_share = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable through them.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewSubscribeLogo.setOnClickListener(null);
    viewSubscribeLogo = null;
    viewFollowBtn.setOnClickListener(null);
    viewFollowBtn = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
