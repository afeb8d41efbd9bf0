/*
 * Binds the fragment_ad_pic layout, which has two FrameLayouts for the header areas, a back-style
 * image button, title and description text, and a ViewPagerFixed pager from the app's own widget
 * package. The inflate overloads create the tree and hand it to bind. bind resolves the six
 * children in declaration order, throws on the first absent one, and otherwise returns the
 * binding. getRoot exposes the ConstraintLayout root.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class FragmentAdPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Because this field is typed as ViewPagerFixed, the layout's element with ID viewpager must be
   * that class or a subclass. findChildViewById returns a generic result, so a plain ViewPager
   * there would throw ClassCastException at assignment in bind.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  private FragmentAdPicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes produce matching layout parameters, while
    // attachToRoot false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_ad_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPicBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just attempted. After a break it identifies the first
    // missing view; for example, R.id.left_btn if fl_head and fl_top_title were found but the
    // button was not.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. A root of the
      // wrong type is therefore reported as ClassCastException, not as a missing view.
      return new FragmentAdPicBinding((ConstraintLayout) rootView, flHead, flTopTitle, leftBtn,
          tvDesc, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName so the missing view can be
    // matched to its layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
