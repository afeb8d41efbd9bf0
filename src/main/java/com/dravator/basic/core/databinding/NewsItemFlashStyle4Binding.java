/*
 * Binds the views of the news_item_flash_style4 layout to typed final fields: a FrameLayout root,
 * a ViewFlipper, two images and a LinearLayout container. There is no "more" text view here,
 * unlike the other flash item layouts; an image takes that place. Both inflate overloads end in
 * bind, which looks up the four children by ID, throws on the first one missing and then builds
 * the instance through the private constructor. The instance holds only these references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the root itself, typed as FrameLayout, rather than a child found by ID.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemFlashStyle4Binding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer,
      @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root
    // without attaching it; the addView call below attaches it only on request.
    View root = inflater.inflate(R.layout.news_item_flash_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break reports the first missing view in the
    // order homepage_notice_vf, iv_more, iv_news_pic, ll_container.
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a wrongly typed root fails with
      // ClassCastException only once every child has been found.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      // The same root object goes in twice, once as rootView and once as rlItemRoot.
      return new NewsItemFlashStyle4Binding((FrameLayout) rootView, homepageNoticeVf, ivMore,
          ivNewsPic, llContainer, rlItemRoot);
    }
    // Builds the message from the full resource name of the ID held in id; for example, a missing
    // ll_container is reported by its package-qualified id/ll_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
