/*
 * Gives typed access to the views of the news_live_chat_item layout: a RelativeLayout root and
 * nineteen views below it. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each view by ID in a fixed order and hands the full set to the private
 * constructor, so every instance comes from a successful bind. If any ID is missing, bind throws
 * instead of returning a partly filled binding, which is why every field can be marked non-null.
 * All fields are final, so a binding keeps the same view objects for its whole life.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsLiveChatItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind sets it by casting the view it was given, not by looking up
   * a child, so it is always the exact view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverActivity;

  @NonNull
  public final ImageView ivLogoActivity;

  @NonNull
  public final ImageView ivLogoLeft;

  @NonNull
  public final ImageView ivLogoRight;

  @NonNull
  public final LinearLayout llTextLeft;

  @NonNull
  public final LinearLayout llTextRight;

  @NonNull
  public final RelativeLayout rlActivityView;

  @NonNull
  public final RelativeLayout rlChatView;

  @NonNull
  public final RelativeLayout rlGiftView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDateGift;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvTimeActivity;

  @NonNull
  public final TextView tvTitleActivity;

  @NonNull
  public final TextView tvUserActivity;

  @NonNull
  public final TextView tvUserLeft;

  /**
   * Private, so the only caller is bind, after all nineteen lookups have returned non-null. The
   * constructor stores the references as given and checks nothing itself.
   */
  private NewsLiveChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoverActivity,
      @NonNull ImageView ivLogoActivity, @NonNull ImageView ivLogoLeft,
      @NonNull ImageView ivLogoRight, @NonNull LinearLayout llTextLeft,
      @NonNull LinearLayout llTextRight, @NonNull RelativeLayout rlActivityView,
      @NonNull RelativeLayout rlChatView, @NonNull RelativeLayout rlGiftView,
      @NonNull TextView tvContent, @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight,
      @NonNull TextView tvDateGift, @NonNull TextView tvDateLeft, @NonNull TextView tvDateRight,
      @NonNull TextView tvTimeActivity, @NonNull TextView tvTitleActivity,
      @NonNull TextView tvUserActivity, @NonNull TextView tvUserLeft) {
    this.rootView = rootView;
    this.ivCoverActivity = ivCoverActivity;
    this.ivLogoActivity = ivLogoActivity;
    this.ivLogoLeft = ivLogoLeft;
    this.ivLogoRight = ivLogoRight;
    this.llTextLeft = llTextLeft;
    this.llTextRight = llTextRight;
    this.rlActivityView = rlActivityView;
    this.rlChatView = rlChatView;
    this.rlGiftView = rlGiftView;
    this.tvContent = tvContent;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDateGift = tvDateGift;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvTimeActivity = tvTimeActivity;
    this.tvTitleActivity = tvTitleActivity;
    this.tvUserActivity = tvUserActivity;
    this.tvUserLeft = tvUserLeft;
  }

  /**
   * Returns the same object that was passed to bind, so after inflate it is the freshly inflated
   * root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root therefore is not in any container, and the
   * caller must add getRoot() somewhere before it is shown.
   */
  @NonNull
  public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent, if any, only to build the root's
    // layout params and never attaches the view. Attaching is done separately below, so bind sees
    // the same root in both cases.
    View root = inflater.inflate(R.layout.news_live_chat_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_cover_activity;
      // findChildViewById searches below rootView, not rootView itself. The cast throws
      // ClassCastException if the view found at this ID is not an ImageView.
      ImageView ivCoverActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverActivity == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both iv_logo_left and tv_user_left are
      // absent, the exception names iv_logo_left, because it is checked first and the block is
      // left there.
      id = R.id.iv_logo_activity;
      ImageView ivLogoActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoActivity == null) {
        break missingId;
      }

      id = R.id.iv_logo_left;
      ImageView ivLogoLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo_right;
      ImageView ivLogoRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRight == null) {
        break missingId;
      }

      id = R.id.ll_text_left;
      LinearLayout llTextLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextLeft == null) {
        break missingId;
      }

      id = R.id.ll_text_right;
      LinearLayout llTextRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextRight == null) {
        break missingId;
      }

      id = R.id.rl_activity_view;
      // The RelativeLayout groups are looked up like any leaf view. Their own children, such as
      // tvContentLeft, are found separately below, from rootView, and not through these groups.
      RelativeLayout rlActivityView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActivityView == null) {
        break missingId;
      }

      id = R.id.rl_chat_view;
      RelativeLayout rlChatView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChatView == null) {
        break missingId;
      }

      id = R.id.rl_gift_view;
      RelativeLayout rlGiftView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGiftView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_date_gift;
      TextView tvDateGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateGift == null) {
        break missingId;
      }

      id = R.id.tv_date_left;
      TextView tvDateLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_time_activity;
      TextView tvTimeActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_activity;
      TextView tvTitleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivity == null) {
        break missingId;
      }

      id = R.id.tv_user_activity;
      TextView tvUserActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserActivity == null) {
        break missingId;
      }

      // This is the last required lookup; only after it succeeds can the binding be built.
      id = R.id.tv_user_left;
      TextView tvUserLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserLeft == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The root cast runs after the lookups, so
      // a root that is not a RelativeLayout throws ClassCastException even though every child
      // exists.
      return new NewsLiveChatItemBinding((RelativeLayout) rootView, ivCoverActivity,
          ivLogoActivity, ivLogoLeft, ivLogoRight, llTextLeft, llTextRight, rlActivityView,
          rlChatView, rlGiftView, tvContent, tvContentLeft, tvContentRight, tvDateGift, tvDateLeft,
          tvDateRight, tvTimeActivity, tvTitleActivity, tvUserActivity, tvUserLeft);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so a missing tv_date_gift gives a message ending in
    // "id/tv_date_gift".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind, before any binding exists, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
