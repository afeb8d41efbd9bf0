/*
 * Inflates or wraps the service_item_style_card_one layout, a LinearLayout root holding a
 * RecyclerView. The inflate overloads lead to bind, which checks that rv_service_content exists
 * before the private constructor runs. rlItemRoot is the root itself, the same object getRoot
 * returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ServiceItemStyleCardOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvServiceContent;

  private ServiceItemStyleCardOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvServiceContent) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvServiceContent = rvServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated view, not the parent, is returned and bound.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_style_card_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the RecyclerView is searched for.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_service_content;
      RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceContent == null) {
        break missingId;
      }

      return new ServiceItemStyleCardOneBinding((LinearLayout) rootView, rlItemRoot,
          rvServiceContent);
    }
    // Reached only when rv_service_content was not found, since it is the single lookup here. The
    // resource name of that id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
