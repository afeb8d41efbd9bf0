/*
 * Binds a LinearLayout bar with four FrameLayout areas and four TextViews: collect, comment,
 * praise and share. inflate passes the view tree to bind. bind resolves the eight children in a
 * fixed order and fails on the first one that is missing. llOprBar is the root itself, not a
 * looked-up child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOpr2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; bind passes nine non-null views, and rootView and llOprBar are the same object.
   */
  private LayoutListItemNewsBottomOpr2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout collectLayout, @NonNull FrameLayout commentLayout,
      @NonNull LinearLayout llOprBar, @NonNull FrameLayout praiseLayout,
      @NonNull FrameLayout shareLayout, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvPraise, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this class's own layout resource without attaching, while still letting parent set
    // layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_2, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The order of the lookups decides which ID is reported when several children are missing. For
    // example, if both commentLayout and tv_share are absent, the loop breaks at commentLayout and
    // names only that ID.
    missingId: {
      id = R.id.collectLayout;
      FrameLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The root is taken directly by a cast. It sits between two lookups, but it cannot trigger
      // the break, so id still holds the commentLayout ID at this point.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // From here on, the four TextViews are checked. Each must be a TextView or one of its
      // subclasses, or the assignment throws a ClassCastException.
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The same root is passed twice, once as
      // rootView and once as llOprBar.
      return new LayoutListItemNewsBottomOpr2Binding((LinearLayout) rootView, collectLayout,
          commentLayout, llOprBar, praiseLayout, shareLayout, tvCollect, tvComment, tvPraise,
          tvShare);
    }
    // id is the last ID assigned before the break, so it names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
