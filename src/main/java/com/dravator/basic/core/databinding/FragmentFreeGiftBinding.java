/*
 * Wraps the fragment_free_gift layout, giving typed access to its root LinearLayout, a
 * HorizontalLineIndicator and a NestedViewPager. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds the indicator and then the pager by id, builds the instance only
 * when both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.NestedViewPager;
import com.dravator.basic.core.widget.indicator.HorizontalLineIndicator;

public final class FragmentFreeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalLineIndicator indicator;

  @NonNull
  public final NestedViewPager viewPager;

  private FragmentFreeGiftBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalLineIndicator indicator, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No child here shares the root, so the root is cast to LinearLayout only at construction,
      // after both lookups; a wrong root type surfaces as ClassCastException only once both
      // children were found.
      id = R.id.indicator;
      HorizontalLineIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFreeGiftBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // id still holds whichever lookup broke out, so the message names the indicator if both
    // children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
