/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds nine views found by
 * id: a FrameLayout, an ImageView, two LinearLayouts and five TextViews. Both inflate overloads
 * build the tree and pass its root to bind. bind casts the root, resolves the nine ids in a fixed
 * order, and calls the private constructor only when every one was found. A missing id ends bind
 * with a NullPointerException naming it. The root is exposed both through getRoot() and through
 * the field activityMain.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class VerticalBottomPhtotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout isShowLayout;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView mediaTime;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private VerticalBottomPhtotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout isShowLayout,
      @NonNull ImageView mediaImg, @NonNull LinearLayout mediaLayout,
      @NonNull TextView mediaName, @NonNull TextView mediaTime,
      @NonNull LinearLayout outerLayout, @NonNull TextView textName,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.isShowLayout = isShowLayout;
    this.mediaImg = mediaImg;
    this.mediaLayout = mediaLayout;
    this.mediaName = mediaName;
    this.mediaTime = mediaTime;
    this.outerLayout = outerLayout;
    this.textName = textName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree unattached and without layout params from a parent, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself, which bind needs;
    // with true it would return parent. parent must be non-null whenever attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.vertical_bottom_phtot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.isShowLayout;
      // isShowLayout is searched among the root's descendants. A view with that id but a class
      // other than FrameLayout fails this cast with a ClassCastException, which bind does not
      // catch.
      FrameLayout isShowLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (isShowLayout == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_time;
      TextView mediaTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTime == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      LinearLayout outerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VerticalBottomPhtotDetailBinding((LinearLayout) rootView, activityMain,
          isShowLayout, mediaImg, mediaLayout, mediaName, mediaTime, outerLayout, textName,
          tvContent, tvTitle);
    }
    // The name is resolved only on failure. For example, if all ids up to media_time are found but
    // outer_layout is not, id holds R.id.outer_layout and the message names it. text_name,
    // tv_content and tv_title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
