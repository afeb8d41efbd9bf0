/*
 * Connects RftWithOutLiveActivity's widget fields to views of an already-inflated hierarchy, and
 * sends clicks on seven of those views to the activity's onViewClick. The constructor looks up
 * each view by ID, casts it to the field's type and stores it on the activity. For clickable views
 * it also keeps its own reference and attaches a listener. unbind reverses this: it clears the
 * activity's fields, then detaches each listener through those kept references. It must be called
 * at most once per instance.
 */
package com.dravator.basic.rft.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RftWithOutLiveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind clears it first, so a second call
     * finds null and throws instead of running again.
     */
    public RftWithOutLiveActivity target;

    /**
     * The seven view* fields hold the clickable views separately from the activity's fields, so
     * unbind can still remove listeners after it has nulled the activity's references.
     */
    public View viewMoreProgram;

    public View viewGrayDown;

    public View viewClose;

    public View viewActivity;

    public View viewShowAllProgram;

    public View viewCalendarContainer;

    public View viewSelectTime;

    /**
     * Searches the whole window, so it only works after the activity's content view has been set;
     * called earlier, the required lookups below find nothing and throw.
     */
    @UiThread
    public RftWithOutLiveActivity_ViewBinding(RftWithOutLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RftWithOutLiveActivity_ViewBinding(final RftWithOutLiveActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception instead of leaving the field null, so the
        // activity may use these fields without null checks; the quoted description only goes into
        // that error's message.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivShare'", ImageView.class);
        target.allProgramCardRecycleView = Utils.findRequiredViewAsType(source, R.id.all_program_indicator, "field 'allProgramCardRecycleView'", DiscreteScrollView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        // Clickable views follow a fixed order: find the view untyped, cast it into the activity's
        // field, remember it locally, then attach the listener, so the field is set before any
        // click can arrive.
        view = Utils.findRequiredView(source, R.id.tv_more_program, "field 'mTvMoreProgram' and method 'onViewClick'");
        target.mTvMoreProgram = Utils.castView(view, R.id.tv_more_program, "field 'mTvMoreProgram'", TextView.class);
        viewMoreProgram = view;
        // Butter Knife's debouncing listener drops a further click that comes before the last one
        // has been handled, so a quick double tap reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same handler with the clicked view, so onViewClick
                // has to tell them apart by view ID.
                target.onViewClick(p0);
            }
        });
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_gray_down, "field 'mIvGrayDown' and method 'onViewClick'");
        target.mIvGrayDown = Utils.castView(view, R.id.iv_gray_down, "field 'mIvGrayDown'", ImageView.class);
        viewGrayDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'mRlDescription'", RelativeLayout.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_program_content, "field 'mRlContent'", RelativeLayout.class);
        target.mRlNoContent = Utils.findRequiredViewAsType(source, R.id.rl_no_content, "field 'mRlNoContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRlAllProgram = Utils.findRequiredViewAsType(source, R.id.rl_open_program, "field 'mRlAllProgram'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClick'");
        target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
        viewActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_all_program, "field 'tvShowAllProgram' and method 'onViewClick'");
        target.tvShowAllProgram = Utils.castView(view, R.id.tv_show_all_program, "field 'tvShowAllProgram'", TextView.class);
        viewShowAllProgram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MaterialCalendarView.class);
        view = Utils.findRequiredView(source, R.id.llCalendarContainer, "field 'llCalendarContainer' and method 'onViewClick'");
        target.llCalendarContainer = Utils.castView(view, R.id.llCalendarContainer, "field 'llCalendarContainer'", LinearLayout.class);
        viewCalendarContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This view has no field on the activity; it is found only to receive a click listener,
        // and viewSelectTime is its only reference here.
        view = Utils.findRequiredView(source, R.id.iv_select_time, "method 'onViewClick'");
        viewSelectTime = view;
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
        // The target is copied to a local and the field is cleared before any other work, so that
        // an exception part way through still leaves this binding marked as unbound.
        RftWithOutLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // lives on; any activity code reading them after unbind sees null.
        target.videoPlayer = null;
        target.back = null;
        target.ivShare = null;
        target.allProgramCardRecycleView = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.emptyLayout = null;
        target.mTvMoreProgram = null;
        target.mTvDescription = null;
        target.mIvGrayDown = null;
        target.mRlDescription = null;
        target.mRlContent = null;
        target.mRlNoContent = null;
        target.ivClose = null;
        target.mRlAllProgram = null;
        target.tv_activity = null;
        target.tvShowAllProgram = null;
        target.mCalendarView = null;
        target.llCalendarContainer = null;

        // These references are non-null here because the constructor set all of them and unbind
        // can run only once, so no null checks are needed.
        viewMoreProgram.setOnClickListener(null);
        viewMoreProgram = null;
        viewGrayDown.setOnClickListener(null);
        viewGrayDown = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewActivity.setOnClickListener(null);
        viewActivity = null;
        viewShowAllProgram.setOnClickListener(null);
        viewShowAllProgram = null;
        viewCalendarContainer.setOnClickListener(null);
        viewCalendarContainer = null;
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
    }
}
