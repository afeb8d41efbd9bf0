/*
 * Binds the fragment_cqlj_policy_parent layout, which holds an EmptyLayout, a FrameLayout
 * container, a MagicIndicator from the magicindicator library, and a ViewPager. bind treats the
 * root ConstraintLayout as the container field as well, then looks up the four other children in a
 * fixed order. It throws on the first one missing. The inflate overloads create the tree and
 * delegate to bind, and getRoot returns the same ConstraintLayout.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCqljPolicyParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container holds the same object as rootView, so using this field or getRoot() reaches the
   * identical view. Changes made through one are visible through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCqljPolicyParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyLayout emptyLayout,
      @NonNull FrameLayout flContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.flContainer = flContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the caller's attachToParent flag alone decides whether
    // parent.addView runs next.
    View root = inflater.inflate(R.layout.fragment_cqlj_policy_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "container" view
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root was cast to ConstraintLayout just above, before any child lookup. A root of
      // another type therefore fails with ClassCastException before this first search.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The IDs mix naming styles: emptyLayout and flContainer are camel case, while
      // magic_indicator and view_pager use underscores. Each R.id reference must match the
      // layout's entry exactly.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through container. Both fields
      // therefore reference the same view.
      return new FragmentCqljPolicyParentBinding((ConstraintLayout) rootView, container, emptyLayout,
          flContainer, magicIndicator, viewPager);
    }
    // This line is reached only through a break, so id is one of the four looked-up IDs, never the
    // container, which is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
