/*
 * Binds a drafts item whose root is a SwipeMenuLayout from a third-party library, with four
 * required children: a delete button, a content layout, and text views for creation time and
 * title. inflate builds the tree and bind checks all four children before constructing the
 * binding.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbDraftsItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns that class and callers can use its own methods
   * without casting.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvManusTitle;

  private RmcbDraftsItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvCreateTime, @NonNull TextView tvManusTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvManusTitle = tvManusTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbDraftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with attachToParent false, parent
   * only shapes the root's layout parameters.
   */
  @NonNull
  public static RmcbDraftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_drafts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbDraftsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in field order: btnDelete, contentLayout, tv_create_time, tv_manus_title. With the
      // last two both missing, the error names tv_create_time.
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_manus_title;
      TextView tvManusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManusTitle == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a root that is not a SwipeMenuLayout
      // throws ClassCastException only when every child was found.
      return new RmcbDraftsItemBinding((SwipeMenuLayout) rootView, btnDelete, contentLayout,
          tvCreateTime, tvManusTitle);
    }
    // The name comes from the id left behind by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
