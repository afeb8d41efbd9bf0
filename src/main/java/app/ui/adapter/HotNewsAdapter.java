/*
 * Lists hot news titles, each row showing the same themed icon, looked up by file name, beside the
 * item's title.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.channel.ThemeImageLoader;

public class HotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public HotNewsAdapter() {
        super(R.layout.item_gui_yang_hot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        ThemeImageLoader.setImageIcon(helper.getView(R.id.iv_img), "icon_jia_xiu_gui_yang_hot_news.png");
        // The item must be non-null, since its title is read without a check.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
