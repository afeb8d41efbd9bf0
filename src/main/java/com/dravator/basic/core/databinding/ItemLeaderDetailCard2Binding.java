/*
 * Inflates or wraps item_leader_detail_card2, a CardView holding an RCImageView iv_head, a
 * LinearLayout ll_container and two TextViews, tv_intro and tv_name. The inflate overloads create
 * the tree and delegate to bind. bind resolves the four children in order and either returns a
 * binding with them or throws for the first one missing. The result holds only final references,
 * so it stays tied to the tree it was built from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemLeaderDetailCard2Binding(@NonNull CardView rootView, @NonNull RCImageView ivHead,
      @NonNull LinearLayout llContainer, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContainer = llContainer;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the optional addView below performs the attach, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_detail_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCard2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is iv_head, ll_container, tv_intro, tv_name. If only tv_name is absent, the first
    // three lookups succeed and id ends as tv_name.
    missingId: {
      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // A view with id ll_container that is not a LinearLayout fails the generic cast here with
      // ClassCastException.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast of the root happens only once every child has been found.
      return new ItemLeaderDetailCard2Binding((CardView) rootView, ivHead, llContainer, tvIntro,
          tvName);
    }
    // Translates the id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
