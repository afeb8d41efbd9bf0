/*
 * Wires a ShotDetailsFragment's view fields to views found under the given root view, and attaches
 * debounced click handlers to two views that both forward to the fragment's onViewClicked. The
 * constructor assigns every view field on the target. It keeps the two clickable views in sendView
 * and bottomCommentView so that unbind can detach their listeners. unbind works only once: it
 * nulls the target reference first, so a second call throws IllegalStateException, and then clears
 * every fragment view field and removes both click listeners.
 */
package com.dravator.basic.me.shot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShotDetailsFragment_ViewBinding implements Unbinder {
  public ShotDetailsFragment target;

  /**
   * Holds the send view so unbind can remove its click listener; it is set in the constructor and
   * nulled in unbind.
   */
  public View sendView;

  /**
   * Holds the bottom comment view for the same reason as sendView: unbind needs it to remove the
   * listener.
   */
  public View bottomCommentView;

  @UiThread
  public ShotDetailsFragment_ViewBinding(final ShotDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given type; the quoted description
    // names the field in the error Butter Knife raises when the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_shot_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBrowserCount = Utils.findRequiredViewAsType(source, R.id.tv_browser_count, "field 'tvBrowserCount'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", XYVideoPlayer.class);
    target.imgShot = Utils.findRequiredViewAsType(source, R.id.img_shot, "field 'imgShot'", NineGridView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mFeedbackView'", LinearLayout.class);
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mCommentView'", LinearLayout.class);
    // The send view is fetched once as a plain View so the same reference serves the tvSend cast,
    // the saved sendView and the click listener.
    view = Utils.findRequiredView(source, R.id.emotion_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.emotion_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // The debouncing listener filters out rapid repeated taps, so a burst of taps reaches
    // onViewClicked once rather than many times.
    view.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'mCommentListView'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
    bottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment before clearing fields, so a repeated unbind
    // fails at the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvBrowserCount = null;
    target.videoplayer = null;
    target.imgShot = null;
    target.tvFeedbackContent = null;
    target.tvFeedbackTime = null;
    target.mFeedbackView = null;
    target.mCommentView = null;
    target.tvSend = null;
    target.mCommentListView = null;
    target.tvNoComment = null;
    target.mLRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views' handlers from holding the fragment after unbinding.
    sendView.setOnClickListener(null);
    sendView = null;
    bottomCommentView.setOnClickListener(null);
    bottomCommentView = null;
  }
}
