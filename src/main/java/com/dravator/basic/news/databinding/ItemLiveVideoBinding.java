/*
 * Wraps the item_live_video layout, a LinearLayout root containing an inner ConstraintLayout, a
 * picture, a play icon and a text view. bind checks the picture and the inner layout, takes the
 * root by cast as root, then checks the play icon and text. The binding is built only when all
 * four lookups succeed, so every field is non-null. The root field and getRoot return the same
 * view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final ConstraintLayout real;

  /**
   * Same object as rootView; filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView startplay;

  @NonNull
  public final TextView tvContent;

  private ItemLiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull ConstraintLayout real,
      @NonNull LinearLayout root, @NonNull ImageView startplay, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.real = real;
    this.root = root;
    this.startplay = startplay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the result is the layout root; addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The order of checks sets which id is reported: iv_cell_news_list_pic1, then real, then
    // startplay, then tv_content; if only startplay is missing, the first two pass and the
    // exception names startplay.
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.real;
      ConstraintLayout real = ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      // Cast between lookups, so a non-LinearLayout root throws ClassCastException only after the
      // first two ids are found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.startplay;
      ImageView startplay = ViewBindings.findChildViewById(rootView, id);
      if (startplay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveVideoBinding((LinearLayout) rootView, ivCellNewsListPic1, real, root,
          startplay, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
