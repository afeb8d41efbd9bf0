/*
 * Binds the item_rft_video tree, a RelativeLayout root with nine required children kept as final
 * fields: four ImageViews, two FrameLayouts, two TextViews and one plain View. The inflate
 * overloads build the tree and delegate to bind, which finds every child by id and fails on the
 * first one that is absent. rlItemRoot is not looked up; it is the root itself, so rlItemRoot and
 * getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemRftVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final FrameLayout tvLayout;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPlaying;

  /**
   * Typed only as View, so any widget with the id view_voice satisfies bind; callers that need a
   * subtype must cast it.
   */
  @NonNull
  public final View viewVoice;

  private ItemRftVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivPlay, @NonNull FrameLayout picLayout,
      @NonNull RelativeLayout rlItemRoot, @NonNull ImageView selectIv,
      @NonNull FrameLayout tvLayout, @NonNull TextView tvNewsTitle, @NonNull TextView tvPlaying,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivNewsPic = ivNewsPic;
    this.ivPlay = ivPlay;
    this.picLayout = picLayout;
    this.rlItemRoot = rlItemRoot;
    this.selectIv = selectIv;
    this.tvLayout = tvLayout;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaying = tvPlaying;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the inflater does not attach the view, and addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rft_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRftVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each first stores its id, so after a break id names the
    // earliest missing view. If both iv_play and tv_playing were missing, only iv_play would be
    // reported, because it is searched first.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // This cast sits between the pic_layout and select_iv lookups but cannot break out of the
      // block; it throws ClassCastException if the root is not a RelativeLayout, before select_iv
      // is searched.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      FrameLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new ItemRftVideoBinding((RelativeLayout) rootView, ivAudio, ivNewsPic, ivPlay,
          picLayout, rlItemRoot, selectIv, tvLayout, tvNewsTitle, tvPlaying, viewVoice);
    }
    // getResourceName turns the stored int id back into its package:id/name string, which is
    // appended to the fixed exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
