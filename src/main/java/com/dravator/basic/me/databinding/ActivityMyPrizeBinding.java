/*
 * Binds the activity_my_prize layout: an ImageView, an included toolbar and an RCRelativeLayout
 * under a ConstraintLayout root. bind looks the three up in order. The toolbar is found as a plain
 * View and then bound with ToolbarCommonBinding.bind, so callers reach its inner views through the
 * nested commonToolbar binding rather than as fields of this class. A missing child ends bind with
 * an exception naming its ID.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ActivityMyPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Holds a nested binding built from the view with ID common_toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final RCRelativeLayout fragmentContainer;

  private ActivityMyPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ToolbarCommonBinding commonToolbar,
      @NonNull RCRelativeLayout fragmentContainer) {
    this.rootView = rootView;
    this.background = background;
    this.commonToolbar = commonToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The toolbar is looked up as a plain View and checked for null before it is handed to
      // ToolbarCommonBinding.bind. That way a missing toolbar is reported here under
      // common_toolbar, not inside the nested bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.fragment_container;
      RCRelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the toolbar is passed as its binding, not
      // as the raw view found above.
      return new ActivityMyPrizeBinding((ConstraintLayout) rootView, background,
          binding_commonToolbar, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
