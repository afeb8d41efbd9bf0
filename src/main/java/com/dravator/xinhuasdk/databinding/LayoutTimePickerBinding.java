/*
 * Holds typed references to every view of the time-picker layout: the date and time wheels, the
 * two bucket wheels, the top bar and its three text views. Callers either inflate the layout
 * through one of the inflate overloads or pass an already-inflated root to bind. Both paths end in
 * bind, which looks up each view by ID and builds the binding only if all fourteen are found. The
 * root must be a LinearLayout, because bind casts it without checking.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bucketEnd;

  @NonNull
  public final WheelView bucketStart;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final WheelView second;

  /**
   * Found among the root's children by R.id.timepicker, so this is a different view from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  private LayoutTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView bucketEnd,
      @NonNull WheelView bucketStart, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull RelativeLayout rlTopBar,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTime, @NonNull WheelView week,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.bucketEnd = bucketEnd;
    this.bucketStart = bucketStart;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlTopBar = rlTopBar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. With true,
    // inflate would return the parent instead of the layout's root, and bind would then cast the
    // wrong view. Attaching is done by addView instead, so passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // not found. Lookups run in the listed order, so with both day and min absent the error names
    // day.
    int id;
    missingId: {
      id = R.id.bucket_end;
      // findChildViewById searches the root's child views, not the root itself, and returns null
      // when none matches.
      WheelView bucketEnd = ViewBindings.findChildViewById(rootView, id);
      if (bucketEnd == null) {
        break missingId;
      }

      id = R.id.bucket_start;
      WheelView bucketStart = ViewBindings.findChildViewById(rootView, id);
      if (bucketStart == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout. Any other root throws
      // ClassCastException here, even after every lookup has succeeded.
      return new LayoutTimePickerBinding((LinearLayout) rootView, bucketEnd, bucketStart, day,
          hour, min, month, rlTopBar, second, timepicker, tvCancel, tvConfirm, tvTime, week, year);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing R.id.tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
