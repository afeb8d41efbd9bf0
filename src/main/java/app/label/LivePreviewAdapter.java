/*
 * Binds live preview items to a layout showing each item's title and the begin time of its live
 * data.
 */
package app.label;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class LivePreviewAdapter extends BaseItemAdapter<NewsItemBean> {


    public LivePreviewAdapter(List<NewsItemBean> data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, NewsItemBean item) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_live_title);
        // An empty title leaves the view's current text in place. The time is set only when the
        // item has a live bean.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        }
        TextView tvtime = holder.itemView.findViewById(R.id.tv_time);
        NewsLiveBean liveBean = item.getLiveBean();
        if (liveBean != null)
            tvtime.setText(DateUtils2.formatRelativeDaySeconds(liveBean.getBegintime()));
    }

}
