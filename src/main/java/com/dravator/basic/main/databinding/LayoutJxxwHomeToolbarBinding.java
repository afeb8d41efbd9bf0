/*
 * Binds the layout_jxxw_home_toolbar views to a holder with a MaxHeightRecyclerView child and a
 * LinearLayout root, which is exposed twice, through getRoot and as llContainer. inflate builds
 * the views and hands the root to bind. bind resolves the one child by ID and either returns the
 * holder or throws with the name of the absent ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.community.widget.MaxHeightRecyclerView;
import com.dravator.basic.main.R;

public final class LayoutJxxwHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private LayoutJxxwHomeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jxxw_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // No lookup is made here, so this step never reaches the missing-ID path; a root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutJxxwHomeToolbarBinding((LinearLayout) rootView, llContainer, recyclerView);
    }
    // Here id can only hold R.id.recyclerView, the single lookup made; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
