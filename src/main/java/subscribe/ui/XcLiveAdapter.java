/*
 * A list adapter for live items with a single type, TYPE_LIVE, bound to news_item_xc_live and
 * XcHolder. liveMode is a plain field that defaults to 0 until setLiveMode is called.
 */
package subscribe.ui;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.XcHolder;

import app.ui.adapter.MultiTypeAdapter;

public class XcLiveAdapter extends MultiTypeAdapter<XcLiveBean, XYBaseViewHolder> {
    public static final int TYPE_LIVE = 10011;
    public int liveMode;

    public XcLiveAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.news_item_xc_live, XcHolder.class);
    }

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    @Override
    public String getItemKey(XcLiveBean xcLiveBean) {
        // Every item gets the same empty key.
        return "";
    }

    @Override
    public int getTypeOf(XcLiveBean s) {
        // Every item maps to TYPE_LIVE, the only type registered in the constructor.
        return TYPE_LIVE;
    }
}
