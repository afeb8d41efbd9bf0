/*
 * Draws news items as a vertical timeline. Each row shows a relative publish time, the title, and
 * a dot between two connector lines, all tinted with the theme's second color. The connectors are
 * cut at the ends, so the line starts at the first item and stops at the last.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.channel.AppConfig;
import app.channel.DateUtil;

public class TopicTimelineAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    /**
     * Read once in the constructor, so theme changes after creation do not reach this adapter.
     */
    public final int themeColor;

    public TopicTimelineAdapter() {
        // The row layout is chosen once from AppConfig, at construction.
        super(AppConfig.isAltTimelineLayout() ? R.layout.news_item_topic_timeline_yw : R.layout.news_item_topic_timeline);
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        String relativeDate = DateUtil.formatRelativeDateDefault(item.getPublishTime(), true);
        holder.setText(R.id.tv_time, relativeDate);
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView ovalView = holder.getView(R.id.v_oval);
        View topDividerView = holder.getView(R.id.v_divider_top);
        View bottomDividerView = holder.getView(R.id.v_divider_bottom);
        ovalView.setColorFilter(themeColor);
        topDividerView.setBackgroundColor(themeColor);
        bottomDividerView.setBackgroundColor(themeColor);
        int adapterPosition = getItemPosition(item);
        // Both dividers are made visible first because rows are recycled. Then the first row hides
        // its top divider and the last hides its bottom one, so a single-item list shows neither.
        topDividerView.setVisibility(View.VISIBLE);
        bottomDividerView.setVisibility(View.VISIBLE);
        if (adapterPosition == 0) {
            topDividerView.setVisibility(View.GONE);
        }
        if (adapterPosition == getItemCount() - 1) {
            bottomDividerView.setVisibility(View.GONE);
        }
    }
}
