/*
 * Wraps the fragment_live_fans_rank_dialog layout, giving typed access to its root LinearLayout, a
 * FrameLayout exposed as flContentView, and a title TextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds both children by id, then builds the instance, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class FragmentLiveFansRankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentView;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiveFansRankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContentView = flContentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFansRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFansRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params until it is added below when requested.
    View root = inflater.inflate(R.layout.fragment_live_fans_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFansRankDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The content frame is checked before the title, so if both are missing the message names
      // fl_content_view.
      id = R.id.fl_content_view;
      FrameLayout flContentView = ViewBindings.findChildViewById(rootView, id);
      if (flContentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children resolve, so a wrong root type
      // fails here with ClassCastException rather than earlier.
      return new FragmentLiveFansRankDialogBinding((LinearLayout) rootView, flContentView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
