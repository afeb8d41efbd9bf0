/*
 * Binds activity_topic_detail: its LinearLayout root, an EmptyLayout, a FrameLayout content
 * container and a title bar that is itself wrapped in a ToolbarCommonBinding. bind checks the
 * three ids in order and throws naming the first missing one. Otherwise it nests the title bar's
 * binding inside this one.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.news.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested binding rather than a view, built from the view found under R.id.title_bar.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flContent, @NonNull ToolbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; otherwise the parent only lends layout
   * params to the inflated root.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarCommonBinding.bind, so any lookups inside the title bar
      // happen in that call and not through this method's missing-id path.
      ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, emptyView, flContent,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
