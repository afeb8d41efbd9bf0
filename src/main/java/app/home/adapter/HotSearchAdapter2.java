/*
 * Lists hot-search news titles, marking the first three positions with numbered heat icons and
 * every later position with a plain dot.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

public class HotSearchAdapter2 extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public HotSearchAdapter2() {
        super(R.layout.list_item_lj_hot_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_heat);
        helper.setText(R.id.tv_title, item.getTitle());
        // The rank index comes from getItemPosition; only 0, 1 and 2 map to the top three badges.
        int index = getItemPosition(item);
        if (index == 0) {
            imageView.setImageResource(R.drawable.ic_heat_1);
        } else if (index == 1) {
            imageView.setImageResource(R.drawable.ic_heat_2);
        } else if (index == 2) {
            imageView.setImageResource(R.drawable.ic_heat_3);
        } else {
            // Every position from 3 onward lands here. For example, the fourth title gets the dot
            // drawable instead of a numbered badge.
            imageView.setImageResource(R.drawable.dot_4_d8);
        }
    }
}
