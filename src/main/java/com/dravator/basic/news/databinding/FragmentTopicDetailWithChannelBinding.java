/*
 * Wraps the fragment_topic_detail_with_channel layout in typed fields: a RelativeLayout root with
 * a LinearLayout container, an EmptyLayout, a MagicIndicator, a SmartRefreshLayout and a
 * CustomScrollView under it. The inflate methods inflate the layout and hand the root to bind;
 * bind can also take a root the caller inflated. bind finds the five views in order and builds the
 * binding only when none is missing, else it throws naming the first absent id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTopicDetailWithChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final MagicIndicator magicIndicatorTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Private and called only from bind once every lookup succeeded, so each stored view is
   * non-null.
   */
  private FragmentTopicDetailWithChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull EmptyLayout emptyView,
      @NonNull MagicIndicator magicIndicatorTopic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.magicIndicatorTopic = magicIndicatorTopic;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailWithChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailWithChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail_with_channel, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailWithChannelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Order is container, empty_view, magic_indicator_topic, refreshLayout, scrollView; e.g. if
    // magic_indicator_topic and scrollView are both absent, the third lookup breaks out and only
    // magic_indicator_topic is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_topic;
      MagicIndicator magicIndicatorTopic = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTopic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-RelativeLayout root throws ClassCastException
      // only after all five children were found.
      return new FragmentTopicDetailWithChannelBinding((RelativeLayout) rootView, container,
          emptyView, magicIndicatorTopic, refreshLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
