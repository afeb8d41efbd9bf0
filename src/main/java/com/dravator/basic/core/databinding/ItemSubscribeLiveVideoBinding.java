/*
 * Binds item_subscribe_live_video to typed references for its images, text views and atlas row
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which resolves eleven
 * children by id in a fixed order and takes the root itself as rlItemRoot. The holder is created
 * only when every lookup succeeds. Otherwise bind throws with the resource name of the first
 * missing view. The root is therefore held twice: privately for getRoot and publicly as
 * rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPaywall;

  /**
   * The lookup result is generic, so the view with id iv_pic must be an RCImageView. Any other
   * type fails at this assignment with ClassCastException.
   */
  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  /**
   * Same LinearLayout as the private rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  @NonNull
  public final TextView subscribeLiveName;

  @NonNull
  public final TextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  private ItemSubscribeLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLike, @NonNull ImageView ivPaywall, @NonNull RCImageView ivPic,
      @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
      @NonNull ImageView subscribeLiveImg, @NonNull TextView subscribeLiveName,
      @NonNull TextView subscribeLiveTitle, @NonNull TextView tvAtlas, @NonNull TextView tvLike,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivLike = ivLike;
    this.ivPaywall = ivPaywall;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveName = subscribeLiveName;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params without the inflater attaching the root. addView attaches it
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run from iv_atlas through tv_time, and the first null ends the block with id still
    // set to that view. For example, if iv_paywall and tv_time are both absent, the message names
    // only iv_paywall.
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup, so it can never trigger the missing-view path.
      // A non-LinearLayout root throws ClassCastException instead.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_name;
      TextView subscribeLiveName = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveName == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      TextView subscribeLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every reference has been checked non-null by this point, which keeps the @NonNull promise
      // on each public field.
      return new ItemSubscribeLiveVideoBinding((LinearLayout) rootView, ivAtlas, ivLike, ivPaywall,
          ivPic, llAtlas, rlItemRoot, subscribeLiveImg, subscribeLiveName, subscribeLiveTitle,
          tvAtlas, tvLike, tvTime);
    }
    // The id left over from the failed step becomes a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
