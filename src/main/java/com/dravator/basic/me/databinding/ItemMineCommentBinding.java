/*
 * Binds the item_mine_comment layout, a RelativeLayout with ten required children. These are three
 * LinearLayout containers, five text views, one image view and a FolderTextView for the title.
 * bind resolves the ten ids one after another and stops at the first absent one, naming it in the
 * exception. The private constructor runs only when all ten resolve. The inflate overloads create
 * the tree from the layout first, while bind alone serves a view that already exists.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.me.R;

public final class ItemMineCommentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView originalTitleTv;

  @NonNull
  public final ImageView receivedImg;

  @NonNull
  public final TextView receivedName;

  @NonNull
  public final TextView timeTv;

  /**
   * Declared as FolderTextView, so the assignment in bind throws ClassCastException if the view
   * under title_tv is of an unrelated class.
   */
  @NonNull
  public final FolderTextView titleTv;

  @NonNull
  public final TextView tvCommentIp;

  /**
   * tv_flod is searched last, so its absence is reported only after the other nine lookups have
   * succeeded.
   */
  @NonNull
  public final TextView tvFlod;

  /**
   * Several parameters share the TextView type. The argument order in bind must therefore match
   * this list exactly, because swapping two of them still compiles and silently wires the wrong
   * views.
   */
  private ItemMineCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout detailLl,
      @NonNull LinearLayout expandLl, @NonNull LinearLayout infoLayout,
      @NonNull TextView originalTitleTv, @NonNull ImageView receivedImg,
      @NonNull TextView receivedName, @NonNull TextView timeTv, @NonNull FolderTextView titleTv,
      @NonNull TextView tvCommentIp, @NonNull TextView tvFlod) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.expandLl = expandLl;
    this.infoLayout = infoLayout;
    this.originalTitleTv = originalTitleTv;
    this.receivedImg = receivedImg;
    this.receivedName = receivedName;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCommentIp = tvCommentIp;
    this.tvFlod = tvFlod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true it must be
    // non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.originalTitle_tv;
      TextView originalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTitleTv == null) {
        break missingId;
      }

      // Example: if received_img and time_tv are both absent, the first four lookups succeed and
      // received_img returns null. id then holds R.id.received_img and the message names it, while
      // time_tv is never searched.
      id = R.id.received_img;
      ImageView receivedImg = ViewBindings.findChildViewById(rootView, id);
      if (receivedImg == null) {
        break missingId;
      }

      id = R.id.received_name;
      TextView receivedName = ViewBindings.findChildViewById(rootView, id);
      if (receivedName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      FolderTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_flod;
      TextView tvFlod = ViewBindings.findChildViewById(rootView, id);
      if (tvFlod == null) {
        break missingId;
      }

      return new ItemMineCommentBinding((RelativeLayout) rootView, detailLl, expandLl, infoLayout,
          originalTitleTv, receivedImg, receivedName, timeTv, titleTv, tvCommentIp, tvFlod);
    }
    // id is the id of the lookup that failed, since every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resolved name appended to a fixed prefix, so the
    // log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
