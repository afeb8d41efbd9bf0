/*
 * Binds the views of a CustomTitleBar layout to that title bar's fields, hooks six of them to its
 * click method, and undoes both in unbind. The two-argument constructor finds each view under
 * source by id and fails at once, naming the field, when a required view is missing or has the
 * wrong type. The one-argument form searches the title bar itself. The six clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after clearing the
 * title bar's fields. unbind works once, since target doubles as the marker that bindings are
 * still live.
 */
package com.dravator.basic.main.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomTitleBar_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind throws IllegalStateException when it finds
   * this already null, so a second call fails instead of clearing views twice.
   */
  public CustomTitleBar target;

  /**
   * This and the next five fields hold the clickable view instances, so unbind can still reach
   * them to remove listeners after the title bar's fields are nulled.
   */
  public View rlyNavTopLeft1View;

  public View rlyNavTopLeft2View;

  public View rlyNavTopMiddleView;

  public View rlyNavTopRight2View;

  public View rlyNavTopRight1View;

  public View ivAddChannelView;

  @UiThread
  public CustomTitleBar_ViewBinding(CustomTitleBar target) {
    // The title bar is both target and search root, so every id must be found within its own view
    // tree.
    this(target, target);
  }

  @UiThread
  public CustomTitleBar_ViewBinding(final CustomTitleBar target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, so a layout lacking an id fails here rather than later as a null field.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root, "field 'rootView'");
    target.ivNavTopLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_1, "field 'ivNavTopLeft1'", ImageView.class);
    // Looked up once and cast separately because the same instance also gets the listener and is
    // kept for unbind; the description names both the field and the click method for the error
    // text.
    View view = Utils.findRequiredView(source, R.id.rly_nav_top_1, "field 'rlyNavTopLeft1' and method 'click'");
    target.rlyNavTopLeft1 = Utils.castView(view, R.id.rly_nav_top_1, "field 'rlyNavTopLeft1'", RelativeLayout.class);
    rlyNavTopLeft1View = view;
    // All six listeners forward to the same target.click, so CustomTitleBar has to tell the
    // sources apart from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Repeat taps arriving before DebouncingOnClickListener re-enables itself are dropped, so
        // a quick double tap reaches click once.
        target.click(v);
      }
    });
    target.ivNavTopLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_2, "field 'ivNavTopLeft2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_2, "field 'rlyNavTopLeft2' and method 'click'");
    target.rlyNavTopLeft2 = Utils.castView(view, R.id.rly_nav_top_2, "field 'rlyNavTopLeft2'", RelativeLayout.class);
    rlyNavTopLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_middle, "field 'ivNavTopMiddle'", ImageView.class);
    target.tvNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.tv_nav_top_middle, "field 'tvNavTopMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle' and method 'click'");
    target.rlyNavTopMiddle = Utils.castView(view, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle'", RelativeLayout.class);
    rlyNavTopMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivNavTopRight2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_2, "field 'ivNavTopRight2'", ImageView.class);
    // The id rly_nav_top_5 feeds rlyNavTopRight2 and rly_nav_top_4 feeds rlyNavTopRight1 below, so
    // id numbers do not follow field names; keep each pair as written when editing the layout.
    view = Utils.findRequiredView(source, R.id.rly_nav_top_5, "field 'rlyNavTopRight2' and method 'click'");
    target.rlyNavTopRight2 = Utils.castView(view, R.id.rly_nav_top_5, "field 'rlyNavTopRight2'", RelativeLayout.class);
    rlyNavTopRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivNavTopRight1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_1, "field 'ivNavTopRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_4, "field 'rlyNavTopRight1' and method 'click'");
    target.rlyNavTopRight1 = Utils.castView(view, R.id.rly_nav_top_4, "field 'rlyNavTopRight1'", RelativeLayout.class);
    rlyNavTopRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.constrainLayout = Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constrainLayout'", ConstraintLayout.class);
    target.flCustomContainer = Utils.findRequiredViewAsType(source, R.id.flCustomContainer, "field 'flCustomContainer'", FrameLayout.class);
    target.searchNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.search_nav_top_middle, "field 'searchNavTopMiddle'", TextView.class);
    target.vfHotWords = Utils.findRequiredViewAsType(source, R.id.vf_hot_words, "field 'vfHotWords'", ViewFlipper.class);
    target.ivSearchBox = Utils.findRequiredViewAsType(source, R.id.iv_search_box, "field 'ivSearchBox'", ImageView.class);
    target.llyNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.lly_nav_top_middle, "field 'llyNavTopMiddle'", LinearLayout.class);
    target.magicIndicatorNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_nav_top_middle, "field 'magicIndicatorNavTopMiddle'", MagicIndicator.class);
    // The view under iv_nav_top_indicator must be a RelativeLayout in the layout, or this typed
    // lookup throws.
    target.rlNavTopIndicator = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_indicator, "field 'rlNavTopIndicator'", RelativeLayout.class);
    target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    target.magicIndicatorContent = Utils.findRequiredViewAsType(source, R.id.magic_indicator_content, "field 'magicIndicatorContent'", MagicIndicator.class);
    // The sixth clickable view is an ImageView; like the others it is kept, here in
    // ivAddChannelView, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_channel, "field 'ivAddChannel' and method 'click'");
    target.ivAddChannel = Utils.castView(view, R.id.iv_add_channel, "field 'ivAddChannel'", ImageView.class);
    ivAddChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvPullChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel_nav_top_middle, "field 'tvPullChannel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; any later unbind then sees null and
    // throws.
    CustomTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on CustomTitleBar's view fields are null, so its code must not use them after
    // unbind.
    target.rootView = null;
    target.ivNavTopLeft1 = null;
    target.rlyNavTopLeft1 = null;
    target.ivNavTopLeft2 = null;
    target.rlyNavTopLeft2 = null;
    target.ivNavTopMiddle = null;
    target.tvNavTopMiddle = null;
    target.rlyNavTopMiddle = null;
    target.ivNavTopRight2 = null;
    target.rlyNavTopRight2 = null;
    target.ivNavTopRight1 = null;
    target.rlyNavTopRight1 = null;
    target.constrainLayout = null;
    target.flCustomContainer = null;
    target.searchNavTopMiddle = null;
    target.vfHotWords = null;
    target.ivSearchBox = null;
    target.llyNavTopMiddle = null;
    target.magicIndicatorNavTopMiddle = null;
    target.rlNavTopIndicator = null;
    target.llTabContent = null;
    target.magicIndicatorContent = null;
    target.ivAddChannel = null;
    target.tvPullChannel = null;

    // Listeners are removed through the kept instances; each anonymous listener holds target, so
    // leaving it on the view would keep the title bar reachable from that view.
    rlyNavTopLeft1View.setOnClickListener(null);
    rlyNavTopLeft1View = null;
    rlyNavTopLeft2View.setOnClickListener(null);
    rlyNavTopLeft2View = null;
    rlyNavTopMiddleView.setOnClickListener(null);
    rlyNavTopMiddleView = null;
    rlyNavTopRight2View.setOnClickListener(null);
    rlyNavTopRight2View = null;
    rlyNavTopRight1View.setOnClickListener(null);
    rlyNavTopRight1View = null;
    ivAddChannelView.setOnClickListener(null);
    ivAddChannelView = null;
  }
}
