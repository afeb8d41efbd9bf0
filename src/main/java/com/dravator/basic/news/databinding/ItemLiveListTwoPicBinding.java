/*
 * Gives typed access to the views of the item_live_list_two_pic layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new view to bind. bind finds five required
 * children by id in a fixed order, then either builds the binding or throws naming the first id it
 * did not find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListTwoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final LinearLayout llNewsListPictop;

  /**
   * This is not a child lookup: bind fills it with rootView itself, so it and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListTwoPicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fourpic,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull RCImageView ivCellNewsListPic2,
      @NonNull LinearLayout llNewsListPictop, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.llNewsListPictop = llNewsListPictop;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater would otherwise return parent instead
    // of the new view. parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_live_list_two_pic, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListTwoPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id pointing at
    // the missing view for the error below.
    missingId: {
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic2;
      RCImageView ivCellNewsListPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic2 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListTwoPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, llNewsListPictop, root, tvContent);
    }
    // Example: if iv_cell_news_list_pic2 is absent, the two earlier lookups succeed, id remains
    // R.id.iv_cell_news_list_pic2, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
