/*
 * Binds the activity_modify_info layout to typed fields under a LinearLayout root: five arrow
 * images, a head image, five RelativeLayout rows, several text views and a logout button. inflate
 * builds the tree and hands its root to bind. bind looks up the 20 required IDs in order, then
 * either returns a binding with every field non-null or throws naming the first ID not found.
 * Fields are final and set only by the private constructor, so a binding never changes after it is
 * created.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityModifyInfoBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * The five arrow images are separate fields with the IDs iv_arrow1 to iv_arrow5; changing their
   * count needs matching edits to the fields, the constructor and bind.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  /**
   * Its ID, llBindingStreet, is camel case unlike the snake-case IDs around it, so
   * R.id.llBindingStreet must match the layout's spelling exactly.
   */
  @NonNull
  public final LinearLayout llBindingStreet;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBind;

  /**
   * Like llBindingStreet, this is looked up under the camel-case ID tvBindingStreet.
   */
  @NonNull
  public final TextView tvBindingStreet;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvModifyPwdTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private; bind is its only caller and passes views that were all found, in the same order as
   * the lookups.
   */
  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull LinearLayout llBindingStreet, @NonNull ImageView myHead,
      @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvBind, @NonNull TextView tvBindingStreet,
      @NonNull TextView tvModifyPwd, @NonNull TextView tvModifyPwdTitle, @NonNull TextView tvNick,
      @NonNull TextView tvSex, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.llBindingStreet = llBindingStreet;
    this.myHead = myHead;
    this.rlBind = rlBind;
    this.rlHead = rlHead;
    this.rlModifyPwd = rlModifyPwd;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.tvBind = tvBind;
    this.tvBindingStreet = tvBindingStreet;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for parent's type;
    // the addView below then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout missing a required ID throws here even if the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, so if both iv_arrow3 and tv_sex were absent, the block breaks at
    // iv_arrow3 and the message names that ID; tv_sex's absence shows up only once iv_arrow3
    // exists.
    missingId: {
      id = R.id.btn_logout;
      // Each lookup is an unchecked generic cast to the declared type, so a view of another class
      // under this ID throws ClassCastException here instead of taking the missing-ID path.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.llBindingStreet;
      LinearLayout llBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (llBindingStreet == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBindingStreet;
      TextView tvBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingStreet == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_title;
      TextView tvModifyPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the LinearLayout cast checks the root's type
      // only at this point, after every child was found.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, btnLogout, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, llBindingStreet, myHead, rlBind, rlHead, rlModifyPwd, rlNick,
          rlSex, tvBind, tvBindingStreet, tvModifyPwd, tvModifyPwdTitle, tvNick, tvSex, tvWarning);
    }
    // Recovers the full resource name from the integer id for the message; the local variable
    // reuses the label's name, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
