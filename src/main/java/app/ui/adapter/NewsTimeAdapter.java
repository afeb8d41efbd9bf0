/*
 * Reuses the news list rows but nests each one inside a time layout, shows the publish time in the
 * outer view and hides the inner item's own time view.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

public class NewsTimeAdapter extends NewsListAdapter {

    public NewsTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, NewsItemBean item) {
        super.convertItem(helper, position, item);
        View timeView = helper.getView(R.id.tv_news_time);
        if (timeView != null) {
            // getView may return null here, so rows without this view are left alone.
            timeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, NewsItemBean item) {
        super.convert(helper, item);
        if (item != null) {
            // An empty publish time leaves the field as the layout or an earlier bind left it.
            if (!TextUtils.isEmpty(item.getPublishTime())) {
                helper.getTextView(R.id.tv_time).setText(item.getPublishTime());
            }
        }
    }

    @NonNull
    @Override
    public XYBaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 外层时间布局包裹原条目布局
        ConstraintLayout wrapper = (ConstraintLayout) AdapterUtilsKt.getItemView(parent, R.layout.item_topic_time);
        // viewType is passed as the layout resource to inflate, so this requires the view types to
        // be layout ids.
        View view = AdapterUtilsKt.getItemView(parent, viewType);
        ((RelativeLayout) wrapper.findViewById(R.id.parent)).addView(view);
        // The holder wraps the outer view, so id lookups reach both the time view and the nested
        // item.
        return super.createBaseViewHolder(wrapper);
    }

}
