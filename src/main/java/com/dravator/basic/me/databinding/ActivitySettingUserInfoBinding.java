/*
 * Binds the views of the activity_setting_user_info layout, which has a RelativeLayout root: a
 * Button, an EditText and an ImageView. inflate creates the tree and hands its root to bind. bind
 * resolves the three ids in order and returns a holder only when all three are found; otherwise it
 * throws, naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivitySettingUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Private, so instances exist only after bind has checked each view for null.
   */
  private ActivitySettingUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFinish, @NonNull EditText etNickname, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root that bind needs. The parent
    // still shapes the layout params, and the addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_setting_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the error.
    int id;
    // The order is btn_finish, then et_nickname, then iv_avatar. With the avatar view missing, two
    // lookups pass, the third breaks out and the error names iv_avatar.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySettingUserInfoBinding((RelativeLayout) rootView, btnFinish, etNickname,
          ivAvatar);
    }
    // id keeps the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
