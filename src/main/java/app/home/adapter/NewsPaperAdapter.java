/*
 * Multi-type adapter over past newspaper periods that registers a single view type. Every item is
 * therefore drawn by ShowNewsPaperHolder with the news_read_paper_item layout.
 */
package app.home.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ShowNewsPaperHolder;

import app.ui.adapter.MultiTypeAdapter;

public class NewsPaperAdapter extends MultiTypeAdapter<LastPeriodBean, XYBaseViewHolder> {

    public static final int VIEW_TYPE_PAPER = 0;

    public NewsPaperAdapter(Context context) {
        super(context);
        registerItemType(VIEW_TYPE_PAPER, R.layout.news_read_paper_item, ShowNewsPaperHolder.class);
    }

    @Override
    public int getTypeOf(LastPeriodBean item) {
        return VIEW_TYPE_PAPER;
    }

    @Override
    public String getItemKey(LastPeriodBean item) {
        // Items carry no key; null is returned for each one.
        return null;
    }
}
