/*
 * Binds a ConstraintLayout-rooted audio detail item layout to typed fields, so callers reach each
 * of its views without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child id in a fixed order and only builds an instance when every one
 * is found. If any id is missing, it throws instead of returning a partial object, so every public
 * field of a built instance holds a view from that one tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.EndTextView;

public final class ItemAudioDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed back by getRoot. bind sets it to the same object as
   * itemAudioRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBack;

  @NonNull
  public final LinearLayout audioCommentLayout;

  @NonNull
  public final LinearLayout audioDetailListLayout;

  @NonNull
  public final LottieAnimationView audioLottieView;

  @NonNull
  public final ImageView audioPic;

  @NonNull
  public final LinearLayout audioPraiseLayout;

  @NonNull
  public final LinearLayout bottomOperateLayout;

  @NonNull
  public final TextView currentTv;

  /**
   * A ConstraintLayout Group holds no children. It applies its own visibility to the views it
   * lists by id in the layout, so toggling this field shows or hides several views together.
   */
  @NonNull
  public final Group gCoverControl;

  @NonNull
  public final CardView groupCard;

  /**
   * Its type is declared in this module's widget package, so layout changes to this view must keep
   * that class.
   */
  @NonNull
  public final EndTextView groupTvAudioDetailDescName;

  @NonNull
  public final TextView groupTvAudioDetailTitleName;

  /**
   * Not looked up by id. bind stores the root itself here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout itemAudioRoot;

  @NonNull
  public final ImageView ivAudioDetailComment;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageView ivAudioForwoard;

  @NonNull
  public final ImageView ivAudioLoadNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPraise;

  @NonNull
  public final LinearLayout llAudioBottom;

  @NonNull
  public final LinearLayout llSumary;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RelativeLayout rlSummary;

  /**
   * Held as a plain SeekBar. Progress range and listeners are set elsewhere.
   */
  @NonNull
  public final SeekBar sbAudioDetailPlay;

  /**
   * Scroll container, kept so callers can reset or read its scroll position directly.
   */
  @NonNull
  public final NestedScrollView svAudioSummaryContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAudioDetailComment;

  @NonNull
  public final TextView tvAudioDetailList;

  @NonNull
  public final TextView tvAudioDetailPraise;

  @NonNull
  public final TextView tvAudioDetailTitle;

  @NonNull
  public final TextView tvAudioSummary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * vMaskBottom, vMaskTop and whiteBgView are bound as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vMaskBottom;

  @NonNull
  public final View vMaskTop;

  @NonNull
  public final View whiteBgView;

  private ItemAudioDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioBack,
      @NonNull LinearLayout audioCommentLayout, @NonNull LinearLayout audioDetailListLayout,
      @NonNull LottieAnimationView audioLottieView, @NonNull ImageView audioPic,
      @NonNull LinearLayout audioPraiseLayout, @NonNull LinearLayout bottomOperateLayout,
      @NonNull TextView currentTv, @NonNull Group gCoverControl, @NonNull CardView groupCard,
      @NonNull EndTextView groupTvAudioDetailDescName,
      @NonNull TextView groupTvAudioDetailTitleName, @NonNull ConstraintLayout itemAudioRoot,
      @NonNull ImageView ivAudioDetailComment, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageView ivAudioForwoard, @NonNull ImageView ivAudioLoadNext,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPraise,
      @NonNull LinearLayout llAudioBottom, @NonNull LinearLayout llSumary,
      @NonNull LinearLayout progressBarLayout, @NonNull RelativeLayout rlSummary,
      @NonNull SeekBar sbAudioDetailPlay, @NonNull NestedScrollView svAudioSummaryContainer,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView top, @NonNull TextView totalTv,
      @NonNull TextView tvAudioDetailComment, @NonNull TextView tvAudioDetailList,
      @NonNull TextView tvAudioDetailPraise, @NonNull TextView tvAudioDetailTitle,
      @NonNull TextView tvAudioSummary, @NonNull TextView tvShare, @NonNull TextView tvSummaryTitle,
      @NonNull View vMaskBottom, @NonNull View vMaskTop, @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.audioBack = audioBack;
    this.audioCommentLayout = audioCommentLayout;
    this.audioDetailListLayout = audioDetailListLayout;
    this.audioLottieView = audioLottieView;
    this.audioPic = audioPic;
    this.audioPraiseLayout = audioPraiseLayout;
    this.bottomOperateLayout = bottomOperateLayout;
    this.currentTv = currentTv;
    this.gCoverControl = gCoverControl;
    this.groupCard = groupCard;
    this.groupTvAudioDetailDescName = groupTvAudioDetailDescName;
    this.groupTvAudioDetailTitleName = groupTvAudioDetailTitleName;
    this.itemAudioRoot = itemAudioRoot;
    this.ivAudioDetailComment = ivAudioDetailComment;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.ivAudioForwoard = ivAudioForwoard;
    this.ivAudioLoadNext = ivAudioLoadNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPraise = ivAudioPraise;
    this.llAudioBottom = llAudioBottom;
    this.llSumary = llSumary;
    this.progressBarLayout = progressBarLayout;
    this.rlSummary = rlSummary;
    this.sbAudioDetailPlay = sbAudioDetailPlay;
    this.svAudioSummaryContainer = svAudioSummaryContainer;
    this.titleLayout = titleLayout;
    this.top = top;
    this.totalTv = totalTv;
    this.tvAudioDetailComment = tvAudioDetailComment;
    this.tvAudioDetailList = tvAudioDetailList;
    this.tvAudioDetailPraise = tvAudioDetailPraise;
    this.tvAudioDetailTitle = tvAudioDetailTitle;
    this.tvAudioSummary = tvAudioSummary;
    this.tvShare = tvShare;
    this.tvSummaryTitle = tvSummaryTitle;
    this.vMaskBottom = vMaskBottom;
    this.vMaskTop = vMaskTop;
    this.whiteBgView = whiteBgView;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root then has no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whenever attachToParent is true, parent must be non-null, because parent.addView is called on
   * it.
   */
  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // rather than the layout's own root, and bind would search and cast the wrong view. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_audio_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same result as attaching during inflation, while root
      // stays the layout's top view.
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from the item_audio_detail layout. rootView must be a
   * ConstraintLayout, or the casts below fail with ClassCastException.
   */
  @NonNull
  public static ItemAudioDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a break leaves the block, it still names the
    // view that was not found, which the error message relies on.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out to the throw below
    // instead of nesting many if statements.
    missingId: {
      id = R.id.audio_back;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The result is assigned to the declared type without a cast check
      // here.
      ImageView audioBack = ViewBindings.findChildViewById(rootView, id);
      // The first missing id ends the search. With several ids absent, only the earliest one in
      // this order is reported.
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.audioCommentLayout;
      LinearLayout audioCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentLayout == null) {
        break missingId;
      }

      id = R.id.audioDetailListLayout;
      LinearLayout audioDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailListLayout == null) {
        break missingId;
      }

      id = R.id.audio_lottie_view;
      LottieAnimationView audioLottieView = ViewBindings.findChildViewById(rootView, id);
      if (audioLottieView == null) {
        break missingId;
      }

      id = R.id.audio_pic;
      ImageView audioPic = ViewBindings.findChildViewById(rootView, id);
      if (audioPic == null) {
        break missingId;
      }

      id = R.id.audioPraiseLayout;
      LinearLayout audioPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPraiseLayout == null) {
        break missingId;
      }

      id = R.id.bottomOperateLayout;
      LinearLayout bottomOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateLayout == null) {
        break missingId;
      }

      id = R.id.currentTv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.g_cover_control;
      Group gCoverControl = ViewBindings.findChildViewById(rootView, id);
      if (gCoverControl == null) {
        break missingId;
      }

      id = R.id.group_card;
      CardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_desc_name;
      EndTextView groupTvAudioDetailDescName = ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailDescName == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_title_name;
      TextView groupTvAudioDetailTitleName = ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailTitleName == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because the root's own id is not looked up
      // among its children.
      ConstraintLayout itemAudioRoot = (ConstraintLayout) rootView;

      id = R.id.ivAudioDetailComment;
      ImageView ivAudioDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_audio_forwoard;
      ImageView ivAudioForwoard = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioForwoard == null) {
        break missingId;
      }

      id = R.id.iv_audio_load_next;
      ImageView ivAudioLoadNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLoadNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_praise;
      ImageView ivAudioPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPraise == null) {
        break missingId;
      }

      id = R.id.ll_audio_bottom;
      LinearLayout llAudioBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.ll_sumary;
      LinearLayout llSumary = ViewBindings.findChildViewById(rootView, id);
      if (llSumary == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.sb_audio_detail_play;
      SeekBar sbAudioDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioDetailPlay == null) {
        break missingId;
      }

      id = R.id.sv_audio_summary_container;
      NestedScrollView svAudioSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (svAudioSummaryContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The field name matches the id exactly, so the field is named top.
      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_comment;
      TextView tvAudioDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_list;
      TextView tvAudioDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailList == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_praise;
      TextView tvAudioDetailPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailPraise == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_title;
      TextView tvAudioDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_summary;
      TextView tvAudioSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSummary == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.v_mask_bottom;
      View vMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMaskBottom == null) {
        break missingId;
      }

      id = R.id.v_mask_top;
      View vMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (vMaskTop == null) {
        break missingId;
      }

      // Last lookup. Only after it passes does control reach the constructor.
      id = R.id.whiteBgView;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as
      // ImageView or TextView, so a swap would still compile but wire fields to the wrong views.
      return new ItemAudioDetailBinding((ConstraintLayout) rootView, audioBack, audioCommentLayout,
          audioDetailListLayout, audioLottieView, audioPic, audioPraiseLayout, bottomOperateLayout,
          currentTv, gCoverControl, groupCard, groupTvAudioDetailDescName,
          groupTvAudioDetailTitleName, itemAudioRoot, ivAudioDetailComment, ivAudioDetailShare,
          ivAudioForwoard, ivAudioLoadNext, ivAudioPlay, ivAudioPraise, llAudioBottom, llSumary,
          progressBarLayout, rlSummary, sbAudioDetailPlay, svAudioSummaryContainer, titleLayout,
          top, totalTv, tvAudioDetailComment, tvAudioDetailList, tvAudioDetailPraise,
          tvAudioDetailTitle, tvAudioSummary, tvShare, tvSummaryTitle, vMaskBottom, vMaskTop,
          whiteBgView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // audio_pic is absent, the message ends with id/audio_pic.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
