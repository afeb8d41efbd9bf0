/*
 * Binds the item_live_manu_scene_video layout, rooted at a RelativeLayout, to typed fields.
 * inflate creates the view tree and hands it to bind. bind requires four children found by id and
 * reports the first absent one by resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveManuSceneVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCellNewsListPic1;

  @NonNull
  public final ImageView ivLiveState;

  /**
   * Holds rootView itself, so it refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveState;

  private ItemLiveManuSceneVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCellNewsListPic1, @NonNull ImageView ivLiveState,
      @NonNull RelativeLayout root, @NonNull TextView tvContent, @NonNull TextView tvLiveState) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivLiveState = ivLiveState;
    this.root = root;
    this.tvContent = tvContent;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is inflated unattached so that inflate returns it rather than parent. When
    // attachToParent is true it is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_manu_scene_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several views are missing:
    // iv_cell_news_list_pic1 is checked before iv_live_state and both text views.
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      ImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      // The cast is not checked; a root of another type throws ClassCastException before
      // tv_content is even looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      return new ItemLiveManuSceneVideoBinding((RelativeLayout) rootView, ivCellNewsListPic1,
          ivLiveState, root, tvContent, tvLiveState);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
