/*
 * Gives typed access to the examination screen's layout. inflate builds
 * R.layout.activity_examination and passes its root to bind. bind resolves each of twenty-five
 * child IDs, casts the root to ConstraintLayout, and hands everything to the private constructor.
 * bind can also be called directly on a view tree inflated elsewhere, provided its top view is a
 * ConstraintLayout holding all of those IDs. Fields are final and assigned only in the
 * constructor, so every reference stays tied to the one view tree that getRoot returns.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityExaminationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract with
   * the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, because
   * bind refuses to build a binding with any view missing.
   */
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivUserLogo;

  /**
   * Bound as a plain View, so only base View methods such as setVisibility can be called on it
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnswerTimes;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvFirstDescription;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdDescription;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private ActivityExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBottom, @NonNull CardView cardInfo, @NonNull CardView cardList,
      @NonNull ImageView ivBac, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivUserLogo, @NonNull View line1, @NonNull View line2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAnswerTimes, @NonNull TextView tvBottomDescription,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvFirstDescription,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvScore, @NonNull TextView tvScoreCount,
      @NonNull TextView tvSecondDescription, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvThirdDescription, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardInfo = cardInfo;
    this.cardList = cardList;
    this.ivBac = ivBac;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivUserLogo = ivUserLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswerTimes = tvAnswerTimes;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBottomTitle = tvBottomTitle;
    this.tvFirstDescription = tvFirstDescription;
    this.tvFirstTitle = tvFirstTitle;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvSecondDescription = tvSecondDescription;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdDescription = tvThirdDescription;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so adding it to a window displays the very views
    // these fields point at.
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams from a
    // container until whatever adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent while still returning the layout's own root, which bind needs; attaching during
    // inflation would return parent instead.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    // Attachment is done by hand after inflation, so when attachToParent is true parent has to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required ID is missing the exception is thrown with the
    // root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the exception below, with id still holding the ID that was not found.
    missingId: {
      // IDs are checked in this fixed order. If both card_info and tv_score are absent, card_info
      // is reported, because the block stops at its first break.
      id = R.id.card_bottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.iv_bac;
      ImageView ivBac = ViewBindings.findChildViewById(rootView, id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_times;
      TextView tvAnswerTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_description;
      TextView tvBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_second_description;
      TextView tvSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_description;
      TextView tvThirdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDescription == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-five lookups found a view.
      id = R.id.tv_third_title;
      TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ActivityExaminationBinding((ConstraintLayout) rootView, cardBottom, cardInfo,
          cardList, ivBac, ivBack, ivBottom, ivFirst, ivSecond, ivThird, ivUserLogo, line1, line2,
          tv1, tv2, tvAnswerTimes, tvBottomDescription, tvBottomTitle, tvFirstDescription,
          tvFirstTitle, tvScore, tvScoreCount, tvSecondDescription, tvSecondTitle,
          tvThirdDescription, tvThirdTitle);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so a missing
    // tv_score is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that no binding with a null field is ever
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
