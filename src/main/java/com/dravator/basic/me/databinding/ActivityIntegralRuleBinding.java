/*
 * Binds the integral rule layout's three required children to fields on a RelativeLayout root. The
 * inflate overloads create the layout and pass its root to bind. bind checks empty_view, top_line
 * and tv_content in that order and builds an instance only if all three exist. The first one
 * missing is named in a NullPointerException.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class ActivityIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  private ActivityIntegralRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull View topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are built for parent if one is given, but attaching happens only
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step records its id before searching, so if, say, top_line is missing, the block ends
    // with id equal to R.id.top_line, and tv_content is never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityIntegralRuleBinding((RelativeLayout) rootView, emptyView, topLine,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
