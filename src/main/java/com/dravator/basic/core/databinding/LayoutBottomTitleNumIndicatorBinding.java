/*
 * Gives typed access to the views of layout_bottom_title_num_indicator. inflate builds the layout,
 * and bind looks up the tvNum and viewBg children. bind returns a binding, or throws naming
 * whichever of the two is missing first. The FrameLayout root is exposed twice: through getRoot
 * and as flContent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class LayoutBottomTitleNumIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set in bind to the root view itself, not to a child.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as a plain View, so a view of any class carrying the viewBg ID is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewBg;

  private LayoutBottomTitleNumIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_title_num_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting here makes a root that is not a FrameLayout fail with ClassCastException before
      // either lookup runs.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutBottomTitleNumIndicatorBinding((FrameLayout) rootView, flContent, tvNum,
          viewBg);
    }
    // Example: if tvNum is found and viewBg is not, id still holds R.id.viewBg and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
