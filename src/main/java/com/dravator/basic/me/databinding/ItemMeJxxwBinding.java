/*
 * Binds the item_me_jxxw layout: a RelativeLayout root with the same iv_me, iv_red_dot and
 * tv_content ids as ItemMeBinding, plus an iv_verify image. bind fetches the views once, in
 * declaration order, and stores them in final fields that callers read directly instead of calling
 * findViewById. If any child is absent, bind throws before a binding exists.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ItemMeJxxwBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * iv_verify is looked up third, so if both it and tv_content are absent, the error names
   * iv_verify.
   */
  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvContent;

  private ItemMeJxxwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMe,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivVerify, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached, with parent used only for layout parameters. It is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeJxxwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the end of this block. The label and the String declared after
    // it share the name missingId without clashing, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four children were found by this point. Only the RelativeLayout cast of the root can
      // still throw.
      return new ItemMeJxxwBinding((RelativeLayout) rootView, ivMe, ivRedDot, ivVerify, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
