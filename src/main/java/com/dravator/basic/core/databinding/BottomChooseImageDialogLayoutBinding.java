/*
 * Binds the bottom_choose_image_dialog_layout layout, whose root is a RelativeLayout, to typed
 * references for three Buttons, a cancel Button and two plain divider Views. Inflation goes
 * through the overloads into bind, which must find all six children before the binding is built;
 * the first one missing stops the lookups and is named in a thrown NullPointerException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomChooseImageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * divider and vDivider are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button lineOne;

  @NonNull
  public final Button lineThree;

  @NonNull
  public final Button lineTwo;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private BottomChooseImageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull View divider, @NonNull Button lineOne,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always this layout's root;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.bottom_choose_image_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // The labeled block gives a single exit path: any null lookup breaks out with id set to that
    // view's id. Only a complete pass reaches the return inside.
    missingId: {
      id = R.id.btnCancel;
      // The result is cast to Button on assignment, so a non-Button view with this id throws
      // ClassCastException instead of counting as missing.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_one;
      Button lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      Button lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      Button lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new BottomChooseImageDialogLayoutBinding((RelativeLayout) rootView, btnCancel, divider,
          lineOne, lineThree, lineTwo, vDivider);
    }
    // The full resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
