/*
 * Wires a TopicDetailWithChannelFragment to its layout by resolving nine required views in the
 * supplied root, including a MagicIndicator. The constructor casts each view and assigns it to the
 * matching fragment field. unbind sets those fields back to null. The pairing is strict: the
 * constructor fills target, unbind empties it, and calling unbind again is rejected.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicDetailWithChannelFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment between construction and unbind. The null value left by unbind
     * marks the bindings as cleared.
     */
    public TopicDetailWithChannelFragment target;

    @UiThread
    public TopicDetailWithChannelFragment_ViewBinding(TopicDetailWithChannelFragment topicDetailWithChannelFragment, View view) {
        this.target = topicDetailWithChannelFragment;
        // Each call throws, naming the quoted field, if the id is absent from view or the view
        // found is not of the requested class. So after construction none of these fields is null.
        topicDetailWithChannelFragment.topicIv = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'topicIv'", ImageView.class);
        topicDetailWithChannelFragment.endTVDesc = Utils.findRequiredViewAsType(view, R.id.end_tv_desc, "field 'endTVDesc'", EndTextView.class);
        // This indicator is the one view this binding has that the Channel2 binding lacks. That
        // binding has a child-channel RecyclerView in its place.
        topicDetailWithChannelFragment.magicIndicatorTopic = Utils.findRequiredViewAsType(view, R.id.magic_indicator_topic, "field 'magicIndicatorTopic'", MagicIndicator.class);
        topicDetailWithChannelFragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", CommonCarouselView.class);
        topicDetailWithChannelFragment.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
        topicDetailWithChannelFragment.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);
        topicDetailWithChannelFragment.headerView = Utils.findRequiredViewAsType(view, R.id.ll_header_view, "field 'headerView'", ConstraintLayout.class);
        topicDetailWithChannelFragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        topicDetailWithChannelFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TopicDetailWithChannelFragment topicDetailWithChannelFragment = this.target;
        // Guards against double unbind: once target is null the bindings count as cleared, and the
        // call fails loudly.
        if (topicDetailWithChannelFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target before nulling the fields makes the guard above effective for every
        // later call.
        this.target = null;
        // After these assignments the fragment keeps no reference to its views, so view access
        // must not follow unbind.
        topicDetailWithChannelFragment.topicIv = null;
        topicDetailWithChannelFragment.endTVDesc = null;
        topicDetailWithChannelFragment.magicIndicatorTopic = null;
        topicDetailWithChannelFragment.banner = null;
        topicDetailWithChannelFragment.scrollView = null;
        topicDetailWithChannelFragment.container = null;
        topicDetailWithChannelFragment.headerView = null;
        topicDetailWithChannelFragment.emptyView = null;
        topicDetailWithChannelFragment.mRefreshLayout = null;
    }
}
