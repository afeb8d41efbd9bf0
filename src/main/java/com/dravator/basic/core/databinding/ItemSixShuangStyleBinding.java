/*
 * Binds the item_six_shuang_style layout to typed references for a top image, a MagicIndicator,
 * two text views and a CarouselViewPager under a ConstraintLayout root. Both inflate overloads
 * lead to bind, which looks each child up by id and builds the holder only when every lookup
 * succeeds. Otherwise it throws, naming the first view it could not find. All fields are final and
 * set once in the private constructor, so a holder always refers to one inflated tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemSixShuangStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSixTopImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as the one returned by getRoot. It is taken from the root itself, not looked up
   * among its children.
   */
  @NonNull
  public final ConstraintLayout shuangRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CarouselViewPager viewPager;

  private ItemSixShuangStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSixTopImg, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout shuangRoot, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull CarouselViewPager viewPager) {
    this.rootView = rootView;
    this.ivSixTopImg = ivSixTopImg;
    this.magicIndicator = magicIndicator;
    this.shuangRoot = shuangRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSixShuangStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout params for the new root
   * without attaching it. The explicit addView then attaches it only when asked. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemSixShuangStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_six_shuang_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSixShuangStyleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first absent
    // view. For example, with both tv_content and tv_title absent, only tv_content is reported,
    // because lookups stop at the first miss.
    missingId: {
      id = R.id.iv_six_top_img;
      ImageView ivSixTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSixTopImg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout shuangRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CarouselViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemSixShuangStyleBinding((ConstraintLayout) rootView, ivSixTopImg, magicIndicator,
          shuangRoot, tvContent, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
