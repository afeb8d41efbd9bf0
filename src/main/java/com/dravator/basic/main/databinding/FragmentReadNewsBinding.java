/*
 * Wraps the fragment_read_news layout so callers reach its nine named child views through typed
 * final fields instead of repeated lookups. inflate builds the view tree and hands its root to
 * bind, or callers pass an existing tree to bind directly. bind resolves each id in a fixed order
 * and stops at the first one absent, so a returned instance has every field non-null. The private
 * constructor only stores what bind found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentReadNewsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final X5WebView webView;

  private FragmentReadNewsBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivReadPic, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChange, @NonNull LRecyclerView recRead,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivReadPic = ivReadPic;
    this.ivShare = ivShare;
    this.llChange = llChange;
    this.recRead = recRead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater returns the parent instead of
    // the layout's root, and bind needs the root itself. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_read_news, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id names the missing view. If
    // empty_view is found but iv_back is not, the block exits with id equal to R.id.iv_back, and
    // the seven later ids are never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_pic;
      ImageView ivReadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentReadNewsBinding((RelativeLayout) rootView, emptyView, ivBack, ivReadPic,
          ivShare, llChange, recRead, rlHead, tvName, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
