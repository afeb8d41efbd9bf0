/*
 * Holds typed references to the views of the activity_beans_detail layout so callers can reach
 * them without repeated id lookups. The inflate overloads inflate the layout and pass its root to
 * bind, or a caller can call bind on a view that is already inflated. bind finds fifteen children
 * by id, wraps the included toolbar view in its own binding, and only then builds the object, so
 * every public field is set once and is non-null. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityBeansDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView balanceBackground;

  /**
   * This is not a view but the toolbar's own binding, built by passing the found toolbar view to
   * ToolbarCommonBinding.bind.
   */
  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final CardView detailBackground;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBeansPrompt;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYour;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself stores the references without checks.
   */
  private ActivityBeansDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull CardView balanceBackground,
      @NonNull ToolbarCommonBinding commonToolbar, @NonNull CardView detailBackground,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivArrowTime,
      @NonNull ImageView ivArrowType, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvBalance, @NonNull TextView tvBeansPrompt,
      @NonNull TextView tvMonth, @NonNull TextView tvType, @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.background = background;
    this.balanceBackground = balanceBackground;
    this.commonToolbar = commonToolbar;
    this.detailBackground = detailBackground;
    this.fragmentContainer = fragmentContainer;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llTime = llTime;
    this.llType = llType;
    this.tvAccountDetail = tvAccountDetail;
    this.tvBalance = tvBalance;
    this.tvBeansPrompt = tvBeansPrompt;
    this.tvMonth = tvMonth;
    this.tvType = tvType;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attach false; attaching is done by the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each required child in a fixed order and leaves id set to the one being tried, so the
   * first null lookup breaks out of the labeled block with id still naming that view. For example,
   * if balance_background is absent, id stays R.id.balance_background and no later view is looked
   * up. The code after the block turns that id into a name for the exception message.
   */
  @NonNull
  public static ActivityBeansDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      CardView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Fetched as a plain View because it is handed to ToolbarCommonBinding.bind just below
      // rather than stored directly.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.detail_background;
      CardView detailBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans_prompt;
      TextView tvBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_your;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBeansDetailBinding((ConstraintLayout) rootView, background,
          balanceBackground, binding_commonToolbar, detailBackground, fragmentContainer, ivArrowTime,
          ivArrowType, llTime, llType, tvAccountDetail, tvBalance, tvBeansPrompt, tvMonth, tvType,
          tvYour);
    }
    // Runs only after a break, so id holds the first missing view's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
