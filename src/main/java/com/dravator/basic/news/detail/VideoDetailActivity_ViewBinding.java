/*
 * Connects a VideoDetailActivity to its layout. The constructor looks up each view the activity
 * uses by id and assigns it to the matching activity field. Three views also get click listeners:
 * the left button, the share icon and the follow button. All three forward to the activity's
 * single onViewClicked(View). Those three views are kept in this object so unbind can detach their
 * listeners. unbind also nulls every activity field it set. It may run only once, and afterwards
 * the activity must not touch those fields.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.DetailAvertView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  public VideoDetailActivity target;

  /**
   * Held only for unbind, which removes this view's click listener; the matching activity field is
   * cleared separately.
   */
  public View leftClickView;

  public View shareClickView;

  public View followClickView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view covers the whole window, so every id below is searched across the full view
    // tree and must exist once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // The left button, the share icon and the follow button are the only clickable bindings. All
    // three call the same onViewClicked(View), which must tell them apart from the View it
    // receives.
    View view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onViewClicked'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields are plain lookups with no listener. Each one is required, so a layout
    // missing any of these ids makes construction throw rather than leaving a field null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
    target.recyclerviewAbout = Utils.findRequiredViewAsType(source, R.id.recyclerview_about, "field 'recyclerviewAbout'", LRecyclerView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    // tvRelatedContent is bound to the rl_related_content id as a LinearLayout. Changing either
    // the field's declared type or the id breaks this cast.
    target.tvRelatedContent = Utils.findRequiredViewAsType(source, R.id.rl_related_content, "field 'tvRelatedContent'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.noComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'noComment'", TextView.class);
    // castView and findRequiredViewAsType check against the exact class given, so the layout's
    // view must be a FolderTextView here, or a subclass of it.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", FolderTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_detail_share, "field 'iv_audio_detail_share' and method 'onViewClicked'");
    target.iv_audio_detail_share = Utils.castView(view, R.id.iv_audio_detail_share, "field 'iv_audio_detail_share'", ImageView.class);
    shareClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. This keeps a rapid double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlReportersContainer = Utils.findRequiredViewAsType(source, R.id.rl_reporters_container, "field 'rlReportersContainer'", RelativeLayout.class);
    target.mRewardRecycler = Utils.findRequiredViewAsType(source, R.id.rv_report_reward, "field 'mRewardRecycler'", RecyclerView.class);
    target.rvReporters = Utils.findRequiredViewAsType(source, R.id.rv_reporters, "field 'rvReporters'", RecyclerView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bb_bottom, "field 'mBottomBar'", BottomBar.class);
    target.llCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'llCommentContainer'", LinearLayout.class);
    target.iv_subscribe_logo = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_logo, "field 'iv_subscribe_logo'", ImageView.class);
    target.tv_subscribe_name = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_name, "field 'tv_subscribe_name'", TextView.class);
    target.tv_subscribe_sign = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_sign, "field 'tv_subscribe_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'follow_btn' and method 'onViewClicked'");
    target.follow_btn = Utils.castView(view, R.id.follow_btn, "field 'follow_btn'", FollowButton.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_subscribe_info = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_info, "field 'll_subscribe_info'", LinearLayout.class);
    target.viewAdvert = Utils.findRequiredViewAsType(source, R.id.view_advert, "field 'viewAdvert'", DetailAvertView.class);
    target.tvOriginalTag = Utils.findRequiredViewAsType(source, R.id.tv_original_tag, "field 'tvOriginalTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else means a second unbind
    // throws at once.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references into the layout. Any later use of
    // these fields in the activity will hit null.
    target.left_btn = null;
    target.scrollView = null;
    target.recyclerviewAbout = null;
    target.recyclerViewComment = null;
    target.emptyView = null;
    target.tvRelatedContent = null;
    target.videoPlayer = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.mRefreshLayout = null;
    target.noComment = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.lottieAnimationView = null;
    target.iv_audio_detail_share = null;
    target.rlReportersContainer = null;
    target.mRewardRecycler = null;
    target.rvReporters = null;
    target.mBottomBar = null;
    target.llCommentContainer = null;
    target.iv_subscribe_logo = null;
    target.tv_subscribe_name = null;
    target.tv_subscribe_sign = null;
    target.follow_btn = null;
    target.ll_subscribe_info = null;
    target.viewAdvert = null;
    target.tvOriginalTag = null;

    // The anonymous listeners capture the activity, so they are removed from the stored views.
    // Left in place, they would keep the activity reachable from the view tree.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
  }
}
