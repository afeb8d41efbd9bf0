/*
 * Makes every news item use view type 4, which is bound to the style 5 no-picture layout and
 * holder. It also carries a public showImage flag for other code to read.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle5Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsNoPicTopStyle5Adapter extends NewsListAdapter {

    public boolean showImage;

    public NewsNoPicTopStyle5Adapter(Context context) {
        super(context);
        registerItemType(4, R.layout.news_item_no_pic_top_style5, NewsNoPicTopStyle5Holder.class);
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        // Type 4 is returned for every item, so the style 5 layout replaces any other type the
        // parent would choose.
        return 4;
    }
}
