/*
 * Binds the item_vertical_video_bottom layout, a LinearLayout with three TextViews for content,
 * time and title. inflate produces the view tree and hands it to bind, which fetches each TextView
 * by id and throws if any is absent. A returned instance therefore always holds non-null
 * references to all three.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemVerticalVideoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomTime;

  @NonNull
  public final TextView tvBottomTitle;

  private ItemVerticalVideoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomContent, @NonNull TextView tvBottomTime,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomTime = tvBottomTime;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and attachment is skipped since
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_vertical_video_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: content first, then time, then title.
      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      TextView tvBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new ItemVerticalVideoBottomBinding((LinearLayout) rootView, tvBottomContent,
          tvBottomTime, tvBottomTitle);
    }
    // Reached only by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers catching layout errors
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
