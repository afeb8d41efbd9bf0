/*
 * Holds typed references to the views of the sc_activity_user_page layout, which has a
 * LinearLayout root and fifteen required child views, among them an app bar, a collapsing toolbar,
 * an avatar, tabs and a ViewPager2. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and passes its root to bind. bind can also be called on a root
 * inflated elsewhere. bind resolves every id before it constructs anything, so an instance exists
 * only when all fifteen views were found, and callers can read the public fields without null
 * checks.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScActivityUserPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout before the constructor
   * stores it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final RCImageView groupScIvAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView scFansCount;

  @NonNull
  public final TextView scFollow;

  @NonNull
  public final TextView scSetting;

  @NonNull
  public final TextView scSubscribeCount;

  @NonNull
  public final ConstraintLayout scUserHeaderBg;

  @NonNull
  public final TextView scUserName;

  @NonNull
  public final ViewPager2 scViewPager;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already rejected
   * every null argument.
   */
  private ScActivityUserPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull RCImageView groupScIvAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull TextView scFansCount, @NonNull TextView scFollow, @NonNull TextView scSetting,
      @NonNull TextView scSubscribeCount, @NonNull ConstraintLayout scUserHeaderBg,
      @NonNull TextView scUserName, @NonNull ViewPager2 scViewPager, @NonNull TabLayout tlTabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctl = ctl;
    this.groupScIvAvatar = groupScIvAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.scFansCount = scFansCount;
    this.scFollow = scFollow;
    this.scSetting = scSetting;
    this.scSubscribeCount = scSubscribeCount;
    this.scUserHeaderBg = scUserHeaderBg;
    this.scUserName = scUserName;
    this.scViewPager = scViewPager;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sc_activity_user_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityUserPageBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    // Every lookup that succeeds returns from inside this block, so control reaches the code after
    // it only through a break.
    missingId: {
      id = R.id.appbar_layout;
      // Each lookup searches the descendants of rootView. Ids are checked in this fixed order, so
      // when several views are missing, only the first absent one is reported.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.group_sc_iv_avatar;
      RCImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.sc_fans_count;
      TextView scFansCount = ViewBindings.findChildViewById(rootView, id);
      if (scFansCount == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_setting;
      TextView scSetting = ViewBindings.findChildViewById(rootView, id);
      if (scSetting == null) {
        break missingId;
      }

      id = R.id.sc_subscribe_count;
      TextView scSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (scSubscribeCount == null) {
        break missingId;
      }

      id = R.id.sc_user_header_bg;
      ConstraintLayout scUserHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (scUserHeaderBg == null) {
        break missingId;
      }

      id = R.id.sc_user_name;
      TextView scUserName = ViewBindings.findChildViewById(rootView, id);
      if (scUserName == null) {
        break missingId;
      }

      id = R.id.scViewPager;
      ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scViewPager == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // fifteen ids were found beneath it.
      return new ScActivityUserPageBinding((LinearLayout) rootView, appbarLayout, ctl,
          groupScIvAvatar, ivBack, ivMore, scFansCount, scFollow, scSetting, scSubscribeCount,
          scUserHeaderBg, scUserName, scViewPager, tlTabs, toolbar, tvTitle);
    }
    // Example: if iv_back is absent, the lookups for appbar_layout, ctl and group_sc_iv_avatar
    // succeed. id still holds R.id.iv_back, so the message ends with its resource name in
    // package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails at bind time rather than when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
