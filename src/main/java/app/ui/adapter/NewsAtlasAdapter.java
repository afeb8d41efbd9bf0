/*
 * Lays out picture news in a repeating three-row pattern. An item's type depends only on its
 * position and cycles through a single-picture row and two three-picture rows that mirror each
 * other.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHTOnePicHolder;
import com.dravator.basic.core.holder.NewsHTThreePicHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsAtlasAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int TYPE_ONE_PIC = 1;
    public static final int TYPE_THREE_PIC_LEFT1_RIGHT2 = 2;
    public static final int TYPE_THREE_PIC_LEFT2_RIGHT1 = 3;

    public NewsAtlasAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ONE_PIC, R.layout.news_item_atlas_single, NewsHTOnePicHolder.class);
        registerItemType(TYPE_THREE_PIC_LEFT1_RIGHT2, R.layout.news_item_atlas_left1_right2, NewsHTThreePicHolder.class);
        registerItemType(TYPE_THREE_PIC_LEFT2_RIGHT1, R.layout.news_item_atlas_left2_right1, NewsHTThreePicHolder.class);
    }

    @Override
    public int getTypeOf(NewsItemBean homeBean) {
        // Position modulo 3, plus 1, maps onto the three registered types: positions 0, 1, 2 and 3
        // give types 1, 2, 3 and 1.
        return getItemPosition(homeBean) % 3 + 1;
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        // The news id is the item key passed to the base adapter.
        return item.getId();
    }
}
