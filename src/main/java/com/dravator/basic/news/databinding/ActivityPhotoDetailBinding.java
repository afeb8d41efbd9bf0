/*
 * Binds the activity_photo_detail layout's ten required child views to typed final fields under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each child by id in field order and throws at the first one missing, naming it by
 * resource name. Because the constructor is private and only bind calls it after every check
 * passes, a returned binding never holds a null view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.PhotoBottomLayout;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view handed to bind, cast to RelativeLayout only after all
   * ten lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final PhotoBottomLayout bottomContainer;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RelativeLayout llDetailComment;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bbBottom, @NonNull PhotoBottomLayout bottomContainer,
      @NonNull ImageButton leftBtn, @NonNull RelativeLayout llDetailComment,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView rightBtn,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.bottomContainer = bottomContainer;
    this.leftBtn = leftBtn;
    this.llDetailComment = llDetailComment;
    this.lottieView = lottieView;
    this.rightBtn = rightBtn;
    this.topLayout = topLayout;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are generated for the root, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to generate layout params; attachment is done separately so that
    // bind always receives the layout's own root rather than the parent. With attachToParent true
    // and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the code below the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      PhotoBottomLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment; an id bound to a different widget class in the layout throws
      // ClassCastException rather than taking the missing-id path.
      RelativeLayout llDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, bbBottom, bottomContainer,
          leftBtn, llDetailComment, lottieView, rightBtn, topLayout, tvNum, tvSave, viewpager);
    }
    // Reached only on a break: for example, if tv_save is absent while the eight earlier ids were
    // found, id still holds R.id.tv_save and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
