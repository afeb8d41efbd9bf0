/*
 * Binds the views of an RftVodDetailActivity into its fields and routes three taps to the one
 * onViewClick method: on tv_activity, on the calendar container and on the select-time icon.
 * onViewClick must tell them apart by the view it receives. Construction resolves every id from
 * the source view and attaches debouncing listeners. unbind clears the twelve fields, removes the
 * three listeners and throws if called again.
 */
package com.dravator.basic.rft.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RftVodDetailActivity_ViewBinding implements Unbinder {
  public RftVodDetailActivity target;

  /**
   * These three views are held only so that unbind can detach their listeners. The select-time
   * icon has no field on the activity.
   */
  public View tvActivityView;
  public View calendarContainerView;
  public View selectTimeView;

  @UiThread
  public RftVodDetailActivity_ViewBinding(RftVodDetailActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RftVodDetailActivity_ViewBinding(final RftVodDetailActivity target, View source) {
    this.target = target;

    // If an id is missing from source, or the view has the wrong type, the lookup throws with the
    // field name in the message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
    target.vodtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'vodtitle'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summary'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    // The local view variable is reused for each clickable view: it is found once, cast into the
    // activity field, kept for unbind, then given its listener.
    View view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClick'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // line1 is bound as a plain View, so no type check applies to it.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.llCalendarContainer, "field 'llCalendarContainer' and method 'onViewClick'");
    target.llCalendarContainer = Utils.castView(view, R.id.llCalendarContainer, "field 'llCalendarContainer'", LinearLayout.class);
    calendarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up only for its click; nothing on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.iv_select_time, "method 'onViewClick'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RftVodDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.back = null;
    target.ivShare = null;
    target.vodtitle = null;
    target.summary = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLayout = null;
    target.tv_activity = null;
    target.line1 = null;
    target.mCalendarView = null;
    target.llCalendarContainer = null;

    // Listeners are removed after the fields are cleared, through the views kept here rather than
    // through the activity's fields.
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    calendarContainerView.setOnClickListener(null);
    calendarContainerView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
