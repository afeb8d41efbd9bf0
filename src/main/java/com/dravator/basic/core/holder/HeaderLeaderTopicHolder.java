/*
 * Binds a channel header row that lists news items in an inner RecyclerView, opens the tapped item
 * and logs the click. The inner adapter is created on the first bind and reused with new data
 * after that.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.LeaderTopicAdapter;
import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class HeaderLeaderTopicHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

	public HeaderLeaderTopicHolder(ChannelHeaderAdapter mBaseAdapter) {
		super(mBaseAdapter);
	}

	@Override
	public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
		// Unchecked cast: the header's item data must be a list of NewsItemBean.
		List<NewsItemBean> newsItemBeans= (List<NewsItemBean>) data.getItemData();

		LeaderTopicAdapter leaderTopicAdapter;
		RecyclerView recyclerView=(RecyclerView) holder.findView(R.id.recyclerView);
		if(recyclerView.getAdapter()==null){
			leaderTopicAdapter=new LeaderTopicAdapter(newsItemBeans);
			recyclerView.setAdapter(leaderTopicAdapter);
		}else{
			// Reuse assumes that any adapter already attached is a LeaderTopicAdapter; any other
			// type would throw ClassCastException.
			leaderTopicAdapter= (LeaderTopicAdapter) recyclerView.getAdapter();
			leaderTopicAdapter.setList(newsItemBeans);
		}

		// The listener is replaced on every bind so that it reads this bind's list; position1
		// indexes into that list.
		leaderTopicAdapter.setOnItemClickListener(( adapter, view, position1) -> {

			NewsItemBean mBean=newsItemBeans.get(position1);
			AppNavigator.openNewsItem(holder.getContext(), mBean);

            EventTracker.getInstance().trackNewsListClick(mBean.getId(),mBean.getTitle(), mBean.getChannelId(), mBean.getChannelName());
		});

	}

}
