/*
 * Shows news items where one adapter-wide type, set through setItemType, picks the layout and
 * holder for every row. The constructor registers six types, choosing a different horizontal video
 * layout under the cqlj style, and items are keyed by their id.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHolder;
import com.dravator.basic.core.holder.ServiceStyleItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemNoStrokeHolder;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.channel.AppConfig;

public class NewsMultiTypeAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int TYPE_HORIZONTAL_VIDEO = 0x01;
    public static final int TYPE_VERTICAL_VIDEO = 0x02;


    public static final int TYPE_TOPIC_HORIZONTAL = 0x03;

    public static final int TYPE_TOPIC_PIC = 0x04;

    public static final int TYPE_SERVICE_CARD = 0x05;

    public static final int TYPE_TOPIC_HORIZONTAL_NO_STROKE = 0x06;


    /**
     * Only stored and returned in this class.
     */
    public String sourceId;

    /**
     * Defaults to 0, which is not one of the registered types, so setItemType must receive one of
     * the constants above before rows are bound.
     */
    public int itemType;

    public NewsMultiTypeAdapter(Context context) {
        super(context);
        if (AppConfig.isCqljStyle()) {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video_cqlj, NewsHorizontalVideoHolder.class);
        } else {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video, NewsHorizontalVideoHolder.class);
        }
        registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video, NewsVerticalVideoHolder.class);
        // Both topic variants reuse the horizontal video layout and differ only in the holder that
        // binds it.
        registerItemType(TYPE_TOPIC_HORIZONTAL, R.layout.news_item_horizontal_video, TopicHorizontalItemHolder.class);
        registerItemType(TYPE_TOPIC_HORIZONTAL_NO_STROKE, R.layout.news_item_horizontal_video, TopicHorizontalItemNoStrokeHolder.class);
        registerItemType(TYPE_TOPIC_PIC, R.layout.item_topic_with_pic, TopicWithPicContentHolder.class);
        registerItemType(TYPE_SERVICE_CARD, R.layout.service_style_card_item, ServiceStyleItemHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean data) {
        // Uses the id directly, so two entries with equal ids yield the same key and a null id
        // yields a null key.
        return data.getId();
    }

    public String getSourceId() {
        return sourceId;
    }

    @Override
    public int getTypeOf(NewsItemBean data) {
        return itemType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
