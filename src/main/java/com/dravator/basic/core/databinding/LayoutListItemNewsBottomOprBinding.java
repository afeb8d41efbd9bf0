/*
 * Binds a LinearLayout bar with two TextViews and one ImageView. The bar is both the private root
 * and the public llOprBar field. inflate passes the view tree to bind. bind casts the root, then
 * looks up comment, praise and share in that order, and throws NullPointerException naming the
 * first ID that is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  /**
   * Declared as ImageView even though its name begins with tv, so only image operations are
   * available on it. The view carrying tv_share must be an ImageView.
   */
  @NonNull
  public final ImageView tvShare;

  /**
   * Private; bind supplies the root twice, as rootView and as llOprBar.
   */
  private LayoutListItemNewsBottomOprBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOprBar, @NonNull TextView tvComment, @NonNull TextView tvPraise,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.llOprBar = llOprBar;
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
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if present, only contributes layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr, parent, false);
    // Callers that set attachToParent to true must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken by cast before any lookup. id is still unassigned here, which is fine, because this
      // step never breaks out of the block.
      LinearLayout llOprBar = (LinearLayout) rootView;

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

      // A view under this ID that is not an ImageView makes this assignment throw
      // ClassCastException.
      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the earlier cast at the top of the block would already
      // have thrown otherwise.
      return new LayoutListItemNewsBottomOprBinding((LinearLayout) rootView, llOprBar, tvComment,
          tvPraise, tvShare);
    }
    // id holds tv_comment, tv_praise or tv_share, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
