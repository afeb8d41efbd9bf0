/*
 * Lists SubscribeBean items in one "more" row layout, keyed by id, so every item maps to the same
 * view type. It also stores a selected id and a span count, which this class only keeps and hands
 * back.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

public class FollowMoreAdapter extends MultiTypeAdapter<SubscribeBean, XYBaseViewHolder> {

    public static final int TYPE_MORE = 1;//更多
    public static final int TYPE_ALT = 11;

    public String selectedId;
    public int spanCount;

    public FollowMoreAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
        registerItemType(TYPE_MORE, R.layout.item_subs_more, FollowMoreItemHolder.class);
    }

    /**
     * The base adapter tells items apart by this key, so two beans with the same id count as one
     * item.
     */
    @Override
    public String getItemKey(SubscribeBean subscribeBean) {
        return subscribeBean.getId();
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Every bean gets TYPE_MORE, the only type registered in the constructor.
     */
    @Override
    public int getTypeOf(SubscribeBean item) {
        return TYPE_MORE;
    }
}
