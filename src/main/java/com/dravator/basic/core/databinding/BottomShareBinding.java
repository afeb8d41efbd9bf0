/*
 * Holds typed references to the views of the bottom_share layout: a LinearLayout root with a
 * divider, two font-size TextViews, a size row, a RangeBar, a cancel TextView, a RecyclerView and
 * a font-change row. Callers either inflate the layout through one of the inflate methods or hand
 * an already inflated view to bind. bind looks up every child by ID and builds the instance. All
 * fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class BottomShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final LinearLayout tvChangeFont;

  private BottomShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fontA, @NonNull TextView fontABig, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler, @NonNull LinearLayout tvChangeFont) {
    this.rootView = rootView;
    this.divider = divider;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.tvChangeFont = tvChangeFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root without
    // attaching it, so the view is added at most once, here or by the caller; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The lookups run in a fixed order and id always holds the ID last tried, so a break reports
    // the first missing view in that order; for example, if divider and font_a are found but
    // font_a_big is not, id is R.id.font_a_big at the break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.font_a;
      TextView fontA = ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new BottomShareBinding((LinearLayout) rootView, divider, fontA, fontABig, llTvSize,
          rangeBar, shareCancel, shareContainerRecycler, tvChangeFont);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message names
    // the view, as in package:id/font_a_big, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
