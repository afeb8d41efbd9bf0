/*
 * Shows short-video items as image cards through a single view type. The layout and holder for
 * that type are chosen once, at construction, by the two-column flavor check. Per-item properties
 * arrive in batches through updateProperties, which stores them by bean id and refreshes rows with
 * a properties payload. getItemProperties reads from the same map and substitutes an empty bean
 * when an id has no entry.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShortVideoImgHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import app.channel.AppConfig;

import java.util.HashMap;
import java.util.List;

public class ShortVideoImgAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int VIEW_TYPE_IMG = 1;
    /**
     * Keyed by bean id. A later entry with the same id replaces the earlier one, and nothing here
     * removes entries.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public ShortVideoImgAdapter(Context context) {
        super(context);
        // Decided once in the constructor, so changing the flavor afterwards does not affect an
        // adapter that already exists.
        if (AppConfig.isTwoColumnVideoFlavor()) {
            registerItemType(VIEW_TYPE_IMG, R.layout.item_short_video2_img, TwoShortVideoImgHolder.class);
        } else {
            registerItemType(VIEW_TYPE_IMG, R.layout.item_short_video_img, ShortVideoImgHolder.class);
        }
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        return newsItemBean.getId();
    }

    @Override
    public int getTypeOf(NewsItemBean newsItemBean) {
        // Every item maps to the same view type.
        return VIEW_TYPE_IMG;
    }

    @NonNull
    public NewsPropertiesBean getItemProperties(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> propsMap = getPropertiesMap();
        if (propsMap != null) {
            NewsPropertiesBean propertiesBean = propsMap.get(item.getId());
            if (propertiesBean != null) {
                return propertiesBean;
            }
        }
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public void updateProperties(NewsPropertiesResult result) {
        // A null result or an empty list changes nothing and triggers no refresh.
        if (result == null) return;
        List<NewsPropertiesBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsPropertiesBean propertiesBean : list) {
                propertiesMap.put(propertiesBean.getBeanId(), propertiesBean);
            }
            // Refreshes the rows after the headers with a properties payload, so
            // holders can update partially instead of rebinding fully.
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
        }
    }
}
