/*
 * Gives typed access to the main screen layout: a MagicIndicator, a NoScrollViewPager, two
 * ImageViews and two plain Views under a RelativeLayout root. inflate loads the layout and
 * delegates to bind, which can also be used on an existing view. bind checks each of the six ids
 * in order and only then builds the instance, so all public fields are non-null afterwards. The
 * indicator and the pager are exposed as separate fields, and nothing here connects them.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  /**
   * Typed as View rather than a subclass, so callers get only the base View API for it.
   */
  @NonNull
  public final View tabGradientDivider;

  @NonNull
  public final ImageView viewAcr;

  @NonNull
  public final ImageView viewAcrEerduosi;

  @NonNull
  public final View viewAcrShadow;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  /**
   * Only bind calls this, passing views it has already found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicatorMain, @NonNull View tabGradientDivider,
      @NonNull ImageView viewAcr, @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow,
      @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.magicIndicatorMain = magicIndicatorMain;
    this.tabGradientDivider = tabGradientDivider;
    this.viewAcr = viewAcr;
    this.viewAcrEerduosi = viewAcrEerduosi;
    this.viewAcrShadow = viewAcrShadow;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned root has no
   * parent and no layout params derived from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then attaches with addView if asked. This way bind receives the
   * layout's own root rather than parent, which is what inflate returns when it attaches directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run from magic_indicator_main to view_pager_main. The labeled block lets any
   * failed check jump straight to the error code, while the success path returns from inside it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.magic_indicator_main;
      MagicIndicator magicIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      id = R.id.tab_gradient_divider;
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

      id = R.id.view_acr_eerduosi;
      ImageView viewAcrEerduosi = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrEerduosi == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow;
      View viewAcrShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadow == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast fails with ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, magicIndicatorMain,
          tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow, viewPagerMain);
    }
    // Example: with the first five views present and view_pager_main absent, id is
    // R.id.view_pager_main, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
