/*
 * Binds the fragment_me layout to typed view references so callers never call findViewById
 * themselves. The inflate methods build the view tree from R.layout.fragment_me and pass its root
 * to bind. bind looks up each required child id under that root, in a fixed order. When all are
 * found, it hands them to the private constructor, which stores each in a final field. If any id
 * is absent, bind stops at the first missing one and throws a NullPointerException naming that
 * resource, so a half-filled binding is never returned.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;

/**
 * The constructor is private, so an instance can only come from bind, and only after every lookup
 * returned a non-null view; every public field is therefore non-null for the object's whole life.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its NestedScrollView type comes only from the cast
   * in bind, not from a lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier and Group come from ConstraintLayout; a Barrier positions itself from the views it
   * references, so code here only needs the reference, not any setup.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView barrierIvHeaderBgFjzx;

  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final LinearLayout barrierLlScore;

  @NonNull
  public final RelativeLayout barrierNewRlScore;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so toggling this one field can show or hide several widgets at once.
   */
  @NonNull
  public final Group groupCommonFunction;

  @NonNull
  public final View groupDividerReporterEntry;

  /**
   * No adapter or layout manager is set on any RecyclerView in this class; a RecyclerView shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView groupMeRecycleCommon;

  @NonNull
  public final RecyclerView groupMeRecyclePush;

  @NonNull
  public final Group groupMyPush;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterEntry;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterFun;

  @NonNull
  public final Group groupReporterEntry;

  @NonNull
  public final Group groupReporterFun;

  @NonNull
  public final TextView groupReporterFunctionTv;

  @NonNull
  public final TextView groupTvCommonFunction;

  @NonNull
  public final TextView groupTvMyPush;

  @NonNull
  public final View groupVDivider1;

  @NonNull
  public final View groupVDivider2;

  @NonNull
  public final View groupVDivider3;

  /**
   * The declared type must match the widget in the layout: findChildViewById is generic, so a
   * mismatch only surfaces as a ClassCastException when bind assigns the result.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivChangeMediaId;

  @NonNull
  public final ImageView ivIntegralBac;

  @NonNull
  public final ImageView ivModifyInfo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoWarning;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final TextView llSubscribe;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final TextView rlReadHistory;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMyStraitCircle;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvNewMeBeansPrompt;

  @NonNull
  public final TextView tvNewMeIntegralPrompt;

  @NonNull
  public final TextView tvNewScoreDetail;

  @NonNull
  public final TextView tvNewUseBeans;

  @NonNull
  public final TextView tvNewUseIntegral;

  @NonNull
  public final TextView tvPassCheck;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUseIntegralLevel;

  @NonNull
  public final TextView tvUsername;

  /**
   * Uses the project's own widget type; bind finds it by id like any other child, with no special
   * handling.
   */
  @NonNull
  public final ActivitySignInView vActivitySignIn;

  @NonNull
  public final View vHeadBg;

  /**
   * Parameter order must match the argument list built at the end of bind exactly; many neighbours
   * share the type TextView, so swapping two would still compile but wire the wrong widget to a
   * field.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull ImageView barrierIvHeaderBgFjzx, @NonNull TextView barrierLlCollect,
      @NonNull LinearLayout barrierLlScore, @NonNull RelativeLayout barrierNewRlScore,
      @NonNull Barrier barrierTop, @NonNull Group groupCommonFunction,
      @NonNull View groupDividerReporterEntry, @NonNull RecyclerView groupMeRecycleCommon,
      @NonNull RecyclerView groupMeRecyclePush, @NonNull Group groupMyPush,
      @NonNull RecyclerView groupRecyclerViewReporterEntry,
      @NonNull RecyclerView groupRecyclerViewReporterFun, @NonNull Group groupReporterEntry,
      @NonNull Group groupReporterFun, @NonNull TextView groupReporterFunctionTv,
      @NonNull TextView groupTvCommonFunction, @NonNull TextView groupTvMyPush,
      @NonNull View groupVDivider1, @NonNull View groupVDivider2, @NonNull View groupVDivider3,
      @NonNull ImageButton ivBack, @NonNull ImageView ivChangeMediaId,
      @NonNull ImageView ivIntegralBac, @NonNull ImageView ivModifyInfo,
      @NonNull ImageView ivScan, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoWarning,
      @NonNull View line, @NonNull TextView llComment, @NonNull TextView llSubscribe,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView meRecycleOtherFunction,
      @NonNull TextView rlReadHistory, @NonNull ImageView systemSettings,
      @NonNull TextView tvCoinCount, @NonNull TextView tvMeIntegralPrompt,
      @NonNull TextView tvMyStraitCircle, @NonNull TextView tvMyVerifyState,
      @NonNull TextView tvNewBeansDetail, @NonNull TextView tvNewMeBeansPrompt,
      @NonNull TextView tvNewMeIntegralPrompt, @NonNull TextView tvNewScoreDetail,
      @NonNull TextView tvNewUseBeans, @NonNull TextView tvNewUseIntegral,
      @NonNull TextView tvPassCheck, @NonNull TextView tvScoreDetail,
      @NonNull TextView tvUseIntegral, @NonNull TextView tvUseIntegralLevel,
      @NonNull TextView tvUsername, @NonNull ActivitySignInView vActivitySignIn,
      @NonNull View vHeadBg) {
    // Pure field assignment: no listeners, adapters or text are set here, so the views keep
    // whatever state the layout inflation gave them.
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierIvHeaderBgFjzx = barrierIvHeaderBgFjzx;
    this.barrierLlCollect = barrierLlCollect;
    this.barrierLlScore = barrierLlScore;
    this.barrierNewRlScore = barrierNewRlScore;
    this.barrierTop = barrierTop;
    this.groupCommonFunction = groupCommonFunction;
    this.groupDividerReporterEntry = groupDividerReporterEntry;
    this.groupMeRecycleCommon = groupMeRecycleCommon;
    this.groupMeRecyclePush = groupMeRecyclePush;
    this.groupMyPush = groupMyPush;
    this.groupRecyclerViewReporterEntry = groupRecyclerViewReporterEntry;
    this.groupRecyclerViewReporterFun = groupRecyclerViewReporterFun;
    this.groupReporterEntry = groupReporterEntry;
    this.groupReporterFun = groupReporterFun;
    this.groupReporterFunctionTv = groupReporterFunctionTv;
    this.groupTvCommonFunction = groupTvCommonFunction;
    this.groupTvMyPush = groupTvMyPush;
    this.groupVDivider1 = groupVDivider1;
    this.groupVDivider2 = groupVDivider2;
    this.groupVDivider3 = groupVDivider3;
    this.ivBack = ivBack;
    this.ivChangeMediaId = ivChangeMediaId;
    this.ivIntegralBac = ivIntegralBac;
    this.ivModifyInfo = ivModifyInfo;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.line = line;
    this.llComment = llComment;
    this.llSubscribe = llSubscribe;
    this.llUserInfoContainer = llUserInfoContainer;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.rlReadHistory = rlReadHistory;
    this.systemSettings = systemSettings;
    this.tvCoinCount = tvCoinCount;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMyStraitCircle = tvMyStraitCircle;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvNewMeBeansPrompt = tvNewMeBeansPrompt;
    this.tvNewMeIntegralPrompt = tvNewMeIntegralPrompt;
    this.tvNewScoreDetail = tvNewScoreDetail;
    this.tvNewUseBeans = tvNewUseBeans;
    this.tvNewUseIntegral = tvNewUseIntegral;
    this.tvPassCheck = tvPassCheck;
    this.tvScoreDetail = tvScoreDetail;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUseIntegralLevel = tvUseIntegralLevel;
    this.tvUsername = tvUsername;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, which is the top of the inflated
   * tree that a host adds to the screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached and
   * its root gets no LayoutParams from a parent; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make inflate return the parent instead of the layout root; the parent is
    // still passed so the root's layout_ attributes are turned into matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding the child by hand keeps root pointing at the layout's own root, which bind needs;
    // passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even when the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only trees produced by inflate; the
   * root itself must also be a NestedScrollView, or the cast at the end throws ClassCastException,
   * and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block used as a single error exit: any break skips the return and falls through to
    // the error path below. The label and the later local variable missingId share a name, but
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // moving an assignment after its lookup would report the previous view instead.
      id = R.id.barrier_bottom;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no child has the id.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_iv_header_bg_fjzx;
      ImageView barrierIvHeaderBgFjzx = ViewBindings.findChildViewById(rootView, id);
      if (barrierIvHeaderBgFjzx == null) {
        break missingId;
      }

      id = R.id.barrier_ll_collect;
      TextView barrierLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.barrier_ll_score;
      LinearLayout barrierLlScore = ViewBindings.findChildViewById(rootView, id);
      if (barrierLlScore == null) {
        break missingId;
      }

      id = R.id.barrier_new_rl_score;
      RelativeLayout barrierNewRlScore = ViewBindings.findChildViewById(rootView, id);
      if (barrierNewRlScore == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.group_common_function;
      Group groupCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonFunction == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id spelling exactly, including mixed case as in
      // dividerReporterEntry; renaming the id in the layout breaks compilation here rather than at
      // runtime.
      id = R.id.group_dividerReporterEntry;
      View groupDividerReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupDividerReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_common;
      RecyclerView groupMeRecycleCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecycleCommon == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_push;
      RecyclerView groupMeRecyclePush = ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecyclePush == null) {
        break missingId;
      }

      id = R.id.group_my_push;
      Group groupMyPush = ViewBindings.findChildViewById(rootView, id);
      if (groupMyPush == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterEntry;
      RecyclerView groupRecyclerViewReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterFun;
      RecyclerView groupRecyclerViewReporterFun = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterFun == null) {
        break missingId;
      }

      // Unlike most ids here, this one has no underscore after group; the field name stays
      // groupReporterEntry either way, because fields are derived separately from ids.
      id = R.id.groupReporterEntry;
      Group groupReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterEntry == null) {
        break missingId;
      }

      id = R.id.groupReporterFun;
      Group groupReporterFun = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFun == null) {
        break missingId;
      }

      id = R.id.group_reporterFunctionTv;
      TextView groupReporterFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFunctionTv == null) {
        break missingId;
      }

      id = R.id.group_tv_common_function;
      TextView groupTvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupTvCommonFunction == null) {
        break missingId;
      }

      id = R.id.group_tv_my_push;
      TextView groupTvMyPush = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMyPush == null) {
        break missingId;
      }

      id = R.id.group_v_divider1;
      View groupVDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider1 == null) {
        break missingId;
      }

      id = R.id.group_v_divider2;
      View groupVDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider2 == null) {
        break missingId;
      }

      id = R.id.group_v_divider3;
      View groupVDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider3 == null) {
        break missingId;
      }

      // The only ImageButton lookup; the local type drives the cast, so the layout must really use
      // an ImageButton, or a subclass of one, for this id.
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_media_id;
      ImageView ivChangeMediaId = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMediaId == null) {
        break missingId;
      }

      id = R.id.iv_integral_bac;
      ImageView ivIntegralBac = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralBac == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      // Worked example: if the layout lacked iv_scan, every lookup up to iv_modify_info succeeds,
      // id is then set to R.id.iv_scan, the lookup returns null, the break jumps out, and the
      // exception message ends with a resource name such as package:id/iv_scan.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      // A plain View lookup accepts any widget type, so this id can sit on any view class in the
      // layout without changing this code.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      TextView llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
        break missingId;
      }

      id = R.id.rl_read_history;
      TextView rlReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlReadHistory == null) {
        break missingId;
      }

      id = R.id.system_settings;
      ImageView systemSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_my_strait_circle;
      TextView tvMyStraitCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStraitCircle == null) {
        break missingId;
      }

      // Another camelCase id; the lookup behaves exactly like the snake_case ones.
      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_me_beans_prompt;
      TextView tvNewMeBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_me_integral_prompt;
      TextView tvNewMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_score_detail;
      TextView tvNewScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_use_beans;
      TextView tvNewUseBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseBeans == null) {
        break missingId;
      }

      id = R.id.tv_new_use_integral;
      TextView tvNewUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pass_check;
      TextView tvPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCheck == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_use_integral_level;
      TextView tvUseIntegralLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegralLevel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Custom widget lookup; as with the others, the result is cast to ActivitySignInView at the
      // assignment, so a different class under this id fails with ClassCastException rather than
      // null.
      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
        break missingId;
      }

      // The last check; reaching the return below means every required child was found, which is
      // what lets the constructor's parameters all be non-null.
      id = R.id.v_head_bg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The cast applies only to rootView; the children were already typed by their lookups.
      // Argument order mirrors the constructor's parameter order one for one.
      return new FragmentMeBinding((NestedScrollView) rootView, barrierBottom, barrierIvHeaderBgFjzx,
          barrierLlCollect, barrierLlScore, barrierNewRlScore, barrierTop, groupCommonFunction,
          groupDividerReporterEntry, groupMeRecycleCommon, groupMeRecyclePush, groupMyPush,
          groupRecyclerViewReporterEntry, groupRecyclerViewReporterFun, groupReporterEntry,
          groupReporterFun, groupReporterFunctionTv, groupTvCommonFunction, groupTvMyPush,
          groupVDivider1, groupVDivider2, groupVDivider3, ivBack, ivChangeMediaId, ivIntegralBac,
          ivModifyInfo, ivScan, ivUserLogo, ivUserLogoWarning, line, llComment, llSubscribe,
          llUserInfoContainer, meRecycleOtherFunction, rlReadHistory, systemSettings, tvCoinCount,
          tvMeIntegralPrompt, tvMyStraitCircle, tvMyVerifyState, tvNewBeansDetail,
          tvNewMeBeansPrompt, tvNewMeIntegralPrompt, tvNewScoreDetail, tvNewUseBeans,
          tvNewUseIntegral, tvPassCheck, tvScoreDetail, tvUseIntegral, tvUseIntegralLevel,
          tvUsername, vActivitySignIn, vHeadBg);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into a readable package:type/entry string, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a custom type, so callers that want
    // to recover must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
