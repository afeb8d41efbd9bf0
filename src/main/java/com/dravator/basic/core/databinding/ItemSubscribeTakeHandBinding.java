/*
 * Binds item_subscribe_take_hand to typed references under a LinearLayout root: an atlas icon,
 * label and row, a picture, a live image and a SpannableTextView title. Each inflate call feeds
 * the new tree to bind. bind looks up six children in order, takes the root as rlItemRoot, and
 * builds the holder only if all six are present. Otherwise it throws with the first missing view's
 * resource name.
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
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeTakeHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAtlas;

  /**
   * Must be an RCImageView in the layout, because the generic lookup result is assigned to this
   * type and fails with ClassCastException otherwise.
   */
  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  /**
   * Same LinearLayout as the private rootView, exposed under a public name.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  /**
   * The view with id subscribe_live_title must be a SpannableTextView, since the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final SpannableTextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  private ItemSubscribeTakeHandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
      @NonNull RCImageView ivPic, @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
      @NonNull ImageView subscribeLiveImg, @NonNull SpannableTextView subscribeLiveTitle,
      @NonNull TextView tvAtlas) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached. addView attaches it only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_take_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeTakeHandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order is iv_atlas, iv_pic, ll_atlas, subscribe_live_img, subscribe_live_title, tv_atlas. For
    // example, if ll_atlas and tv_atlas are both absent, the thrown message names ll_atlas.
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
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

      // Cast from the root with no lookup. A root of another type throws ClassCastException rather
      // than the missing-view error.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      SpannableTextView subscribeLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      return new ItemSubscribeTakeHandBinding((LinearLayout) rootView, ivAtlas, ivPic, llAtlas,
          rlItemRoot, subscribeLiveImg, subscribeLiveTitle, tvAtlas);
    }
    // The id left by the failed lookup becomes a package:type/name string in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
