/*
 * Connects a TopicDetailWithChannel2Fragment to its layout: the constructor finds nine views in
 * the given root by id, casts each one to its field's type and stores it in the fragment. unbind
 * later nulls those same fields. One instance serves one bind and one unbind, because unbind
 * clears target and treats an already cleared target as an error.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public class TopicDetailWithChannel2Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields receive the views. The constructor sets it, and unbind sets it to
     * null, which is how a second unbind call is detected.
     */
    public TopicDetailWithChannel2Fragment target;

    @UiThread
    public TopicDetailWithChannel2Fragment_ViewBinding(TopicDetailWithChannel2Fragment topicDetailWithChannel2Fragment, View view) {
        this.target = topicDetailWithChannel2Fragment;
        // Each lookup goes through ButterKnife's required-view check. A missing id, or a view of
        // the wrong class, makes binding fail at once instead of leaving a null field. The quoted
        // text names the field in that failure.
        topicDetailWithChannel2Fragment.topicIv = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'topicIv'", ImageView.class);
        topicDetailWithChannel2Fragment.endTVDesc = Utils.findRequiredViewAsType(view, R.id.end_tv_desc, "field 'endTVDesc'", EndTextView.class);
        topicDetailWithChannel2Fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", CommonCarouselView.class);
        topicDetailWithChannel2Fragment.rvChildChannel = Utils.findRequiredViewAsType(view, R.id.rvChildChannel, "field 'rvChildChannel'", RecyclerView.class);
        topicDetailWithChannel2Fragment.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
        topicDetailWithChannel2Fragment.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);
        topicDetailWithChannel2Fragment.headerView = Utils.findRequiredViewAsType(view, R.id.ll_header_view, "field 'headerView'", ConstraintLayout.class);
        topicDetailWithChannel2Fragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        topicDetailWithChannel2Fragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TopicDetailWithChannel2Fragment topicDetailWithChannel2Fragment = this.target;
        // A second unbind finds target already null and throws IllegalStateException rather than
        // doing nothing.
        if (topicDetailWithChannel2Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later call takes the throwing branch above.
        this.target = null;
        // Once these are null, fragment code that still reads the view fields gets null, so it
        // must stop using them after unbind.
        topicDetailWithChannel2Fragment.topicIv = null;
        topicDetailWithChannel2Fragment.endTVDesc = null;
        topicDetailWithChannel2Fragment.banner = null;
        topicDetailWithChannel2Fragment.rvChildChannel = null;
        topicDetailWithChannel2Fragment.scrollView = null;
        topicDetailWithChannel2Fragment.container = null;
        topicDetailWithChannel2Fragment.headerView = null;
        topicDetailWithChannel2Fragment.emptyView = null;
        topicDetailWithChannel2Fragment.mRefreshLayout = null;
    }
}
