/*
 * Binds the detail fragment's player, back and share icons, title, summary, empty layout, divider,
 * comment panel and its two toggles from the root view, and fails if any of them is missing. The
 * comment trigger and the cancel icon get debounced click listeners that call onViewClick. Those
 * two views are kept so unbind can detach their listeners.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

public class RftVodDetailHaveCommentFragment_ViewBinding implements Unbinder {
  private RftVodDetailHaveCommentFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View tvCommentView;

  private View ivCancelView;

  @UiThread
  public RftVodDetailHaveCommentFragment_ViewBinding(final RftVodDetailHaveCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
    target.vodtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vodtitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summary'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // toggles the panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The divider is bound as a plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlCommentList = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'rlCommentList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RftVodDetailHaveCommentFragment target = this.target;
    // Unbinding twice throws, since the first call has already dropped the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.videoPlayer = null;
    target.back = null;
    target.ivShare = null;
    target.vodtitle = null;
    target.summary = null;
    target.emptyLayout = null;
    target.tv_comment = null;
    target.line1 = null;
    target.rlCommentList = null;
    target.ivCancel = null;

    // Listeners are removed as well as the fields cleared, so the views no longer reach the
    // fragment through the click callbacks that capture it.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
