/*
 * Binds the item_collection_title layout, a ConstraintLayout header with back and comment images,
 * an edit image, text and container, a child edit container and a MagicIndicator tab strip. bind
 * resolves seven children by id in order and throws NullPointerException with the name of the
 * first missing id. The root itself becomes serviceTop, so serviceTop and getRoot return one
 * object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemCollectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final LinearLayout llChildEdit;

  /**
   * MagicIndicator is a view class from the magicindicator library. The binding only holds the
   * reference and does not configure it.
   */
  @NonNull
  public final MagicIndicator magicTitle;

  @NonNull
  public final ImageView rightComment;

  @NonNull
  public final ConstraintLayout serviceTop;

  private ItemCollectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editIv, @NonNull LinearLayout editLl, @NonNull TextView editTv,
      @NonNull ImageView leftBackIv, @NonNull LinearLayout llChildEdit,
      @NonNull MagicIndicator magicTitle, @NonNull ImageView rightComment,
      @NonNull ConstraintLayout serviceTop) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.editLl = editLl;
    this.editTv = editTv;
    this.leftBackIv = leftBackIv;
    this.llChildEdit = llChildEdit;
    this.magicTitle = magicTitle;
    this.rightComment = rightComment;
    this.serviceTop = serviceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. With true,
    // LayoutInflater would return the parent instead, so attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_collection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in this order. For example, if only magic_title is missing, the six
      // before it succeed, the block is left with id equal to R.id.magic_title, and the message
      // names magic_title.
      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.ll_child_edit;
      LinearLayout llChildEdit = ViewBindings.findChildViewById(rootView, id);
      if (llChildEdit == null) {
        break missingId;
      }

      id = R.id.magic_title;
      MagicIndicator magicTitle = ViewBindings.findChildViewById(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.right_comment;
      ImageView rightComment = ViewBindings.findChildViewById(rootView, id);
      if (rightComment == null) {
        break missingId;
      }

      // serviceTop is the root under its own id, which findChildViewById does not search, so it
      // comes from a cast after all children are found. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      ConstraintLayout serviceTop = (ConstraintLayout) rootView;

      return new ItemCollectionTitleBinding((ConstraintLayout) rootView, editIv, editLl, editTv,
          leftBackIv, llChildEdit, magicTitle, rightComment, serviceTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
