/*
 * Binds the bottom share sheet layout, a LinearLayout root, to six typed children: a divider, a
 * LinearLayout llTvSize, a RangeBar, the cancel and change-font text views and a RecyclerView.
 * inflate builds media_bottom_share and delegates to bind, and a caller that already has the view
 * can call bind directly. bind resolves the children in order and returns a binding only if all
 * six are present; otherwise it throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class MediaBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  /**
   * Only located here; a RecyclerView shows nothing until the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final TextView tvChangeFont;

  private MediaBottomShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llTvSize, @NonNull RangeBar rangeBar, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler, @NonNull TextView tvChangeFont) {
    this.rootView = rootView;
    this.divider = divider;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.tvChangeFont = tvChangeFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens by hand, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.media_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaBottomShareBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // The lookup order is divider, ll_tv_size, rangeBar, share_cancel, share_container_recycler,
    // tv_change_font. With rangeBar and tv_change_font both missing, only rangeBar is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      // The generic lookup casts to RangeBar, so a view of another class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_change_font;
      TextView tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root cast still requires a
      // LinearLayout.
      return new MediaBottomShareBinding((LinearLayout) rootView, divider, llTvSize, rangeBar,
          shareCancel, shareContainerRecycler, tvChangeFont);
    }
    // id holds the first missing child's id, which is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
