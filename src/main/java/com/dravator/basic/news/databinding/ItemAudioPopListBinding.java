/*
 * Binds the item_audio_pop_list row layout, rooted in a LinearLayout, to an image button view and
 * a name text view. The inflate overloads create the view tree and delegate to bind. bind looks up
 * ivAudioBtn before tvAudioListName and builds the binding only when both are present. If a lookup
 * fails, it throws with that view's resource name.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemAudioPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioBtn;

  @NonNull
  public final TextView tvAudioListName;

  /**
   * Only reachable from bind, after both children have been checked as non-null.
   */
  private ItemAudioPopListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioBtn,
      @NonNull TextView tvAudioListName) {
    this.rootView = rootView;
    this.ivAudioBtn = ivAudioBtn;
    this.tvAudioListName = tvAudioListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which suits callers that attach the row later themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does, and that requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPopListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_audio_btn;
      ImageView ivAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBtn == null) {
        break missingId;
      }

      id = R.id.tv_audio_list_name;
      TextView tvAudioListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioListName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAudioPopListBinding((LinearLayout) rootView, ivAudioBtn, tvAudioListName);
    }
    // Only a failed lookup reaches this point. If the image view exists but the text view does
    // not, id is R.id.tv_audio_list_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
