/*
 * Wraps the item_pop_news layout, a ConstraintLayout root holding a card, a Group helper, an arrow
 * and title, a background view, a close icon and a picture. bind takes the root by cast as clRoot,
 * looks up the seven children by id in declaration order and builds the binding only if all are
 * found. The first missing id ends the lookups and is reported by name. clRoot and getRoot refer
 * to the same view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemPopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPop;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * being a container.
   */
  @NonNull
  public final Group gridView;

  @NonNull
  public final ImageView groupIvArrow;

  @NonNull
  public final TextView groupTvTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View groupVBac;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private ItemPopNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPop,
      @NonNull ConstraintLayout clRoot, @NonNull Group gridView, @NonNull ImageView groupIvArrow,
      @NonNull TextView groupTvTitle, @NonNull View groupVBac, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cardPop = cardPop;
    this.clRoot = clRoot;
    this.gridView = gridView;
    this.groupIvArrow = groupIvArrow;
    this.groupTvTitle = groupTvTitle;
    this.groupVBac = groupVBac;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root because attaching is false; addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_pop_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookups run as card_pop, grid_view, group_iv_arrow, group_tv_title, group_v_bac, iv_close,
    // iv_pic; if group_tv_title is the first one absent, id holds it at the break and the later
    // four are never searched.
    missingId: {
      id = R.id.card_pop;
      CardView cardPop = ViewBindings.findChildViewById(rootView, id);
      if (cardPop == null) {
        break missingId;
      }

      // Cast after card_pop is found, so a non-ConstraintLayout root throws ClassCastException
      // only once that first lookup has passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.grid_view;
      Group gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_iv_arrow;
      ImageView groupIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupIvArrow == null) {
        break missingId;
      }

      id = R.id.group_tv_title;
      TextView groupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitle == null) {
        break missingId;
      }

      id = R.id.group_v_bac;
      View groupVBac = ViewBindings.findChildViewById(rootView, id);
      if (groupVBac == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot.
      return new ItemPopNewsBinding((ConstraintLayout) rootView, cardPop, clRoot, gridView,
          groupIvArrow, groupTvTitle, groupVBac, ivClose, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
