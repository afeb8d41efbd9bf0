/*
 * Binds a LinearLayout inflated from R.layout.layout_record to an ImageView, a RelativeLayout
 * container and a TextView found beneath it. Both inflate overloads end in bind, which either
 * returns a fully populated instance or throws naming the first child id it could not find.
 * llRecordParent and the private root refer to the same LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordPlay;

  @NonNull
  public final LinearLayout llRecordParent;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView tvRecordDuration;

  private LayoutRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordPlay,
      @NonNull LinearLayout llRecordParent, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView tvRecordDuration) {
    this.rootView = rootView;
    this.ivRecordPlay = ivRecordPlay;
    this.llRecordParent = llRecordParent;
    this.surfaceContainer = surfaceContainer;
    this.tvRecordDuration = tvRecordDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows layout params from parent; addView
    // does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_record_play;
      ImageView ivRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // The root is this field's view, so it is cast rather than searched for. The cast comes
      // after the iv_record_play check, so a missing iv_record_play is reported before a wrong
      // root class would raise ClassCastException.
      LinearLayout llRecordParent = (LinearLayout) rootView;

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      return new LayoutRecordBinding((LinearLayout) rootView, ivRecordPlay, llRecordParent,
          surfaceContainer, tvRecordDuration);
    }
    // The resource name, such as the entry for surface_container when only that view is absent,
    // makes the message readable instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
