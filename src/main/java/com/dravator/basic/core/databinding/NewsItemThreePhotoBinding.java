/*
 * Binds the news_item_three_photo layout to typed fields, so the item's three picture slots, their
 * wrappers, the title and the voice view can be reached without id lookups. inflate() builds the
 * view tree and passes its root to bind(), which finds every required child by id and hands them
 * all to the private constructor. A binding exists only once every listed view has been found, so
 * callers can use the public fields without null checks. If an id is not found, bind() throws a
 * NullPointerException naming the first such id. The fields are final, so each binding stays tied
 * to the one tree it was built from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NewsItemThreePhotoBinding implements ViewBinding {
  /**
   * The root view returned by getRoot(); the same object is also exposed as rlItemRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  /**
   * bind() sets this to the root view itself, cast to RelativeLayout, rather than to a child found
   * by id.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final View viewVoice;

  private NewsItemThreePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return the layout's own root instead of the parent, which
    // bind() needs; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.news_item_three_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePhotoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and leaves this block on null, so the throw below always
    // names the first id that failed. For example, if iv_news_pic2 is absent, the three layouts
    // and iv_news_pic1 are found, id then holds iv_news_pic2, and the message names that id.
    missingId: {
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

      id = R.id.news_summary_photo_iv_group;
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // This is not looked up: the root itself fills the field, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemThreePhotoBinding((RelativeLayout) rootView, ivNewsLayout1, ivNewsLayout2,
          ivNewsLayout3, ivNewsPic1, ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, rlItemRoot,
          tvNewsTitle, viewVoice);
    }
    // This is reached only through a break; getResourceName turns the int id into its full name
    // (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
