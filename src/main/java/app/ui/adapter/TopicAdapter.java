/*
 * Shows topic cards through a plain RecyclerView.Adapter. refreshItems replaces or extends the
 * list and always redraws all rows. The context is captured when holders are created and used
 * later to size each card to 16:9. Card taps go to an optional OnTopicClickListener, which is
 * looked up at the moment of the tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    public Context context;
    /**
     * This is held by reference, so appends in refreshItems go into the list the caller supplied.
     */
    public List<NewsItemBean> items;
    public OnTopicClickListener listener;

    public TopicAdapter(List<NewsItemBean> items) {
        this.items = items;
    }

    public void refreshItems(boolean onRefresh, List<NewsItemBean> items) {
        // True replaces the list; false appends to the current list, which must be mutable. Both
        // cases end with notifyDataSetChanged.
        if (onRefresh) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {
        final NewsItemBean item = items.get(position);
        // Items without a topic bean have their title and click listener cleared.
        if (item.getTopicBean() != null) {
            final NewsTopicBean topicBean = item.getTopicBean();
            // Even positions are selected and odd ones are not, so rows alternate between the two
            // states.
            holder.rootLayout.setSelected(position % 2 == 0);
            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked when the tap happens, so a call to setListener made
                    // after binding still takes effect.
                    if (listener != null) {
                        listener.onClick2(item);
                    }
                }
            });

                // context is set in onCreateViewHolder, which runs before any bind of that holder.
                ImageLoaderHelper.getInstance().setViewGroupRatio(this.context, holder.rootLayout, 2, "16:9", 40.0F);


            holder.titleView.setText(topicBean.getTitle());
        } else {
            // Holders are reused, so without this an earlier topic's title and click handler would
            // remain on the row.
            holder.titleView.setText(null);
            holder.contentView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for use in onBindViewHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_new_style, parent, false);
        return new TopicViewHolder(view);
    }

    public void setListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public RelativeLayout rootLayout;
        public TextView titleView;

        public TopicViewHolder(View view) {
            super(view);
            // The whole item view is the click target; rootLayout and titleView are found inside
            // it.
            this.contentView = view;
            this.rootLayout = view.findViewById(R.id.root_view);
            this.titleView = view.findViewById(R.id.tv_content);
        }
    }

    public OnTopicClickListener getListener() {
        return listener;
    }

    /**
     * Receives the whole tapped NewsItemBean, not only its topic.
     */
    public interface OnTopicClickListener {
        void onClick2(NewsItemBean item);
    }
}
