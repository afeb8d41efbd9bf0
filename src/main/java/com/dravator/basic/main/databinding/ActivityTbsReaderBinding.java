/*
 * Binds the activity_tbs_reader layout, a RelativeLayout root, to six public fields. These are
 * left and right image buttons, a frame container, a LinearLayout, a number progress bar and a
 * title text. inflate builds the tree from that resource, and bind fetches each child by id,
 * returning the complete binding or throwing when any one is missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vector.update_app.view.NumberProgressBar;
import com.dravator.basic.main.R;

public final class ActivityTbsReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * This child, found by li_root, is distinct from the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout liRoot;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityTbsReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton leftBtn, @NonNull FrameLayout liRoot,
      @NonNull LinearLayout llTopTitle, @NonNull NumberProgressBar numberProgressBar,
      @NonNull ImageButton rightBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.liRoot = liRoot;
    this.llTopTitle = llTopTitle;
    this.numberProgressBar = numberProgressBar;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller places getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tbs_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The children are searched in the order left_btn, li_root, ll_top_title, number_progress_bar,
    // right_btn, title_tv. For example, if number_progress_bar is absent, id holds
    // R.id.number_progress_bar, the last two are skipped, and that name goes into the exception.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.li_root;
      FrameLayout liRoot = ViewBindings.findChildViewById(rootView, id);
      if (liRoot == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no field of the binding is null.
      // The root cast requires a RelativeLayout.
      return new ActivityTbsReaderBinding((RelativeLayout) rootView, leftBtn, liRoot, llTopTitle,
          numberProgressBar, rightBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
