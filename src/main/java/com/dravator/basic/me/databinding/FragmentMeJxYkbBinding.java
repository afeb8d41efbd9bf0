/*
 * Wraps one inflated layout whose root is a NestedScrollView and holds typed references to 24
 * child views found by id, so callers reach them through fields instead of repeated lookups. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks each id up in a
 * fixed order, and the private constructor only stores the results. The views must exist before
 * any field is read, so an instance exists only once every lookup has returned a view. A missing
 * id ends binding with an exception that names that id, and no partial object is built.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dravator.basic.me.widget.ActivitySignInView;

/**
 * Immutable holder: it keeps no state beyond the view references and never changes them after
 * construction, so one instance stays valid for as long as its view tree does.
 */
public final class FragmentMeJxYkbBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor, and it is non-null because
   * bind builds the object only after every lookup succeeded.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLayoutCommmon;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llLayoutReporter;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvReporter;

  @NonNull
  public final TextView tvIntegralPrompt;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMediaHome;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ActivitySignInView vActivitySignIn;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final View vHeadBottom;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments without
   * checking them.
   */
  private FragmentMeJxYkbBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton ivBack,
      @NonNull ImageView ivEdit, @NonNull ImageView ivUserLogo, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llLayoutCommmon, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llLayoutReporter, @NonNull LinearLayout llUserInfoContainer,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvReporter, @NonNull TextView tvIntegralPrompt,
      @NonNull TextView tvLevel, @NonNull TextView tvMeIntegralPrompt, @NonNull TextView tvMediaHome,
      @NonNull TextView tvPassport, @NonNull TextView tvScoreDetail, @NonNull TextView tvSetting,
      @NonNull TextView tvUseIntegral, @NonNull TextView tvUsername,
      @NonNull ActivitySignInView vActivitySignIn, @NonNull View vHeadBg,
      @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUserLogo = ivUserLogo;
    this.llIntegral = llIntegral;
    this.llLayoutCommmon = llLayoutCommmon;
    this.llLayoutMore = llLayoutMore;
    this.llLayoutReporter = llLayoutReporter;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvMore = rvMore;
    this.rvReporter = rvReporter;
    this.tvIntegralPrompt = tvIntegralPrompt;
    this.tvLevel = tvLevel;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMediaHome = tvMediaHome;
    this.tvPassport = tvPassport;
    this.tvScoreDetail = tvScoreDetail;
    this.tvSetting = tvSetting;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUsername = tvUsername;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so LayoutInflater has no parent to build layout
    // params from and the root's XML layout attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params, with
    // attachToRoot false. With true, LayoutInflater would return the parent rather than the
    // inflated root, and bind needs the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_me_jx_ykb, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeJxYkbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failure: each failed lookup breaks out of it, skips
    // the constructor call and falls through to the throw below. Only when all lookups succeed
    // does the return inside the block run.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. The
      // order therefore decides which id is reported when several are absent: if iv_back is found
      // but iv_edit is not, the error names iv_edit even if later ids are missing too.
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_layout_commmon;
      LinearLayout llLayoutCommmon = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCommmon == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_layout_reporter;
      LinearLayout llLayoutReporter = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutReporter == null) {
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

      id = R.id.rv_reporter;
      RecyclerView rvReporter = ViewBindings.findChildViewById(rootView, id);
      if (rvReporter == null) {
        break missingId;
      }

      id = R.id.tv_integral_prompt;
      TextView tvIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_media_home;
      TextView tvMediaHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaHome == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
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

      // The root must actually be a NestedScrollView. Any other root type passes every lookup and
      // then fails here with a ClassCastException.
      return new FragmentMeJxYkbBinding((NestedScrollView) rootView, ivBack, ivEdit, ivUserLogo,
          llIntegral, llLayoutCommmon, llLayoutMore, llLayoutReporter, llUserInfoContainer, rvCard,
          rvCommon, rvMore, rvReporter, tvIntegralPrompt, tvLevel, tvMeIntegralPrompt, tvMediaHome,
          tvPassport, tvScoreDetail, tvSetting, tvUseIntegral, tvUsername, vActivitySignIn, vHeadBg,
          vHeadBottom);
    }
    // Turns the numeric id into its full resource name so the message can be read. The exception
    // is thrown from bind, so inflate callers see it as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
