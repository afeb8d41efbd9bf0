/*
 * Wraps the inflated item_topic_time layout, whose root is a ConstraintLayout, and holds direct
 * references to four of its child views so callers skip repeated lookups. Callers get an instance
 * from inflate, which inflates the layout and then delegates to bind, or from bind on a view they
 * already have. Both paths end in the one private constructor, so every field is non-null once an
 * instance exists.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.DashView;

public final class ItemTopicTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashView dashLine;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCircle;

  private ItemTopicTimeBinding(@NonNull ConstraintLayout rootView, @NonNull DashView dashLine,
      @NonNull RelativeLayout parent, @NonNull TextView tvTime, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.parent = parent;
    this.tvTime = tvTime;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params are
    // applied to root while root itself, not the parent, is returned. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_topic_time, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // first view that was not found.
      id = R.id.dashLine;
      DashView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTopicTimeBinding((ConstraintLayout) rootView, dashLine, parent, tvTime,
          viewCircle);
    }
    // Turns the numeric id into its resource name for the message, so a layout lacking tv_time
    // reports that entry's full resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
