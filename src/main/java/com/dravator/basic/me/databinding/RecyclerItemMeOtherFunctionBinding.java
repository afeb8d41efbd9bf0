/*
 * Binds the recycler_item_me_other_function layout, a LinearLayout root with an image and a name
 * text. Passing a parent with attachToParent false to the three-argument inflate gives a root
 * sized for that parent but left detached. bind then finds iv_img and tv_name and stores them with
 * the root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class RecyclerItemMeOtherFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private RecyclerItemMeOtherFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMeOtherFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw; id is reassigned before each
    // lookup, so it names the view last tried.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout passes both lookups and then throws
      // ClassCastException at this cast.
      return new RecyclerItemMeOtherFunctionBinding((LinearLayout) rootView, ivImg, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RecyclerItemMeOtherFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMeOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to root, but attachToRoot stays false because attaching
    // happens below and only on request.
    View root = inflater.inflate(R.layout.recycler_item_me_other_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
