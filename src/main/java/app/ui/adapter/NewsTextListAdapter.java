/*
 * Turns the news list into a text-only list. getTypeOf picks view types by mode and list pattern.
 * After the base bind, onBindViewHolder hides the subscribe info and every bottom-row element
 * except the related channel, the source and the time. In MODE_TITLE the item's title is set on
 * the title view again through a post.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 纯文字列表
 */
public class NewsTextListAdapter extends NewsListAdapter {

    public static final int MODE_NORMAL = 1; //正常
    public static final int MODE_PROPERTY = 2;  //属性标签模式
    public static final int MODE_TITLE = 3;  //标题模式 列表显示标题

    /**
     * This field is public and is read on every getTypeOf call and every bind, so a change only
     * affects items bound afterwards.
     */
    public int mode = MODE_NORMAL;

    public NewsTextListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getTypeOf(NewsItemBean item) {
        // Normal and title modes map list pattern 1 to type 1 and any other pattern to type 4, for
        // example pattern 2 gives 4. Property mode always gives type 1.
        if (mode == MODE_NORMAL || mode == MODE_TITLE) {
            if (item.getMListpattern() == 1) {
                return 1;
            } else {
                return 4;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs after the base bind, so the hiding here overrides whatever visibility the base
        // set.
        holder.setVisibility(R.id.ll_subscribe_info,View.GONE);
        LinearLayout llBottomContainer = holder.getView(R.id.ll_bottom_container);
        if (llBottomContainer != null && llBottomContainer.getChildCount() > 0) {
            int count = llBottomContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = llBottomContainer.getChildAt(i);
                // Inside ll_news_property only tv_news_source and tv_news_time are left untouched.
                // In the rest of the container, every child except tv_relation_channel is hidden.
                if (child.getId() == R.id.ll_news_property) {
                    ViewGroup viewGroup = holder.getView(R.id.ll_news_property);
                    if (viewGroup != null && viewGroup.getChildCount() > 0) {
                        for (int j = 0; j < viewGroup.getChildCount(); j++) {
                            View view = viewGroup.getChildAt(j);
                            if (view.getId() != R.id.tv_news_source && view.getId() != R.id.tv_news_time) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (child.getId() != R.id.tv_relation_channel) {
                        child.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (mode == MODE_TITLE) {
            TextView tvTitle = holder.getTextView(R.id.tv_news_title);
            if (tvTitle != null) {
                NewsItemBean item = getItems().get(position);
                // The item is read before posting, so the queued call sets the title of the item
                // at this position once the current bind has returned.
                tvTitle.post(() -> tvTitle.setText(item.getTitle()));
            }
        }

    }
}
