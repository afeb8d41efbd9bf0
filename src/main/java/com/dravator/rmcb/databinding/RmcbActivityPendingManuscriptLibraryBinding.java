/*
 * Binds the pending manuscript library layout, a LinearLayout root with a section layout, a
 * SegmentTabLayout, a count TextView and a ViewPager2. inflate builds the tree and passes its root
 * to bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityPendingManuscriptLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayoutStay;

  /**
   * Typed as the SegmentTabLayout from the flyco tablayout library, not the Material TabLayout
   * used by the sibling bindings.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvStaySum;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind supplies all four children only after each lookup returned a view.
   */
  private RmcbActivityPendingManuscriptLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayoutStay, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvStaySum, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.channelLayoutStay = channelLayoutStay;
    this.tabLayout = tabLayout;
    this.tvStaySum = tvStaySum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the value handed to bind.
    View root = inflater.inflate(R.layout.rmcb_activity_pending_manuscript_library, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The layout id channelLayout_stay is bound to the field channelLayoutStay. Renaming the id
      // in the layout needs a matching change here.
      id = R.id.channelLayout_stay;
      LinearLayout channelLayoutStay = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutStay == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Likewise, the id tv_stay_sum feeds the field tvStaySum.
      id = R.id.tv_stay_sum;
      TextView tvStaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvStaySum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RmcbActivityPendingManuscriptLibraryBinding((LinearLayout) rootView,
          channelLayoutStay, tabLayout, tvStaySum, viewpager);
    }
    // Formats the missing id as package:type/entry, for example ending in id/tv_stay_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
