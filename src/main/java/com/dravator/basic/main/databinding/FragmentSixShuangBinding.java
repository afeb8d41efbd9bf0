/*
 * Connects the fragment_six_shuang layout to typed fields for fourteen child views under a
 * ConstraintLayout root. The inflate overloads build the view tree from the resource and pass it
 * to bind. bind looks up each view by id in the written order and builds an instance only when all
 * fourteen are present. Otherwise it throws, naming the first absent id. The three fl_home_atlas
 * frames, the three iv_home_atlas images and the seven title and tab texts are held as separate
 * final fields, with no grouping between them.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSixShuangBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout, so callers need no cast to reach
   * layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeAtlasOne;

  @NonNull
  public final FrameLayout flHomeAtlasThree;

  @NonNull
  public final FrameLayout flHomeAtlasTwo;

  @NonNull
  public final RCImageView ivHomeAtlasOne;

  @NonNull
  public final RCImageView ivHomeAtlasThree;

  @NonNull
  public final RCImageView ivHomeAtlasTwo;

  /**
   * Declared as a plain View, so any view class carrying the text_bg id passes bind's lookup.
   */
  @NonNull
  public final View textBg;

  @NonNull
  public final TextView tvBigLongTitle;

  @NonNull
  public final TextView tvBigShortTitle;

  @NonNull
  public final TextView tvSmallBottomLongTitle;

  @NonNull
  public final TextView tvSmallBottomShortTitle;

  @NonNull
  public final TextView tvSmallTopLongTitle;

  @NonNull
  public final TextView tvSmallTopShortTitle;

  @NonNull
  public final TextView tvTab;

  /**
   * Reached only from bind once every lookup has returned non-null.
   */
  private FragmentSixShuangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeAtlasOne, @NonNull FrameLayout flHomeAtlasThree,
      @NonNull FrameLayout flHomeAtlasTwo, @NonNull RCImageView ivHomeAtlasOne,
      @NonNull RCImageView ivHomeAtlasThree, @NonNull RCImageView ivHomeAtlasTwo,
      @NonNull View textBg, @NonNull TextView tvBigLongTitle, @NonNull TextView tvBigShortTitle,
      @NonNull TextView tvSmallBottomLongTitle, @NonNull TextView tvSmallBottomShortTitle,
      @NonNull TextView tvSmallTopLongTitle, @NonNull TextView tvSmallTopShortTitle,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.flHomeAtlasOne = flHomeAtlasOne;
    this.flHomeAtlasThree = flHomeAtlasThree;
    this.flHomeAtlasTwo = flHomeAtlasTwo;
    this.ivHomeAtlasOne = ivHomeAtlasOne;
    this.ivHomeAtlasThree = ivHomeAtlasThree;
    this.ivHomeAtlasTwo = ivHomeAtlasTwo;
    this.textBg = textBg;
    this.tvBigLongTitle = tvBigLongTitle;
    this.tvBigShortTitle = tvBigShortTitle;
    this.tvSmallBottomLongTitle = tvSmallBottomLongTitle;
    this.tvSmallBottomShortTitle = tvSmallBottomShortTitle;
    this.tvSmallTopLongTitle = tvSmallTopLongTitle;
    this.tvSmallTopShortTitle = tvSmallTopShortTitle;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSixShuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachToRoot stays false
    // and addView does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_six_shuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned fields point at the views now in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSixShuangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow the written order, one, three, then two, not numeric order. If both
    // fl_home_atlas_two and fl_home_atlas_three are absent, the error names fl_home_atlas_three,
    // because that lookup runs first and ends the block.
    missingId: {
      id = R.id.fl_home_atlas_one;
      FrameLayout flHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasOne == null) {
        break missingId;
      }

      id = R.id.fl_home_atlas_three;
      FrameLayout flHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasThree == null) {
        break missingId;
      }

      id = R.id.fl_home_atlas_two;
      FrameLayout flHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAtlasTwo == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_one;
      // The declared RCImageView type is enforced on assignment, so a view of another class
      // carrying this id throws ClassCastException instead of reaching the null check.
      RCImageView ivHomeAtlasOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasOne == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_three;
      RCImageView ivHomeAtlasThree = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasThree == null) {
        break missingId;
      }

      id = R.id.iv_home_atlas_two;
      RCImageView ivHomeAtlasTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAtlasTwo == null) {
        break missingId;
      }

      id = R.id.text_bg;
      // With a View target type, this lookup can fail only by the id being absent, never by the
      // view's class.
      View textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.tv_big_long_title;
      TextView tvBigLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_big_short_title;
      TextView tvBigShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_bottom_long_title;
      TextView tvSmallBottomLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBottomLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_bottom_short_title;
      TextView tvSmallBottomShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBottomShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_top_long_title;
      TextView tvSmallTopLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTopLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_top_short_title;
      TextView tvSmallTopShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTopShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast requires the layout root to be a ConstraintLayout
      // and throws ClassCastException for any other root.
      return new FragmentSixShuangBinding((ConstraintLayout) rootView, flHomeAtlasOne,
          flHomeAtlasThree, flHomeAtlasTwo, ivHomeAtlasOne, ivHomeAtlasThree, ivHomeAtlasTwo,
          textBg, tvBigLongTitle, tvBigShortTitle, tvSmallBottomLongTitle, tvSmallBottomShortTitle,
          tvSmallTopLongTitle, tvSmallTopShortTitle, tvTab);
    }
    // getResourceName gives the id's full resource name, so the message names the first view the
    // lookups could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
