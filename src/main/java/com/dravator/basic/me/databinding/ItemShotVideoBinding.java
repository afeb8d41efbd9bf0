/*
 * Binds the item_shot_video layout, a LinearLayout root with a FrameLayout, a NineGridView and
 * four text views for browse count, state, time and title. inflate creates the tree from that
 * layout and passes it to bind. bind resolves the six children by id in order and builds the
 * binding only when all are present; otherwise it throws with the name of the first absent id.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.me.R;

public final class ItemShotVideoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemContentImgLayout;

  /**
   * Declared as NineGridView, so the view under R.id.nineGridView must be that class or a
   * subclass. Any other class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemShotVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemContentImgLayout, @NonNull NineGridView nineGridView,
      @NonNull TextView tvBrowseCount, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContentImgLayout = itemContentImgLayout;
    this.nineGridView = nineGridView;
    this.tvBrowseCount = tvBrowseCount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent supplying only layout parameters. It is added
    // by hand below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShotVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_content_img_layout;
      FrameLayout itemContentImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentImgLayout == null) {
        break missingId;
      }

      // Example: if item_content_img_layout is found but nineGridView is absent, id holds
      // R.id.nineGridView when the block breaks. The message names it, and the four text views are
      // never searched.
      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so an absent child is
      // reported before a wrong root type.
      return new ItemShotVideoBinding((LinearLayout) rootView, itemContentImgLayout, nineGridView,
          tvBrowseCount, tvState, tvTime, tvTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
