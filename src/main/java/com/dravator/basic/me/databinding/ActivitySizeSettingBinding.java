/*
 * Binds the size-setting screen's layout to typed fields. inflate creates the view tree from
 * R.layout.activity_size_setting and hands its root to bind, which looks up ten child views by ID
 * and builds the binding. A caller can either inflate a new tree or bind a root it already has;
 * both paths go through bind. A layout lacking any of those IDs therefore fails when the binding
 * is created, not later when a field is read. The root must be a LinearLayout, because bind casts
 * it.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivitySizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final LinearLayout tvChangeFont;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivitySizeSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull ImageButton ibBack, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull LinearLayout tvChangeFont,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.ibBack = ibBack;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvChangeFont = tvChangeFont;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the XML root's layout_ attributes are not turned into
    // layout params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout's own root
    // rather than parent and bind gets the view it expects; parent still supplies layout params.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Lookups run in this order, so the first absent ID is the one reported. For example, if only
    // tv_time is missing, the eight earlier lookups succeed, id holds R.id.tv_time at the break,
    // and the message ends in id/tv_time.
    missingId: {
      id = R.id.font_a;
      TextView fontA = ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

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

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySizeSettingBinding((LinearLayout) rootView, fontA, fontABig, ibBack,
          llTvSize, rangeBar, tvChangeFont, tvConfirm, tvDetail, tvTime, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
