/*
 * Wraps the rmcb_toolbar_common2 layout in a holder with one field per view: an AppBarLayout root
 * under which bind expects a Toolbar, three ImageButtons, four TextViews and a plain View. inflate
 * builds the tree, and bind checks each of the nine ids in order. It returns the holder only when
 * all are found; otherwise it throws, naming the first missing id. The appbarLayout field and
 * getRoot refer to the same root object.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.rmcb.R;

public final class RmcbToolbarCommon2Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this field equals getRoot() and no id on
   * the root is ever checked.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView leftTv;

  /**
   * right1Btn and rightBtn come from distinct ids, right1_btn and right_btn, and both must exist.
   */
  @NonNull
  public final ImageButton right1Btn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView titleTv;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar with this id would
   * fail with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vLine;

  private RmcbToolbarCommon2Binding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton leftBtn, @NonNull TextView leftTv,
      @NonNull ImageButton right1Btn, @NonNull ImageButton rightBtn, @NonNull TextView rightTv,
      @NonNull TextView rightTv2, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.right1Btn = right1Btn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbToolbarCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbToolbarCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type. false leaves the
    // view detached, so root stays the inflated AppBarLayout rather than the parent.
    View root = inflater.inflate(R.layout.rmcb_toolbar_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbToolbarCommon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id error.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.left_btn;
      // findChildViewById returns the view under the expected type without checking it. A view
      // with this id that is not an ImageButton throws ClassCastException here instead of reaching
      // the missing-id path.
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right1_btn;
      ImageButton right1Btn = ViewBindings.findChildViewById(rootView, id);
      if (right1Btn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.right_tv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RmcbToolbarCommon2Binding((AppBarLayout) rootView, appbarLayout, leftBtn, leftTv,
          right1Btn, rightBtn, rightTv, rightTv2, titleTv, toolbar, vLine);
    }
    // id holds whichever of the nine ids was checked last. For example, if only toolbar is
    // missing, left_btn through title_tv were found and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
