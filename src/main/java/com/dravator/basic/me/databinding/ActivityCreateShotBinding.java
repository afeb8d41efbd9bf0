/*
 * Holds typed references to the views of the activity_create_shot layout, so callers reach them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, which
 * hands the new root to bind. A caller can also pass an already inflated root to bind directly.
 * bind looks up every required child by id and throws a NullPointerException naming the first one
 * absent. Otherwise it passes them all to the private constructor, so each public field is
 * non-null once an instance exists.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityCreateShotBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the root View to LinearLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImg;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLocat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityCreateShotBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull TextView btnVideo, @NonNull ImageView clearPhone, @NonNull ImageView clearTitle,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull ImageView ivDelVideo, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivVideo,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoLayout, @NonNull TextView tvLength, @NonNull TextView tvLocat,
      @NonNull TextView tvLocation, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnVideo = btnVideo;
    this.clearPhone = clearPhone;
    this.clearTitle = clearTitle;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivDelVideo = ivDelVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.rlVideoLayout = rlVideoLayout;
    this.tvLength = tvLength;
    this.tvLocat = tvLocat;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same root that was passed to bind, the top of the view tree that holds every field
   * below.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreateShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching stays
    // false because LayoutInflater would then return the parent rather than the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_create_shot, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // The id variable holds the id of the lookup last attempted, so after a break it names the
    // view that was not found; the labeled block lets every failure share the single throw below.
    missingId: {
      id = R.id.btn_img;
      // findChildViewById searches below rootView and yields null when no view carries the id. Its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      TextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageView clearTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Checks run in field order, so if both et_phone and tv_phone were absent, the message would
      // name et_phone, the earlier lookup.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_locat;
      TextView tvLocat = ViewBindings.findChildViewById(rootView, id);
      if (tvLocat == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view; the cast of rootView is the last
      // point where bind can fail.
      return new ActivityCreateShotBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo, recyclerView,
          rlContent, rlPhone, rlTitle, rlVideoLayout, tvLength, tvLocat, tvLocation, tvPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; a missing view surfaces as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
