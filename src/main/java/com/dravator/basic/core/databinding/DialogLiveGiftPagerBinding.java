/*
 * Binds the dialog_live_gift_pager layout, a LinearLayout root with a heading TextView, a
 * TabLayout and a NestedViewPager, to typed fields. The inflate methods create the view tree and
 * then pass it to bind. bind can also take a tree inflated elsewhere. It resolves the three
 * children by ID, and the finished binding gives callers the tabs and pager with no further
 * lookups.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.NestedViewPager;

public final class DialogLiveGiftPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveGiftListTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  private DialogLiveGiftPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView liveGiftListTv,
      @NonNull TabLayout tabLayout, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.liveGiftListTv = liveGiftListTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the root; when attachToParent is true the root is
    // added by the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_gift_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftPagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Three lookups in the order liveGiftListTv, tabLayout, viewPager; the first null one breaks
    // out with id still set to that view's ID.
    missingId: {
      id = R.id.liveGiftListTv;
      TextView liveGiftListTv = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftListTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all three views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogLiveGiftPagerBinding((LinearLayout) rootView, liveGiftListTv, tabLayout,
          viewPager);
    }
    // The resource name, for example package:id/tabLayout, makes the exception identify which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
