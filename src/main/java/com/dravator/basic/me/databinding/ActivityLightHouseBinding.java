/*
 * Wraps the activity_light_house layout: a LinearLayout root with a left and a right ImageButton,
 * a title TextView and a FrameLayout content area. inflate creates the tree and passes its root to
 * bind, which resolves four required children in turn. bind throws for the first missing one,
 * naming it. getRoot returns that LinearLayout for display.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.R;

public final class ActivityLightHouseBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * FrameLayout placed between the header controls; content shown in the screen body can be added
   * here.
   */
  @NonNull
  public final FrameLayout lightHouseContent;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityLightHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout lightHouseContent, @NonNull ImageButton rightBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.lightHouseContent = lightHouseContent;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the returned view equal to the layout
    // root that bind searches.
    View root = inflater.inflate(R.layout.activity_light_house, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightHouseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view; if left_btn and
    // light_house_content exist but right_btn does not, right_btn is named and title_tv is never
    // checked.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.light_house_content;
      FrameLayout lightHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (lightHouseContent == null) {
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

      // Reached only when all four children were found.
      return new ActivityLightHouseBinding((LinearLayout) rootView, leftBtn, lightHouseContent,
          rightBtn, titleTv);
    }
    // The resource name of the missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
