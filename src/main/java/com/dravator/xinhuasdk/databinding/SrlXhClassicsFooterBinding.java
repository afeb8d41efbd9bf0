/*
 * Binds the footer layout's arrow, progress image, title and two divider lines. It inflates
 * straight into a required parent and then binds that parent. So getRoot returns the parent, typed
 * as plain View, rather than a view from the layout. This file has no one-argument inflate and no
 * attach flag.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class SrlXhClassicsFooterBinding implements ViewBinding {
  /**
   * Typed as View because bind stores whatever container the footer was inflated into, with no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final View srlClassicsNoMoreDataLineLeft;

  @NonNull
  public final View srlClassicsNoMoreDataLineRight;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private SrlXhClassicsFooterBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull View srlClassicsNoMoreDataLineLeft,
      @NonNull View srlClassicsNoMoreDataLineRight, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsNoMoreDataLineLeft = srlClassicsNoMoreDataLineLeft;
    this.srlClassicsNoMoreDataLineRight = srlClassicsNoMoreDataLineRight;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlXhClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it, and it then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, LayoutInflater attaches the inflated views to parent, so
    // bind finds them as parent's children. The search covers all of parent's children, including
    // any that were already there before this call.
    inflater.inflate(R.layout.srl_xh_classics_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlXhClassicsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_no_more_data_line_left;
      View srlClassicsNoMoreDataLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineLeft == null) {
        break missingId;
      }

      id = R.id.srl_classics_no_more_data_line_right;
      View srlClassicsNoMoreDataLineRight = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineRight == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // rootView is stored as given, so a root of any View type is accepted.
      return new SrlXhClassicsFooterBinding(rootView, srlClassicsArrow,
          srlClassicsNoMoreDataLineLeft, srlClassicsNoMoreDataLineRight, srlClassicsProgress,
          srlClassicsTitle);
    }
    // id holds the first missing ID in lookup order. For example, with the progress and title both
    // absent, the message names srl_classics_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
