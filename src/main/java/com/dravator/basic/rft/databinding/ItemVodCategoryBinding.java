/*
 * Wraps the item_vod_category layout, a LinearLayout root holding five required children, one of
 * them a RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * may also be called directly on a root inflated elsewhere, and in either case it fails fast if
 * any child id is missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class ItemVodCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVodHeadView;

  @NonNull
  public final RecyclerView rvVodCategory;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final ImageView viewLineVod;

  @NonNull
  public final TextView vodChannelMore;

  private ItemVodCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVodHeadView, @NonNull RecyclerView rvVodCategory,
      @NonNull TextView tvChannelName, @NonNull ImageView viewLineVod,
      @NonNull TextView vodChannelMore) {
    this.rootView = rootView;
    this.llVodHeadView = llVodHeadView;
    this.rvVodCategory = rvVodCategory;
    this.tvChannelName = tvChannelName;
    this.viewLineVod = viewLineVod;
    this.vodChannelMore = vodChannelMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by hand afterwards, so bind always receives the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_vod_category, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_vod_head_view;
      // Each lookup's result type comes from its variable. A view with this id but of another type
      // throws ClassCastException at this assignment instead of breaking out.
      LinearLayout llVodHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llVodHeadView == null) {
        break missingId;
      }

      id = R.id.rv_vod_category;
      // Only the view is found here; nothing in this class sets an adapter or layout manager on
      // it.
      RecyclerView rvVodCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvVodCategory == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.view_line_vod;
      ImageView viewLineVod = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVod == null) {
        break missingId;
      }

      id = R.id.vod_channel_more;
      TextView vodChannelMore = ViewBindings.findChildViewById(rootView, id);
      if (vodChannelMore == null) {
        break missingId;
      }

      return new ItemVodCategoryBinding((LinearLayout) rootView, llVodHeadView, rvVodCategory,
          tvChannelName, viewLineVod, vodChannelMore);
    }
    // Reached only through a break, with id still holding the first missing view in check order,
    // from ll_vod_head_view first to vod_channel_more last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
