/*
 * Gives typed access to the live-detail tab layout: an EditText, two TextViews, two ImageViews and
 * two nested containers, all found by id, plus the root. Inflation always hands the new root to
 * bind. bind resolves the seven children in a fixed order and uses the root itself for
 * rlLiveDetailBottomBar, so a binding is built only when every lookup succeeds.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LiveDetailTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's descendants by id, so it is a different object from
   * the root, unlike rlLiveDetailBottomBar.
   */
  @NonNull
  public final RelativeLayout detailvieww;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPraiseShare;

  /**
   * The same object as the private root field, because bind fills both from one root view. Either
   * can be used to reach the root.
   */
  @NonNull
  public final RelativeLayout rlLiveDetailBottomBar;

  @NonNull
  public final TextView tvPraiseNum;

  private LiveDetailTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailvieww, @NonNull TextView emotionSend,
      @NonNull EditText etComment, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPraiseShare, @NonNull RelativeLayout rlLiveDetailBottomBar,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.detailvieww = detailvieww;
    this.emotionSend = emotionSend;
    this.etComment = etComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llPraiseShare = llPraiseShare;
    this.rlLiveDetailBottomBar = rlLiveDetailBottomBar;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added by hand below. A null
    // parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.live_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detailvieww;
      RelativeLayout detailvieww = ViewBindings.findChildViewById(rootView, id);
      if (detailvieww == null) {
        break missingId;
      }

      id = R.id.emotion_send;
      TextView emotionSend = ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // The generic lookup returns whatever view has this id. If that view is not an EditText, the
      // assignment throws ClassCastException rather than taking the missing-id path.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_praise_share;
      LinearLayout llPraiseShare = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseShare == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never leave the block. It fails
      // only if the root is not a RelativeLayout.
      RelativeLayout rlLiveDetailBottomBar = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      return new LiveDetailTabBinding((RelativeLayout) rootView, detailvieww, emotionSend, etComment,
          ivPraise, ivShare, llPraiseShare, rlLiveDetailBottomBar, tvPraiseNum);
    }
    // Example: if only iv_share is absent, the first four lookups pass and id was last set to
    // R.id.iv_share. getResourceName turns that id into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
