/*
 * Binds the news_item_custom_ratio layout, rooted at a ConstraintLayout, to typed fields: an
 * RCImageView picture, a duration container with its TextView, and a SpannableTextView title. Both
 * inflate overloads funnel into bind. bind resolves the children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCustomRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Only bind calls this, and only once all four children are non-null.
   */
  private NewsItemCustomRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull LinearLayout llDuration,
      @NonNull TextView tvDuration, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_custom_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * None of the children is optional, so a layout that lacks any of them, ll_duration for
   * instance, cannot be bound at all.
   */
  @NonNull
  public static NewsItemCustomRatioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root, and
      // returns null when the root is not a ViewGroup; in that case this first lookup already
      // fails.
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view other than a ConstraintLayout.
      return new NewsItemCustomRatioBinding((ConstraintLayout) rootView, ivNewsPic, llDuration,
          tvDuration, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
