/*
 * Binds each LiveNewBean to a text-only row of a pager item adapter, showing its title and its
 * start time as a relative-day label.
 */
package app.label;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class LivePreviewAdapter2 extends BaseItemAdapter<LiveNewBean> {
    public LivePreviewAdapter2(List<LiveNewBean> data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder helper, LiveNewBean item) {
        TextView tv = helper.itemView.findViewById(R.id.tv_live_title);
        // An empty or null title leaves the text view as it was instead of clearing it, so a
        // reused view keeps its previous title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv.setText(item.getTitle());
        }

        TextView timeCreate = helper.itemView.findViewById(R.id.tv_time);
        timeCreate.setText(DateUtils2.formatRelativeDaySeconds(item.getStartTime()));
    }
}
