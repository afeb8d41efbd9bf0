/*
 * Binds the news_item_entry layout, rooted at a RelativeLayout, to typed fields: an RCImageView
 * cover and three TextViews. inflate builds the tree and hands it to bind. bind fetches the
 * children in declaration order and either returns the binding or throws a NullPointerException
 * with the resource name of the first id it cannot resolve.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  /**
   * Declared as a TextView, so the view with id iv_entry_status must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView ivEntryStatus;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNewsTitle;

  private NewsItemEntryBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivCover,
      @NonNull TextView ivEntryStatus, @NonNull TextView tvDetail, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivEntryStatus = ivEntryStatus;
    this.tvDetail = tvDetail;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and bound. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order cover, status, detail, title. If both tv_detail and tv_news_title
    // are absent, only tv_detail is reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_entry_status;
      TextView ivEntryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemEntryBinding((RelativeLayout) rootView, ivCover, ivEntryStatus, tvDetail,
          tvNewsTitle);
    }
    // getResourceName needs the root's Resources; the name it returns is in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
