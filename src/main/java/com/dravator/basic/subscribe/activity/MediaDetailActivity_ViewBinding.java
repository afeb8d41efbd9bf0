/*
 * Binds MediaDetailActivity's views by id into its fields and sends clicks on seven views to
 * target.onClick through debouncing listeners. For each clickable view the raw View is also kept
 * in a field of this binding, so unbind can detach its listener. unbind nulls the target's fields,
 * then clears all seven listeners, and throws if called a second time. By default lookups run
 * under the decor view and throw when a required id is absent.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView;
import com.dravator.basic.subscribe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MediaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which uses its null value to detect a
   * repeated unbind.
   */
  public MediaDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the target's icBack field is cleared
   * separately.
   */
  public View icBackView;

  public View emptyLayoutView;

  public View personaQuestionView;

  public View personalLettersView;

  public View mediaFocusView;

  public View mediaShareView;

  /**
   * ic_black_back has no field in the target, so this reference is the only way to detach its
   * listener later.
   */
  public View blackBackView;

  @UiThread
  public MediaDetailActivity_ViewBinding(MediaDetailActivity target) {
    // Resolving against the decor view requires the activity's layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaDetailActivity_ViewBinding(final MediaDetailActivity target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message when the lookup fails.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.qa_personal_titles, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Reused for each clickable id; its value is copied into the matching *View field before the
    // next lookup overwrites it.
    View view;
    // One lookup serves both the typed target field and the listener, and the description names
    // both bindings for the error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // reaches onClick once; the clicked view is passed on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.userIntroduction = Utils.findRequiredViewAsType(source, R.id.sv_user_introduction, "field 'userIntroduction'", NestedScrollView.class);
    // The empty layout is clickable too, and its taps go to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyLayout' and method 'onClick'");
    target.mEmptyLayout = Utils.castView(view, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEmptyLayoutContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyLayoutContainer'", LinearLayout.class);
    target.personalHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_personal_img, "field 'personalHeadImg'", ImageView.class);
    // The question button is bound both as a TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.qa_personal_question, "field 'personaQuestionBtn' and method 'onClick'");
    target.personaQuestionBtn = Utils.castView(view, R.id.qa_personal_question, "field 'personaQuestionBtn'", TextView.class);
    personaQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.personalName = Utils.findRequiredViewAsType(source, R.id.qa_personal_name, "field 'personalName'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    target.personalRank = Utils.findRequiredViewAsType(source, R.id.qa_personal_post, "field 'personalRank'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.tv_expandable_content, "field 'expandableText'", ShrinkHtmlTextView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'detailTitle'", TextView.class);
    // Same pattern: typed field plus click routing to target.onClick.
    view = Utils.findRequiredView(source, R.id.qa_personal_letters, "field 'personalLetters' and method 'onClick'");
    target.personalLetters = Utils.castView(view, R.id.qa_personal_letters, "field 'personalLetters'", TextView.class);
    personalLettersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The follow icon's clicks also go through the shared onClick.
    view = Utils.findRequiredView(source, R.id.media_focus_icon, "field 'mediaFocusIcon' and method 'onClick'");
    target.mediaFocusIcon = Utils.castView(view, R.id.media_focus_icon, "field 'mediaFocusIcon'", TextView.class);
    mediaFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The share icon is an ImageView but is handled by the same onClick.
    view = Utils.findRequiredView(source, R.id.media_share_icon, "field 'mediaShareIcon' and method 'onClick'");
    target.mediaShareIcon = Utils.castView(view, R.id.media_share_icon, "field 'mediaShareIcon'", ImageView.class);
    mediaShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views up to ctl are bound as fields only and get no listener.
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'tvPersonalSign'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.qa_personal_toolbar, "field 'mToolbar'", Toolbar.class);
    target.ll_title_container = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'll_title_container'", LinearLayout.class);
    target.empty_view_no_service = Utils.findRequiredViewAsType(source, R.id.empty_view_no_service, "field 'empty_view_no_service'", EmptyLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.flNonPublic = Utils.findRequiredViewAsType(source, R.id.fl_non_public, "field 'flNonPublic'", FrameLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_view_pager, "field 'rlViewPager'", RelativeLayout.class);
    target.rl_head_container = Utils.findRequiredViewAsType(source, R.id.rl_head_container, "field 'rl_head_container'", RelativeLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'ctl'", CollapsingToolbarLayout.class);
    // Bound for the click only; there is no matching field on the target.
    view = Utils.findRequiredView(source, R.id.ic_black_back, "method 'onClick'");
    blackBackView = view;
    // Seven listeners in all share target.onClick, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is detected even if a later step fails.
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.icBack = null;
    target.userIntroduction = null;
    target.mEmptyLayout = null;
    target.mEmptyLayoutContainer = null;
    target.personalHeadImg = null;
    target.personaQuestionBtn = null;
    target.personalName = null;
    target.vipImg = null;
    target.personalRank = null;
    target.expandableText = null;
    target.detailTitle = null;
    target.personalLetters = null;
    target.mediaFocusIcon = null;
    target.mediaShareIcon = null;
    target.tvFansCount = null;
    target.tvPersonalSign = null;
    target.mToolbar = null;
    target.ll_title_container = null;
    target.empty_view_no_service = null;
    target.nestedScrollView = null;
    target.tvEmptyTitle = null;
    target.flNonPublic = null;
    target.rlViewPager = null;
    target.rl_head_container = null;
    target.ivHeadBg = null;
    target.ctl = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
    personaQuestionView.setOnClickListener(null);
    personaQuestionView = null;
    personalLettersView.setOnClickListener(null);
    personalLettersView = null;
    mediaFocusView.setOnClickListener(null);
    mediaFocusView = null;
    mediaShareView.setOnClickListener(null);
    mediaShareView = null;
    // The last listener removed; unbind must cover every one set in the constructor.
    blackBackView.setOnClickListener(null);
    blackBackView = null;
  }
}
