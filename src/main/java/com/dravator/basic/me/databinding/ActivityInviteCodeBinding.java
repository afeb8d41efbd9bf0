/*
 * Binds the invite code layout's eight required children to public fields on a ConstraintLayout
 * root. The inflate overloads create the layout and call bind, which searches for each id in a
 * fixed order. It builds an instance only when every child is found. The first missing child stops
 * the search and is reported by resource name in a NullPointerException.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCommit and btnInviteToRegister are typed as TextView, so only TextView methods are
   * available through these fields without a cast.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnInviteToRegister;

  /**
   * The only EditText in this binding, and so the one field through which typed text can be read.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnInviteToRegister,
      @NonNull EditText etInviteCode, @NonNull View line, @NonNull TextView tvCompleteTips,
      @NonNull TextView tvInviteCode, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnInviteToRegister = btnInviteToRegister;
    this.etInviteCode = etInviteCode;
    this.line = line;
    this.tvCompleteTips = tvCompleteTips;
    this.tvInviteCode = tvInviteCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; it is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run btn_commit first and tv_title last. For example, if tv_complete_tips is absent,
    // the block exits with id equal to R.id.tv_complete_tips, after btn_commit,
    // btn_invite_to_register, et_inviteCode and line were found, and the last three ids are not
    // searched.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_invite_to_register;
      TextView btnInviteToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteToRegister == null) {
        break missingId;
      }

      id = R.id.et_inviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_complete_tips;
      TextView tvCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, btnCommit,
          btnInviteToRegister, etInviteCode, line, tvCompleteTips, tvInviteCode, tvTips, tvTitle);
    }
    // getResourceName gives the package:id/name form of the failed id, so the message ends with
    // id/tv_complete_tips in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
