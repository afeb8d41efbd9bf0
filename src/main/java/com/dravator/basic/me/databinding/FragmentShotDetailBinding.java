/*
 * Holds typed references to the views of the fragment_shot_detail layout, so callers reach each
 * view without looking up ids again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id and hands the results to the private constructor,
 * which only stores them. getRoot returns the same root view that bind received, so that view is
 * the one a caller must attach. No field changes after construction.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

public final class FragmentShotDetailBinding implements ViewBinding {
  /**
   * The layout root, which is never looked up by id; bind casts it to LinearLayout only after all
   * the child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final NineGridView imgShot;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final ConstraintLayout shotContentView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBrowserCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvShotNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoplayer;

  private FragmentShotDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emotionSend,
      @NonNull NineGridView imgShot, @NonNull LinearLayout llFeedback,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlComment,
      @NonNull ConstraintLayout shotContentView, @NonNull View titleLine,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBrowserCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvShotNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoplayer) {
    // Only stores references; all checking happens in bind, which is why the constructor is
    // private and bind is the only way in.
    this.rootView = rootView;
    this.emotionSend = emotionSend;
    this.imgShot = imgShot;
    this.llFeedback = llFeedback;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.shotContentView = shotContentView;
    this.titleLine = titleLine;
    this.tvBottomComment = tvBottomComment;
    this.tvBrowserCount = tvBrowserCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvShotNumber = tvShotNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container produces layout params for the root, so its layout_
    // attributes take effect only when a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent; parent
    // is still passed so the root gets layout params of parent's kind.
    View root = inflater.inflate(R.layout.fragment_shot_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShotDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; reaching the return means all 17 child views were found.
    missingId: {
      id = R.id.emotion_send;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // for every id if rootView is not a ViewGroup. Its generic result is cast on assignment, so
      // a view of the wrong class throws ClassCastException here rather than reaching the
      // missing-view error.
      TextView emotionSend = ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.img_shot;
      NineGridView imgShot = ViewBindings.findChildViewById(rootView, id);
      if (imgShot == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.shot_content_view;
      ConstraintLayout shotContentView = ViewBindings.findChildViewById(rootView, id);
      if (shotContentView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_browser_count;
      TextView tvBrowserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_shot_number;
      TextView tvShotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShotNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      XYVideoPlayer videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new FragmentShotDetailBinding((LinearLayout) rootView, emotionSend, imgShot,
          llFeedback, refreshLayout, rlComment, shotContentView, titleLine, tvBottomComment,
          tvBrowserCount, tvContent, tvDate, tvFeedbackContent, tvFeedbackTime, tvShotNumber,
          tvStatus, tvTitle, videoplayer);
    }
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported. Example: if tv_content is absent, the nine lookups before it succeed, id is left
    // as R.id.tv_content, and the message ends with getResourceName's package:id/tv_content form
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
