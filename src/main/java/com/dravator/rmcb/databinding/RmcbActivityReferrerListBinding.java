/*
 * Collects the six required views of the rmcb_activity_referrer_list layout into final fields: two
 * RecyclerViews, a HorizontalScrollView, a LinearLayout and two TextViews, all under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the views in order and
 * builds the object only when all are found. Adapters, scrolling and text are left to the caller,
 * which reaches the widgets through these fields.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbActivityReferrerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout deptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final RecyclerView selectRecyclerView;

  private RmcbActivityReferrerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout deptLayout,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView selectNameTv, @NonNull RecyclerView selectRecyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deptLayout = deptLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectNameTv = selectNameTv;
    this.selectRecyclerView = selectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityReferrerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityReferrerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because with true inflate returns the
    // parent instead of the new root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.rmcb_activity_referrer_list, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityReferrerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.confirmTv;
      // Returns null when no descendant of the root has this id, which sends control to the error
      // path; the root itself is never matched.
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.deptLayout;
      LinearLayout deptLayout = ViewBindings.findChildViewById(rootView, id);
      if (deptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectNameTv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is called on a root of
      // another type.
      return new RmcbActivityReferrerListBinding((LinearLayout) rootView, confirmTv, deptLayout,
          recyclerView, scrollView, selectNameTv, selectRecyclerView);
    }
    // id still holds the lookup that failed, e.g. selectNameTv when only that view is absent, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
