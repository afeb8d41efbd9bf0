/*
 * Exposes the eight required children of the fragment_lj_service_list layout, which sits under a
 * RelativeLayout root, as final public fields. Callers can then reach them without repeated id
 * searches. The inflate overloads create the view tree and funnel its root into bind, the only
 * path that builds an instance. bind looks the ids up one after another and shares a single id
 * variable, so a failed lookup leaves the offending id for the exception message.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLjServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctConst;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RCImageView ivTitleBg;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MagicIndicator serviceMagicIndicator;

  @NonNull
  public final ViewPager serviceViewpager;

  @NonNull
  public final View viewTop;

  /**
   * Private, so each instance comes from bind with all nine references checked non-null and set
   * once.
   */
  private FragmentLjServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctConst, @NonNull EmptyLayout emptyView,
      @NonNull RCImageView ivTitleBg, @NonNull View lineView, @NonNull NestedScrollView scroll,
      @NonNull MagicIndicator serviceMagicIndicator, @NonNull ViewPager serviceViewpager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ctConst = ctConst;
    this.emptyView = emptyView;
    this.ivTitleBg = ivTitleBg;
    this.lineView = lineView;
    this.scroll = scroll;
    this.serviceMagicIndicator = serviceMagicIndicator;
    this.serviceViewpager = serviceViewpager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLjServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLjServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind must receive. Attaching happens only afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lj_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLjServiceListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // With eight lookups in a fixed order, a layout that lacks only service_viewpager passes the
    // first six checks and breaks at the seventh. The message then names service_viewpager,
    // because id was set to it just before the lookup.
    missingId: {
      id = R.id.ct_const;
      ConstraintLayout ctConst = ViewBindings.findChildViewById(rootView, id);
      if (ctConst == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RCImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator;
      MagicIndicator serviceMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicator == null) {
        break missingId;
      }

      id = R.id.service_viewpager;
      ViewPager serviceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewpager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast without a check, so bind works only on a root that is a RelativeLayout.
      return new FragmentLjServiceListBinding((RelativeLayout) rootView, ctConst, emptyView,
          ivTitleBg, lineView, scroll, serviceMagicIndicator, serviceViewpager, viewTop);
    }
    // getResourceName returns the full package:type/name form of the id, so the message points at
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
