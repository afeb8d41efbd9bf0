/*
 * Binds the rmcb_item_music layout, a LinearLayout root, to final fields: a CheckBox, a divider
 * View, an ImageView, a WorkFileDownLoadView and three TextViews, plus the root under a second
 * name. Each inflate overload builds the layout and passes its root to bind. bind checks the seven
 * child ids in a fixed order and returns a binding only when all are found; otherwise it throws
 * with the first missing id. Fields are final and set once in the private constructor.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.WorkFileDownLoadView;

public final class RmcbItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnChoice;

  @NonNull
  public final View itemLine;

  /**
   * Same object as the root returned by getRoot; it is taken from the root passed to bind rather
   * than looked up.
   */
  @NonNull
  public final LinearLayout itemMusicRootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final WorkFileDownLoadView myMaterialBtn;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  /**
   * Called only from bind, once every child lookup has returned a non-null view.
   */
  private RmcbItemMusicBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnChoice,
      @NonNull View itemLine, @NonNull LinearLayout itemMusicRootView, @NonNull ImageView ivFileIcon,
      @NonNull WorkFileDownLoadView myMaterialBtn, @NonNull TextView tvFileSize,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicTime) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.itemLine = itemLine;
    this.itemMusicRootView = itemMusicRootView;
    this.ivFileIcon = ivFileIcon;
    this.myMaterialBtn = myMaterialBtn;
    this.tvFileSize = tvFileSize;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation without attaching it;
    // attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.rmcb_item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_choice;
      CheckBox btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The root is always present, so this step has no null check and does not change id; it sits
      // between the item_line and iv_file_icon lookups.
      LinearLayout itemMusicRootView = (LinearLayout) rootView;

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.my_material_btn;
      WorkFileDownLoadView myMaterialBtn = ViewBindings.findChildViewById(rootView, id);
      if (myMaterialBtn == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      return new RmcbItemMusicBinding((LinearLayout) rootView, btnChoice, itemLine,
          itemMusicRootView, ivFileIcon, myMaterialBtn, tvFileSize, tvMusicName, tvMusicTime);
    }
    // At the break, id names the failed lookup: with btn_choice and item_line found but
    // iv_file_icon absent, the message names iv_file_icon and the later four ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
