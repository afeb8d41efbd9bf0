/*
 * Makes every news item use view type 4, which is bound to the style 8 no-picture layout and
 * holder. It also carries a public showImage flag for other code to read.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle8Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsNoPicTopStyle8Adapter extends NewsListAdapter {

    public boolean showImage;

    public NewsNoPicTopStyle8Adapter(Context context) {
        super(context);
        registerItemType(4, R.layout.news_item_no_pic_top_style8, NewsNoPicTopStyle8Holder.class);
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        // Type 4 is returned for every item, so the style 8 layout replaces any other type the
        // parent would choose.
        return 4;
    }
}
