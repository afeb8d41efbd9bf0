/*
 * Wires NewsDetailActivity to the views of its inflated layout. Each view is looked up by resource
 * id under a root view and stored in a field of the activity. Four of them (the left, right and
 * audio buttons and the content container) also get a click listener that forwards to the
 * activity's onViewClicked. The binding keeps its own references to those four views so unbind can
 * detach their listeners after the activity fields are cleared. Binding must happen once the
 * layout exists, and unbind works once: a second call throws.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    public NewsDetailActivity activity;
    public View leftBtnView;
    public View rightBtnView;
    public View audioView;
    public View contentView;
    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity activity) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public NewsDetailActivity_ViewBinding(final NewsDetailActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredView throws if the id is absent under source. The quoted text names the
        // field and the method and only shows up in that error message.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onViewClicked'");
        // castView throws rather than returning null if the found view is not an ImageButton.
        activity.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        leftBtnView = view;
        // A Butter Knife debouncing listener drops further clicks until a re-enable posted to the
        // main thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The right button uses the same find, cast and listen steps. All four listeners call one
        // handler and pass it the tapped view, which is how the handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        activity.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_audio, "field 'icAudio' and method 'onViewClicked'");
        activity.icAudio = Utils.castView(view, R.id.ic_audio, "field 'icAudio'", ImageButton.class);
        audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        activity.linkFrameLayout = Utils.findRequiredViewAsType(source, R.id.link_frame_layout, "field 'linkFrameLayout'", FrameLayout.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomerScrollView.class);
        // The content container is both a field and a click target, so it goes through all three
        // steps: find, cast to LinearLayout, attach a listener.
        view = Utils.findRequiredView(source, R.id.content_view, "field 'contentView' and method 'onViewClicked'");
        activity.contentView = Utils.castView(view, R.id.content_view, "field 'contentView'", LinearLayout.class);
        // this. selects the binding's own field rather than the activity's field of the same name.
        // unbind needs this copy because activity.contentView is set to null first.
        this.contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        activity.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
        activity.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'rlCommentLayout'", LinearLayout.class);
        activity.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
        activity.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", LRecyclerView.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        activity.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        activity.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bb_bottom, "field 'mBottomBar'", BottomBar.class);
        activity.rl_news_container = Utils.findRequiredViewAsType(source, R.id.rl_news_container, "field 'rl_news_container'", RelativeLayout.class);
        activity.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity activity = this.activity;
        // A null activity means unbind already ran. Throwing here stops a second call before it
        // reaches the listener calls on view fields that are already null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity's fields drops its references to the views, so none of them are
        // used after unbinding.
        this.activity = null;
        activity.left_btn = null;
        activity.rightBtn = null;
        activity.icAudio = null;
        activity.linkFrameLayout = null;
        activity.mRefreshLayout = null;
        activity.scrollView = null;
        activity.contentView = null;
        activity.frameLayout = null;
        activity.rlReward = null;
        activity.rlCommentLayout = null;
        activity.tvNoComment = null;
        activity.recyclerViewComment = null;
        activity.emptyLayout = null;
        activity.lottieAnimationView = null;
        activity.mBottomBar = null;
        activity.rl_news_container = null;
        activity.appbar_layout = null;
        // Listeners are removed through the binding's saved views, since the activity's fields
        // were cleared above. This also drops each anonymous listener's hold on the activity.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        audioView.setOnClickListener(null);
        audioView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
