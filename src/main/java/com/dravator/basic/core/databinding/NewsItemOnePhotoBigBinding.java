/*
 * Binds the news_item_one_photo_big layout, rooted in a RelativeLayout, to an object with final
 * typed references to fifteen child views found by id plus the root. inflate builds the tree and
 * passes it to bind. bind checks each id in turn and calls the private constructor only when none
 * is missing; otherwise it throws with the missing view's resource name. rlItemRoot and getRoot
 * hold the same root object, so either can be used to place or style the whole item.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CountdownTextView, so callers reach its own methods without casting.
   */
  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlNewsPic;

  @NonNull
  public final RelativeLayout rlVoteTime;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPicTag;

  /**
   * Holds a LinearLayout, the type bind's lookup assigns it to.
   */
  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final TextView tvVoteTime;

  /**
   * Typed only as View, so anything beyond plain View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewVoice;

  /**
   * Private, so instances come only from bind, after all fifteen child lookups have returned
   * non-null views.
   */
  private NewsItemOnePhotoBigBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownTextView countdownTv, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull LinearLayout llAtlas, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlItemRoot, @NonNull RelativeLayout rlNewsPic,
      @NonNull RelativeLayout rlVoteTime, @NonNull TextView tvAppointment,
      @NonNull TextView tvAtlas, @NonNull SpannableTextView tvNewsTitle,
      @NonNull TextView tvPicTag, @NonNull LinearLayout tvRadioLayout, @NonNull TextView tvVoteTime,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAtlas = ivAtlas;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.llAtlas = llAtlas;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.rlNewsPic = rlNewsPic;
    this.rlVoteTime = rlVoteTime;
    this.tvAppointment = tvAppointment;
    this.tvAtlas = tvAtlas;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPicTag = tvPicTag;
    this.tvRadioLayout = tvRadioLayout;
    this.tvVoteTime = tvVoteTime;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root and not the parent; the parent is
    // still passed so layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.news_item_one_photo_big, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A view found under the right id but of an incompatible class fails with ClassCastException
    // at its typed local, not with the missing-view exception below.
    missingId: {
      id = R.id.countdownTv;
      CountdownTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_atlas;
      ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // here, after the six lookups above have passed.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_news_pic;
      RelativeLayout rlNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_vote_time;
      RelativeLayout rlVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_tag;
      TextView tvPicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTag == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as rlItemRoot, the same
      // object.
      return new NewsItemOnePhotoBigBinding((RelativeLayout) rootView, countdownTv, ivAtlas,
          ivLiveState, ivNewsPic, llAtlas, rlImg, rlItemRoot, rlNewsPic, rlVoteTime, tvAppointment,
          tvAtlas, tvNewsTitle, tvPicTag, tvRadioLayout, tvVoteTime, viewVoice);
    }
    // Example: with countdownTv through tv_atlas present but tv_pic_tag absent, id still holds
    // R.id.tv_pic_tag, and getResourceName yields a name of the form package:id/tv_pic_tag for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
