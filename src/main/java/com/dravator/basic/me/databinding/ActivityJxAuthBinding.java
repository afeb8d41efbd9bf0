/*
 * Holds typed references to the views of the activity_jx_auth layout, so callers reach its
 * buttons, avatar, logo and text views without looking each one up. Both inflate overloads build
 * the view tree from that layout and hand its root to bind. bind finds ten required children by ID
 * and throws on the first one that is absent. Every field is final and set once in the private
 * constructor, so an instance can only come from inflate or bind, and getRoot returns the outer
 * RelativeLayout to display.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityJxAuthBinding implements ViewBinding {
  /**
   * Outer view of the layout, exposed only through getRoot; bind casts whatever it receives to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJxAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  private ActivityJxAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJxAccept,
      @NonNull Button btnReject, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvClose, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnJxAccept = btnJxAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; attaching
    // through it would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_jx_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // missing view; if iv_avatar is found but iv_logo is not, the message names iv_logo and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_jx_accept;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      Button btnJxAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnJxAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivityJxAuthBinding((RelativeLayout) rootView, btnJxAccept, btnReject, ivAvatar,
          ivLogo, rlContent, tvClose, tvMsg, tvName, tvSex, tvUserName);
    }
    // Converts the numeric ID into its resource name so the message shows which view the layout
    // lacks; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
