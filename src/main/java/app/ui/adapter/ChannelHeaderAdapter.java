/*
 * Drives the channel header area, where each header block's type code selects both a layout and a
 * holder class. The constructor registers every code, and getTypeOf returns the block's own type,
 * so the data decides which view appears. Blocks are added, replaced or removed through
 * insertOrUpdate, addOrUpdate and removeByType, which match existing blocks either by equality or
 * by type. The channel and the news properties are stored here, and setting the properties asks
 * the rows to refresh with a properties-change payload.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityCountdownPageTurningHolder;
import com.dravator.basic.core.holder.HeaderLeaderTopicHolder;
import com.dravator.basic.core.holder.MiddleNav1Holder;
import com.dravator.basic.core.holder.MiddleNav2Holder;
import com.dravator.basic.core.holder.MiddleNavBbsHolder;
import com.dravator.basic.core.holder.MiddleNavCenterHolder;
import com.dravator.basic.core.holder.MiddleNavDgActivityHolder;
import com.dravator.basic.core.holder.MiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNavServiceHolder;
import com.dravator.basic.core.holder.NewsTodayHolder;
import com.dravator.basic.core.holder.PageTurningMiddleNavHolder;
import com.dravator.basic.core.holder.TopNewsStyle1Holder;
import com.dravator.basic.core.holder.TopNewsStyle2Holder;
import com.dravator.basic.core.holder.TopNewsStyle3Holder;
import com.dravator.basic.core.holder.TopNewsStyle4Holder;
import com.dravator.basic.core.holder.TopNewsStyle5Holder;
import com.dravator.basic.core.holder.TopNewsStyle6Holder;
import com.dravator.basic.core.holder.TopNewsStyle7Holder;
import com.dravator.basic.core.holder.TopNewsStyle8Holder;
import com.dravator.basic.core.holder.TopNewsStyleCommonHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.List;

public class ChannelHeaderAdapter extends MultiTypeAdapter<ChannelHeaderData, XYBaseViewHolder> {

    public ChannelBean channelBean;
    public NewsPropertiesResult properties;

    public ChannelHeaderAdapter(Context context) {
        super(context);
        // Several codes share a layout: 20017 reuses the plain middle-nav layout with its own
        // holder, and the page-turning holder is bound to that same layout for four codes further
        // down.
        registerItemType(20003, R.layout.layout_middle_nav, MiddleNavHolder.class);
        registerItemType(20008, R.layout.layout_middle_nav_1, MiddleNav1Holder.class);
        registerItemType(20021, R.layout.layout_middle_nav_2, MiddleNav2Holder.class);
        registerItemType(20011, R.layout.layout_middle_nav_center, MiddleNavCenterHolder.class);
        registerItemType(20017, R.layout.layout_middle_nav, MiddleNavBbsHolder.class);

        registerItemType(20001, R.layout.layout_top_news_style2, TopNewsStyle2Holder.class);
        registerItemType(20002, R.layout.layout_top_news_style4, TopNewsStyle4Holder.class);
        registerItemType(20004, R.layout.layout_middle_nav_service, MiddleNavServiceHolder.class);
        registerItemType(20005, R.layout.layout_today_news, NewsTodayHolder.class);
        registerItemType(20000, R.layout.layout_top_news_style_common, TopNewsStyleCommonHolder.class);

        registerItemType(20006, R.layout.layout_top_news_style1, TopNewsStyle1Holder.class);
        registerItemType(20007, R.layout.layout_top_news_style3, TopNewsStyle3Holder.class);
        // 20009 and 20012 map to the same layout and holder, and insertOrUpdate also treats them
        // alike, refreshing both with the 20009 payload.
        registerItemType(20009, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerItemType(20012, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerItemType(20010, R.layout.layout_top_news_style6, TopNewsStyle6Holder.class);
        registerItemType(20013, R.layout.layout_top_news_style7, TopNewsStyle7Holder.class);
        // 20022 reuses the style-5 layout but binds it with TopNewsStyle8Holder.
        registerItemType(20022, R.layout.layout_top_news_style5, TopNewsStyle8Holder.class);
        //翻页列表
        registerItemType(20014, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerItemType(20015, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerItemType(20016, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        //头部专题
        registerItemType(20018, R.layout.layout_header_leader_topic, HeaderLeaderTopicHolder.class);
        //翻页
        registerItemType(20019, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerItemType(20020, R.layout.layout_middle_nav_activity_countdown, ActivityCountdownPageTurningHolder.class);
        registerItemType(20023, R.layout.layout_middle_nav_dg_activity, MiddleNavDgActivityHolder.class);
    }

    @Override
    public String getItemKey(ChannelHeaderData data) {
        // The key is the decimal text of the block's hashCode, so two blocks with equal hashes get
        // the same key.
        return String.valueOf(data.hashCode());
    }

    @Override
    public int getTypeOf(ChannelHeaderData channelHeaderData) {
        // The block's stored type is used directly as its view type, so a type code that is not
        // registered above has no layout here.
        return channelHeaderData.getType();
    }

    public ChannelBean getChannel() {
        return channelBean;
    }

    /**
     * This only stores the channel. Unlike setProperties, it does not trigger a refresh.
     */
    public void setChannel(final ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public NewsPropertiesResult getProperties() {
        return properties;
    }

    public void setProperties(NewsPropertiesResult properties) {
        this.properties = properties;
        // Starting at getHeaderLayoutCount() skips any header views. The PAYLOAD_PROPERTIES_CHANGE
        // payload reaches the bind call, so a holder can apply the new properties as a partial
        // update instead of a full rebind.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
    }

    /**
     * Returns the data-list index (not counting header views) of the first block with the given
     * type, or null when none matches, so callers must check for null before unboxing.
     */
    public Integer findPositionByType(int type) {
        List<ChannelHeaderData> list = getData();
        for (int i = 0; i < list.size(); i++) {
            ChannelHeaderData item = list.get(i);
            if (item.getType() == type) {
                return i;
            }
        }
        return null;
    }

    /**
     * New blocks added this way go to the end of the list.
     */
    public void addOrUpdate(ChannelHeaderData data) {
        insertOrUpdate(false, data);
    }

    /**
     * Finds the block with indexOf, which relies on ChannelHeaderData.equals. A block that is not
     * found is inserted at index 0 when first is true, and appended otherwise. A block that is
     * found is replaced in place. Types 20009, 20012, 20020 and 20022 are written into the list
     * directly and announced with notifyItemChanged carrying a type code as payload; every other
     * type goes through setData. Example: a 20012 block already at index 3 is set at 3 and
     * refreshed with payload 20009.
     */
    public void insertOrUpdate(boolean first, ChannelHeaderData data) {
        List<ChannelHeaderData> list = getData();
        // An empty list cannot contain the block, so this branch does the same insert as the
        // not-found case below.
        if (list.isEmpty()) {
            if (first) {
                addData(0, data);
            } else {
                addData(data);
            }

        } else {
            int i = list.indexOf(data);
            if (i < 0) {
                if (first) {
                    addData(0, data);
                } else {
                    addData(data);
                }
            } else {
                if (data.getType() == 20009
                        || data.getType() == 20012) {
                    list.set(i, data);
                    notifyItemChanged(i, 20009);
                } else if (data.getType() == 20020) {
                    list.set(i, data);
                    notifyItemChanged(i, 20020);
                } else if (data.getType() == 20022) {
                    list.set(i, data);
                    notifyItemChanged(i, 20022);
                } else
                    setData(i, data);
            }
        }


    }

    /**
     * Removes only the first block with the given type and does nothing if there is none. The
     * break stops the loop right after remove, so the iteration does not continue over the list it
     * has just changed.
     */
    public void removeByType(int type) {
        List<ChannelHeaderData> list = getData();
        for (ChannelHeaderData data : list) {
            if (data.getType() == type) {
                remove(data);
                break;
            }
        }
    }
}
