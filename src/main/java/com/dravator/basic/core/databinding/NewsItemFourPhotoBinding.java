/*
 * Binds the views of the news_item_four_photo layout to typed final fields: a RelativeLayout root,
 * thirteen children found by ID and the root itself, stored a second time as rlItemRoot. Both
 * inflate overloads inflate the layout and pass the root to bind, which can also be called with a
 * root inflated elsewhere. bind searches for the children one at a time in a fixed order and stops
 * at the first one absent, reporting its resource name in a NullPointerException. When all are
 * present, it hands them to the private constructor, and the instance keeps only these references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFourPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final ImageView ivLiveState;

  /**
   * The four ConstraintLayout fields are separate lookups, each one required; a layout missing any
   * one of them fails in bind.
   */
  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final ConstraintLayout ivNewsLayout4;

  /**
   * Each of the four RCImageView fields is looked up by its own ID; none is optional.
   */
  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final RCImageView ivNewsPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  /**
   * Not a lookup: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Arguments are positional, with four ConstraintLayouts and four RCImageViews of the same types
   * side by side, so swapping two of them still compiles but binds the wrong views; bind passes
   * them in declaration order.
   */
  private NewsItemFourPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull ImageView ivLiveState,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull ConstraintLayout ivNewsLayout4,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull RCImageView ivNewsPic4,
      @NonNull LinearLayout llNewsListPic, @NonNull LinearLayout llNewsListPictop,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivLiveState = ivLiveState;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsLayout4 = ivNewsLayout4;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.ivNewsPic4 = ivNewsPic4;
    this.llNewsListPic = llNewsListPic;
    this.llNewsListPictop = llNewsListPictop;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; the root is added to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_four_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFourPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break out of this block leaves it at the first missing
    // view, starting with fourpic and ending with tv_news_title.
    missingId: {
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      // The numbered layouts are searched 1 to 4, so when both layout2 and layout3 are absent, the
      // message names layout2.
      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout3;
      ConstraintLayout ivNewsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout4;
      ConstraintLayout ivNewsLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout4 == null) {
        break missingId;
      }

      // Pictures are searched 1 to 4 after all four layouts, so a missing picture is reported only
      // when every layout was found.
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic4;
      RCImageView ivNewsPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic4 == null) {
        break missingId;
      }

      // ll_news_list_pic is checked before ll_news_list_pictop; if both are missing, only
      // ll_news_list_pic is reported.
      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The root is cast here, after twelve lookups and before tv_news_title; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      // tv_news_title is the last lookup and must be a SpannableTextView.
      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the root is passed both as
      // rootView and as rlItemRoot.
      return new NewsItemFourPhotoBinding((RelativeLayout) rootView, fourpic, ivLiveState,
          ivNewsLayout1, ivNewsLayout2, ivNewsLayout3, ivNewsLayout4, ivNewsPic1, ivNewsPic2,
          ivNewsPic3, ivNewsPic4, llNewsListPic, llNewsListPictop, rlItemRoot, tvNewsTitle);
    }
    // Converts the ID left in id to its full "package:type/entry" resource name for the message;
    // for a missing fourth picture, that is the package-qualified id/iv_news_pic4 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
