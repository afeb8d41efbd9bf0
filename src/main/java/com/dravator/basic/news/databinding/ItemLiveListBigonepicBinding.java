/*
 * Binds the item_live_list_bigonepic layout: a LinearLayout root, also exposed as root, containing
 * an RCImageView iv_cell_news_list_pic1 and the tv_content TextView. bind checks the image first
 * and the text second, casts the root between the two lookups, and throws with whichever id it
 * could not find. The inflate overloads are the usual entry point and hand the new tree to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListBigonepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListBigonepicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBigonepicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout is reported
      // only if the image was found. A missing image is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and root receive the same object, so getRoot() and the public root field always
      // refer to one view.
      return new ItemLiveListBigonepicBinding((LinearLayout) rootView, ivCellNewsListPic1, root,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_bigonepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
