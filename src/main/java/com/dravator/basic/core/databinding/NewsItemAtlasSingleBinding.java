/*
 * Gives typed access to the news_item_atlas_single layout: a RelativeLayout root with one
 * RCImageView and two TextViews found by id. bind, reached directly or through either inflate
 * overload, is the only caller of the private constructor and throws naming the first child it
 * cannot find. rlItemRoot is the root view itself, not a separate child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemAtlasSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.rlItemRoot = rlItemRoot;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the add below does the attaching, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_atlas_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasSingleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step can fail only with ClassCastException when the
      // root is not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemAtlasSingleBinding((RelativeLayout) rootView, ivNewsPic1, rlItemRoot,
          tvPicNum, tvTitle);
    }
    // Example: with iv_news_pic1 and tv_pic_num present and tv_title absent, id holds
    // R.id.tv_title here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
