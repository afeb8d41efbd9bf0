/*
 * Binds one inflated layout with a NestedScrollView root, exposing 15 of its child views as typed,
 * non-null fields. inflate inflates the layout and passes the root to bind, which finds each id in
 * a fixed order and only then calls the private constructor. If any lookup returns null, no object
 * is made and an exception names the first id that failed. The instance holds references only and
 * never changes them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * All public fields are final and assigned once, so a reference stays tied to the view tree it was
 * bound from. Binding a new tree needs a new instance.
 */
public final class FragmentMeWdxcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLayoutCard;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyVerifyGo;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final View vHeadBottom;

  /**
   * Reached only from bind, after every argument has been checked for null there.
   */
  private FragmentMeWdxcBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivUserLogo,
      @NonNull LinearLayout llLayoutCard, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvMore, @NonNull TextView tvApply,
      @NonNull TextView tvModify, @NonNull TextView tvMyVerifyGo, @NonNull TextView tvMyVerifyState,
      @NonNull TextView tvSetting, @NonNull TextView tvUsername, @NonNull View vHeadBg,
      @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.llLayoutCard = llLayoutCard;
    this.llLayoutMore = llLayoutMore;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvMore = rvMore;
    this.tvApply = tvApply;
    this.tvModify = tvModify;
    this.tvMyVerifyGo = tvMyVerifyGo;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvSetting = tvSetting;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, while the parent
    // still supplies layout params. A true attachToParent then adds the root by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_wdxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeWdxcBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block. The constructor runs only if control
    // reaches the end of the block, so a missing view can never produce a partly built binding.
    missingId: {
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_layout_card;
      LinearLayout llLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCard == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // These two ids are named in camelCase, unlike the rest, so their R.id constants keep that
      // spelling. The binding field names come out the same either way.
      id = R.id.tvMyVerifyGo;
      TextView tvMyVerifyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyGo == null) {
        break missingId;
      }

      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_head_bottom;
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // Requires the bound root to be a NestedScrollView. If it is not, bind fails here with a
      // ClassCastException even when every child view was found.
      return new FragmentMeWdxcBinding((NestedScrollView) rootView, ivUserLogo, llLayoutCard,
          llLayoutMore, llUserInfoContainer, rvCard, rvCommon, rvMore, tvApply, tvModify,
          tvMyVerifyGo, tvMyVerifyState, tvSetting, tvUsername, vHeadBg, vHeadBottom);
    }
    // id still holds the value set just before the failing lookup. If tv_apply is absent but all
    // earlier views exist, the message names tv_apply's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
