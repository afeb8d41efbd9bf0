/*
 * Looks up the views of a LiveActivity by resource id under one root view and stores each in the
 * activity's matching field. It sends clicks on fifteen of those views to the activity's single
 * onViewClicked method. The constructor does every lookup and attaches every listener, while it
 * keeps each clickable view in a field of its own. unbind later reverses both steps, once only.
 * The activity's fields hold usable views only between construction and unbind.
 */
package com.dravator.basic.news.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Butter Knife's Unbinder so the owner can release the bindings with one unbind call,
 * normally when the activity is torn down.
 */
public class LiveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as "already cleared" and refuses
     * to run a second time.
     */
    public LiveActivity target;

    /**
     * The fifteen View fields hold exactly the views that got a click listener, so unbind can
     * detach those listeners; views bound only into activity fields are not kept here.
     */
    public View leftBtnView;
    public View rightBtnView;
    public View shareVideoView;
    public View shareTextView;
    public View heartView;
    public View heartTextView;
    public View collectView;
    public View giftView;
    public View businessView;
    public View commentView;
    public View appointmentView;
    public View activityView;
    public View reportTypeView;
    public View backView;
    public View shareView;

    /**
     * Searches the whole window, so the activity's content must already be set; otherwise the
     * required lookups below find nothing and throw.
     */
    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target) {
        // Delegates with the decor view as the search root, which contains the content view and
        // any toolbar views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups are "required": an id that is missing under source, or a view of the wrong
     * class, makes the constructor throw rather than leave a field null.
     */
    @UiThread
    public LiveActivity_ViewBinding(final LiveActivity target, View source) {
        // Stored so unbind can reach the activity later; the listeners below capture the final
        // parameter instead, not this field.
        this.target = target;

        // The string names the bound field (and method, if any) and is handed to Utils
        // alongside the id.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
        // Reused for each clickable view: the untyped View is cast into the activity field, then
        // kept in a View field for the listener.
        View view;
        // Two-step form (find, then castView) is used where one view needs both a typed field and
        // a listener; plain fields use findRequiredViewAsType in one call.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick,
        // so a double tap normally reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same handler, so onViewClicked has to tell them
                // apart by v.getId(); e.g. a tap on the heart count passes the view with id
                // R.id.tv_heart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field named toolbar is bound to the AppBarLayout with id appbar_layout, so code
        // using it gets an AppBarLayout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'toolbar'", AppBarLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // This back field is the ImageView with id iv_back and gets no listener; the clickable
        // back view is a different id, R.id.back, bound further down.
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_video_share, "field 'iv_video_share' and method 'onViewClicked'");
        target.iv_video_share = Utils.castView(view, R.id.iv_video_share, "field 'iv_video_share'", ImageView.class);
        shareVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to mLine the views are stored for the activity's own use only; no listener is
        // attached, so nothing here needs releasing beyond nulling the field.
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
        target.rlTextLive = Utils.findRequiredViewAsType(source, R.id.rl_text_live, "field 'rlTextLive'", RelativeLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_live_start_time, "field 'rlStartTime'", LinearLayout.class);
        target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rl_video_img, "field 'rlVideoImg'", RelativeLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.tvLiveTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_live_time_bottom, "field 'tvLiveTimeBottom'", TextView.class);
        target.tvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvLiveContent'", TextView.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
        target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top_live, "field 'layout_top'", RelativeLayout.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", ExpandableTextView.class);
        // Bound as a plain View with no type check, so any view class with this id is accepted;
        // bannerTop and viewDividerScene are bound the same way.
        target.mLine = Utils.findRequiredView(source, R.id.view_line_top, "field 'mLine'");
        view = Utils.findRequiredView(source, R.id.iv_heart, "field 'iv_heart' and method 'onViewClicked'");
        target.iv_heart = Utils.castView(view, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heart, "field 'tv_heart' and method 'onViewClicked'");
        target.tv_heart = Utils.castView(view, R.id.tv_heart, "field 'tv_heart'", TextView.class);
        heartTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The heart, collect, gift, business and comment views below follow the same three steps:
        // cast into the field, keep the view, attach the shared listener.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onViewClicked'");
        target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'iv_gift' and method 'onViewClicked'");
        target.iv_gift = Utils.castView(view, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBusiness, "field 'ivBusiness' and method 'onViewClicked'");
        target.ivBusiness = Utils.castView(view, R.id.ivBusiness, "field 'ivBusiness'", ImageView.class);
        businessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener; the activity drives this animation view itself.
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        // The field name mTvAppointment differs from the id tv_appointment; the description text
        // uses the field name.
        view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'mTvAppointment' and method 'onViewClicked'");
        target.mTvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'mTvAppointment'", TextView.class);
        appointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // clMagicRootView is the ConstraintLayout wrapping the indicator, bound separately from
        // magicIndicator itself.
        target.clMagicRootView = Utils.findRequiredViewAsType(source, R.id.cl_magic_indicator, "field 'clMagicRootView'", ConstraintLayout.class);
        target.ll_comment_heart = Utils.findRequiredViewAsType(source, R.id.ll_comment_heart, "field 'll_comment_heart'", LinearLayout.class);
        // Stored only; nothing in this class starts or stops the heart layout.
        target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClicked'");
        target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
        activityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bannerTop, tvAd, tvClose and the carousel are looked up unconditionally, so the layout
        // must contain them even when no banner is shown.
        target.bannerTop = Utils.findRequiredView(source, R.id.banner_top, "field 'bannerTop'");
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        target.carouselView2 = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView2'", CarouselView2.class);
        target.recyclerScene = Utils.findRequiredViewAsType(source, R.id.recycler_scene, "field 'recyclerScene'", RecyclerView.class);
        target.viewDividerScene = Utils.findRequiredView(source, R.id.view_divider_scene, "field 'viewDividerScene'");
        // Report-type icon gets both a typed field and the shared click handler.
        view = Utils.findRequiredView(source, R.id.iv_report_type, "field 'ivReportType' and method 'onViewClicked'");
        target.ivReportType = Utils.castView(view, R.id.iv_report_type, "field 'ivReportType'", ImageView.class);
        reportTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
        // Only a method is bound here ("method 'onViewClicked'"), so no activity field receives
        // this view; backView is the sole reference used to detach its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same as back: the share icon iv_share is reachable only through shareView, separate from
        // iv_video_share and tv_share bound above.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the activity fields and listeners
     * stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // just below.
        LiveActivity target = this.target;
        // A second call to unbind fails here instead of running the nulling and listener removal
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so any later call sees the bindings as gone even though
        // the rest of this method still runs.
        this.target = null;

        // Every activity field set in the constructor is nulled, so the activity keeps no
        // reference to its views after unbind; code touching them afterwards gets a
        // NullPointerException.
        target.videoPlayer = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.toolbar = null;
        target.ivImg = null;
        target.back = null;
        target.iv_video_share = null;
        target.tvShare = null;
        target.tvVideoTitle = null;
        target.rlTextLive = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.rlStartTime = null;
        target.rlVideoImg = null;
        target.emptyLayout = null;
        target.tvLiveTimeBottom = null;
        target.tvLiveContent = null;
        target.tvLiveTitle = null;
        target.contentFrame = null;
        target.rl_head = null;
        target.layout_top = null;
        target.mTvDescription = null;
        target.mLine = null;
        target.iv_heart = null;
        target.tv_heart = null;
        target.iv_collect = null;
        target.iv_gift = null;
        target.ivBusiness = null;
        target.tv_comment = null;
        target.lottieAnimationView = null;
        target.mTvAppointment = null;
        target.clMagicRootView = null;
        target.ll_comment_heart = null;
        target.heartLayout = null;
        target.tv_activity = null;
        target.bannerTop = null;
        target.tvAd = null;
        target.tvClose = null;
        target.llDescription = null;
        target.tvTitle = null;
        target.carouselView2 = null;
        target.recyclerScene = null;
        target.viewDividerScene = null;
        target.ivReportType = null;
        target.tvWatchNum = null;

        // Each View field was set in the constructor and is only nulled here, so these calls are
        // non-null on the first and only run of this part. Removing the listener matters because
        // it captures the activity; dropping only the field would leave the view able to call
        // onViewClicked.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        shareVideoView.setOnClickListener(null);
        shareVideoView = null;
        shareTextView.setOnClickListener(null);
        shareTextView = null;
        heartView.setOnClickListener(null);
        heartView = null;
        heartTextView.setOnClickListener(null);
        heartTextView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        businessView.setOnClickListener(null);
        businessView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        appointmentView.setOnClickListener(null);
        appointmentView = null;
        activityView.setOnClickListener(null);
        activityView = null;
        reportTypeView.setOnClickListener(null);
        reportTypeView = null;
        // backView and shareView are released the same way, although no activity field ever
        // pointed at them.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
