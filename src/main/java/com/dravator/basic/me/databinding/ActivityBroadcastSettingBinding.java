/*
 * Binds the activity_broadcast_setting layout and exposes a LinearLayout, the project's RangeBar
 * widget and a TextView as typed fields. The inflate overloads produce the root view, and bind
 * finds the three children by id. If one is missing, bind throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout for the final cast.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivityBroadcastSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * Typed as the project's RangeBar, so the view with id rangeBar must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView tvVoiceSpeed;

  private ActivityBroadcastSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTvSize, @NonNull RangeBar rangeBar, @NonNull TextView tvVoiceSpeed) {
    this.rootView = rootView;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvVoiceSpeed = tvVoiceSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself, so when attachToParent is true
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.tv_voice_speed;
      TextView tvVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSpeed == null) {
        break missingId;
      }

      return new ActivityBroadcastSettingBinding((RelativeLayout) rootView, llTvSize, rangeBar,
          tvVoiceSpeed);
    }
    // Only reached after a break; id names the lookup that failed, for example R.id.tv_voice_speed
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
