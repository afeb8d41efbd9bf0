/*
 * Gives typed, final references to the child views of the activity_video_detail layout, whose root
 * is a RelativeLayout, so code can use fields instead of calling findViewById for each view. Both
 * inflate overloads inflate that layout and pass the resulting root to bind, and bind can also be
 * used on a root that was inflated elsewhere. bind looks up every required id in a fixed order. It
 * either returns a fully populated binding or throws on the first id it cannot find, so a binding
 * never holds a null field. Instances come only from bind, because the constructor is private.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.DetailAvertView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the same RelativeLayout
   * that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final LinearLayout payTagLayout;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlRelatedContent;

  @NonNull
  public final RelativeLayout rlVideoHead;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvOriginalTag;

  @NonNull
  public final TextView tvRelatedContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final DetailAvertView viewAdvert;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageButton leftBtn, @NonNull LinearLayout llCommentContainer,
      @NonNull LottieAnimationView lottieView, @NonNull TextView payStatus,
      @NonNull LinearLayout payTagLayout, @NonNull LRecyclerView recyclerviewAbout,
      @NonNull LRecyclerView recyclerviewComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlRelatedContent, @NonNull RelativeLayout rlVideoHead,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommentList, @NonNull FolderTextView tvDesc, @NonNull TextView tvNoComment,
      @NonNull TextView tvOriginalTag, @NonNull TextView tvRelatedContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView,
      @NonNull DetailAvertView viewAdvert) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.emptyView = emptyView;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.leftBtn = leftBtn;
    this.llCommentContainer = llCommentContainer;
    this.lottieView = lottieView;
    this.payStatus = payStatus;
    this.payTagLayout = payTagLayout;
    this.recyclerviewAbout = recyclerviewAbout;
    this.recyclerviewComment = recyclerviewComment;
    this.refreshLayout = refreshLayout;
    this.rlRelatedContent = rlRelatedContent;
    this.rlVideoHead = rlVideoHead;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvCommentList = tvCommentList;
    this.tvDesc = tvDesc;
    this.tvNoComment = tvNoComment;
    this.tvOriginalTag = tvOriginalTag;
    this.tvRelatedContent = tvRelatedContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewAdvert = viewAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, so any caller that attaches it shares the same view tree
    // that the public fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so the returned tree is detached and has no LayoutParams until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, because with true
    // the inflater would return the parent rather than the layout root, and bind needs the layout
    // root. A non-null parent still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the root is
    // appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all the ids below. A root of another type fails the
   * cast with ClassCastException, even when every child is found.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and local variables in separate namespaces, so they do not clash.
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that just
      // failed. The order decides which id is reported: if both empty_view and tv_title are
      // absent, the search stops at empty_view and tv_title is never looked up.
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_comment_container;
      LinearLayout llCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_tag_layout;
      LinearLayout payTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTagLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_related_content;
      LinearLayout rlRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedContent == null) {
        break missingId;
      }

      id = R.id.rl_video_head;
      RelativeLayout rlVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FolderTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_original_tag;
      TextView tvOriginalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTag == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_advert;
      DetailAvertView viewAdvert = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvert == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to RelativeLayout is the last check, and
      // its failure does not go through the missing-id path.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, bbBottom, emptyView,
          ivAudioDetailShare, leftBtn, llCommentContainer, lottieView, payStatus, payTagLayout,
          recyclerviewAbout, recyclerviewComment, refreshLayout, rlRelatedContent, rlVideoHead,
          scrollView, tvAuthor, tvCommentList, tvDesc, tvNoComment, tvOriginalTag,
          tvRelatedContent, tvTime, tvTitle, videoView, viewAdvert);
    }
    // id still holds the value from the failed step, and getResourceName turns it into the
    // package:type/entry form, for example one ending in id/bb_bottom, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and any caller of bind pass it on without a throws
    // clause, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
